/*
 * Shows the screen after a won training round and reports the result to the server. onCreate plays
 * a success sound, sends selfGame("1"), then wires the close and next buttons. The server reply
 * may raise a toast and posts an Event to EventBus. The next button opens a popup that costs one
 * bean. Confirming it leads to phone binding, payment or the rule screen, depending on the stored
 * coin count and phone state. tipWindow is shared by showTipWindow, the popup's two listeners and
 * onDestroy, and each path that dismisses it also sets it to null.
 */
package com.dalvetro.jimmydialogue.activity.train;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.User.PhoneNoActivity;
import com.dalvetro.jimmydialogue.activity.WxPayActivity;
import com.dalvetro.jimmydialogue.constants.MusicName;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.SoundManager.SoundInstancePlayer;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;
import com.dalvetro.jimmywatchenglish.tool.others.SoundManager.SoungManagerCallBack;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TrainWinActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the one popup this screen may show. It is null before the first show and after any
     * dismissal, so every user checks for null first.
     */
    PopupWindow tipWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_win);
        // The completion callback is empty, so nothing waits for the sound to end before the
        // result is submitted or the views are wired.
        SoundInstancePlayer.getInstance().playSoundCallBack(MusicName.Suc_End, new SoungManagerCallBack() {
            @Override
            public void playCompletion() {

            }
        });
        submitTrainResult();
        iniViews();
    }

    void iniViews(){
        findViewById(R.id.iv_card_win_dismiss).setOnClickListener(this::onClick);
        findViewById(R.id.iv_train_win_next).setOnClickListener(this::onClick);
    }

    void submitTrainResult(){
        // On failure only the message is toasted and no Event is posted, unlike the success path.
        PZHttpManager.getInstance().selfGame("1", new PZHttpCallBack() {
            @Override
            public void fail(String s) {
                ToastUtil.showShortToast(s);
            }

            @Override
            public void success(String s) {
                // Parse errors are logged, with no toast, and still post the event.
                try{
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.has("result")){
                        String value = String.valueOf(jsonObject.opt("result"));
                        // Only "1" is silent. Any other value, such as a numeric 0 that
                        // String.valueOf turns into "0", shows "desc" when the reply has one, and
                        // shows nothing when it does not.
                        switch (value){
                            case "1":
                                break;
                            default:
                                if (jsonObject.has("desc")){
                                    ToastUtil.showShortToast(String.valueOf(jsonObject.opt("desc")));
                                }
                        }
                    }
                    // Posted whenever the reply parses as JSON, whatever "result" holds and even
                    // when it is absent, so listeners refresh the bean count after failures too. A
                    // parse error posts it in the catch.
                    EventBus.getDefault().post(new Event("智慧豆"));
                }catch (Exception e){
                    Log.e("TrainWinActivity", "selfGame reply could not be parsed: "+s, e);
                    EventBus.getDefault().post(new Event("智慧豆"));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Drops a click that PZFastClickTool reports as too fast after the last one. This keeps a
        // double tap from calling finish twice or building the popup twice.
        if (PZFastClickTool.isFastClick(100)){
            return;
        }
        switch (view.getId()){
            case R.id.iv_card_win_dismiss:
                finish();
                break;
            case R.id.iv_train_win_next:
                showTipWindow();
                break;
        }
    }
    private void showTipWindow(){
        // Dismisses and drops any earlier popup before building a new one, so only one is held. If
        // dismiss throws, the reference is still cleared.
        if (tipWindow != null){
            try{
                if (tipWindow.isShowing()){
                    tipWindow.dismiss();
                }
                tipWindow = null;
            }catch (Exception e){
                tipWindow = null;
            }
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = getWindow().getDecorView();
        View popupView = inflater.inflate(R.layout.poptip, null);
        popupView.setFocusable(true);
        popupView.setFocusableInTouchMode(true);
        // The popup fills the whole window and its background has alpha 0, so it covers the
        // activity without tinting it.
        tipWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        tipWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // 设置背景颜色
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
        // If showing fails, the reference is cleared and the method returns early, so the text and
        // button listeners below are never set.
        try{
            tipWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        }catch (Exception e){
            tipWindow = null;
            return;
        }

        TextView poptipText = popupView.findViewById(R.id.poptip_content);
        RelativeLayout coinRela = popupView.findViewById(R.id.poptip_coinRela);
        TextView coinText = popupView.findViewById(R.id.pop_coin_left_num);
        // The cost is fixed at 1. It appears both in the sentence and in the coin badge.
        poptipText.setText("当前挑战需消耗" + " " + 1 + " " + "颗智慧豆");
        coinRela.setVisibility(View.VISIBLE);
        coinText.setText("x  " + 1);
        popupView.findViewById(R.id.poptip_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {

                }
            }
        });
        popupView.findViewById(R.id.poptip_comfire).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                // The popup is closed before routing, so it does not stay over the next screen.
                try {
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {

                }
                // When the coin count is 0 or less, an unbound phone leads to PhoneNoActivity and
                // a bound phone leads to WxPayActivity. In both cases this activity stays open, so
                // the user comes back to it. With at least one coin, for example 3,
                // TrainRuleActivity starts and this screen finishes.
                if (PZInfoUtils.getInstance().getCoinNum() <= 0) {
                    if (!PZInfoUtils.getInstance().isPhoneNO()) {
                        ToastUtil.showShortToast("支付前请先绑定手机号");
                        startActivity(new Intent(getApplicationContext(), PhoneNoActivity.class));
                        return;
                    }
                    startActivity(new Intent(getApplicationContext(), WxPayActivity.class));
                } else {
                    startActivity(new Intent(TrainWinActivity.this, TrainRuleActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing when the activity is destroyed, so it is not
        // left attached to a window that is gone.
        if (tipWindow != null){
            try{
                if (tipWindow.isShowing()){
                    tipWindow.dismiss();
                }
                tipWindow = null;
            }catch (Exception e){
                tipWindow = null;
            }
        }
    }
}
