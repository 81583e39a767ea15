/*
 * Shows centered long toasts through one shared Toast. show reuses it and only swaps the text,
 * while maoDaChengShow cancels it and builds a new one.
 */
package com.dalvetro.jimmydialogue.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.dalvetro.jimmydialogue.MyApplication;

public class MyToastUtil {

    /**
     * Shared by both methods; once it exists, later show calls update this one instance instead of
     * queueing new toasts.
     */
    private static Toast sToast;

    public static void show(String info) {
        if (sToast == null) {
            sToast = Toast.makeText(MyApplication.getContext(), info, Toast.LENGTH_LONG);
            sToast.setGravity(Gravity.CENTER, 0, 0);
        }
        sToast.setText(info);
        sToast.show();
    }

    public static void maoDaChengShow(String info) {
        if (sToast != null) {
            sToast.cancel();
        }
        // The earlier toast was cancelled above, so the new text appears at once.
        sToast = Toast.makeText(MyApplication.getContext(), info, Toast.LENGTH_LONG);
        sToast.setGravity(Gravity.CENTER, 0, 0);
        sToast.setText(info);
        sToast.show();
    }
}
