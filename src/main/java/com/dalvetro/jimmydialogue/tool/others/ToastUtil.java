/*
 * Shows short, centered toasts from any thread by posting the work to the main thread. One Toast
 * object is reused, so a new message replaces the previous text instead of queueing another toast.
 */
package com.dalvetro.jimmydialogue.tool.others;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.dalvetro.jimmydialogue.MyApplication;
import com.dalvetro.jimmydialogue.tool.ThreadUtils;

public class ToastUtil {
    private static Toast toast;

    public static void showShortToast(final String msg) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if(toast==null) {
                    toast = Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
                } else {
                    toast.setText(msg);
                }
                // Centered with a vertical offset of 64dp in pixels, for example 128 px at density
                // 2.0.
                toast.setGravity(Gravity.CENTER, 0, dip2px(MyApplication.getAppContext(),64));
                toast.show();
            }
        });
    }
    /**
     * Adding 0.5 before truncation rounds to the nearest pixel.
     */
    private static int dip2px(Context context, float dpValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
