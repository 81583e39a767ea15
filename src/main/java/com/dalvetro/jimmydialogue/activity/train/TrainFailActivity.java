/*
 * Shows the result screen after a failed training round: on creation it plays the failure sound,
 * shows the stored correct-answer count and reports the round to the server with selfGame. A
 * TrainFailResultBean delivered over EventBus is copied into failBean, the shared state that the
 * detail features depend on. Opening details starts TrainWrongDetailActivity and then posts a
 * TrainWrongDetailBean to it on a delay, and again whenever a WrongActivityCreated event with code
 * 1 arrives. The continue button either shows a cost tip popup, sends the user to phone binding or
 * payment when coins run out, or restarts training through TrainRuleActivity.
 */
package com.dalvetro.jimmydialogue.activity.train;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.User.PhoneNoActivity;
import com.dalvetro.jimmydialogue.activity.WxPayActivity;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.TrainWrongDetailActivity;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.TrainWrongDetailBean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.WrongActivityCreated;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.constants.MusicName;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.SoundManager.SoundInstancePlayer;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;
import com.dalvetro.jimmywatchenglish.tool.others.SoundManager.SoungManagerCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * ivGoOn is the only button kept in a field; the back and detail buttons stay local to initViews.
 */
public class TrainFailActivity extends BaseActivity implements View.OnClickListener { ImageView ivGoOn;
    /**
     * Stays null until getTrainFailResult runs; onClick and createSucceed both return early while
     * it is null, so the detail screen gets no data before that event arrives.
     */
    TrainFailResultBean failBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_fail);
        // The completion callback is empty, so the sound plays alongside view setup and the server
        // report rather than gating them.
        SoundInstancePlayer.getInstance().playSoundCallBack(MusicName.CompetFail, new SoungManagerCallBack() {
            @Override
            public void playCompletion() {

            }
        });
        initViews();
        submitTrainResult();
    }
    void submitTrainResult(){
        // The "0" argument is passed as is; fail only shows the returned message as a short toast
        // and posts no event.
        PZHttpManager.getInstance().selfGame("0", new PZHttpCallBack() {
            @Override
            public void fail(String mes) {
                ToastUtil.showShortToast(mes);

            }

            @Override
            public void success(String json) {

                // The "智慧豆" event is posted whenever the reply parses as JSON, even when the
                // result is not "1". Parse errors are logged and still post the event.
                try {
                    JSONObject jsonObject=new JSONObject(json);
                    if(jsonObject.has("result")){
                        // String.valueOf turns a numeric or string result into text, so both 1 and
                        // "1" match the first case.
                        String result=String.valueOf(jsonObject.opt("result"));
                        switch (result){
                            case "1":
                                break;
                            default:
                                // Any other result, e.g. "0", shows desc as a toast when the reply
                                // has one; without desc nothing is shown.
                                if(jsonObject.has("desc")){
                                    ToastUtil.showShortToast(String.valueOf(jsonObject.opt("desc")));
                                }
                                break;
                        }
                    }
                    //信息发送后 发送消息
                    EventBus.getDefault().post(new Event("智慧豆"));
                } catch (Exception e) {
                    Log.e("TrainFailActivity", "selfGame reply could not be parsed: "+json, e);
                    EventBus.getDefault().post(new Event("智慧豆"));
                }


            }
        });
    }
    void initViews() {
        ImageView ivBack=findViewById(R.id.iv_train_fail_back);
        ivBack.setOnClickListener(this::onClick);
        ImageView ivDetail=findViewById(R.id.iv_train_fail_detail);
        ivDetail.setOnClickListener(this::onClick);

        ivGoOn=findViewById(R.id.iv_train_fail_goon);
        ivGoOn.setOnClickListener(this::onClick);

        TextView tvWinInfo=findViewById(R.id.tv_train_win_info);
        // Reads the count saved under Train_Correct_Count, falling back to "0", so the label reads
        // 答对 0 道题 when nothing was stored.
        tvWinInfo.setText("答对 "+SPUtils.getString(Constants.Train_Correct_Count,"0")+" 道题");
    }

    /**
     * Runs on the main thread when EventBus delivers the bean; it builds a fresh failBean instead
     * of keeping the received instance, copying the category plus only the payload that category
     * uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrainFailResult(TrainFailResultBean trainFailResultBean){
        failBean=new TrainFailResultBean();
        Log.d("", "失败: "+trainFailResultBean.getTrainQuestionCategory());
        failBean.setTrainQuestionCategory(trainFailResultBean.getTrainQuestionCategory());
        // Categories 03 and 04 share the wd03 payload; an unknown category leaves failBean with
        // only its category set, so the detail screen later receives no payload.
        switch (trainFailResultBean.getTrainQuestionCategory())
        {
            case TRAIN_QUESTION_CATEGORY_03_CnToEn:
            case TRAIN_QUESTION_CATEGORY_04_EnToCn:
                failBean.setWd03Bean(trainFailResultBean.getWd03Bean());
                break;
            case TRAIN_QUESTION_CATEGORY_05_Speak:
                failBean.setWd05Bean(trainFailResultBean.getWd05Bean());
                break;
            case TRAIN_QUESTION_CATEGORY_06_WordSpell:
                failBean.setWd06Bean(trainFailResultBean.getWd06Bean());
                break;
            case TRAIN_QUESTION_CATEGORY_07_Seven:
                failBean.setTrain07FailResultBean(trainFailResultBean.getTrain07FailResultBean());
                break;
            case TRAIN_QUESTION_CATEGORY_08_EIGHT:
                failBean.setTrain08FailResultBean(trainFailResultBean.getTrain08FailResultBean());
                break;
            default:
                break;
        }
    }
    /**
     * Repeats the category-to-payload mapping of getTrainFailResult, but into the
     * TrainWrongDetailBean type that is posted to the detail screen.
     */
    void postWrongDetailData(TrainFailResultBean trainFailResultBean){
        RxLogTool.deubgLog("postWrongResult-2:"+trainFailResultBean.getTrainQuestionCategory());
        TrainWrongDetailBean trainWrongDetailBean = new TrainWrongDetailBean();
        trainWrongDetailBean.setTrainQuestionCategory(trainFailResultBean.getTrainQuestionCategory());
        switch (trainFailResultBean.getTrainQuestionCategory())
        {
            case TRAIN_QUESTION_CATEGORY_03_CnToEn:
            case TRAIN_QUESTION_CATEGORY_04_EnToCn:
                trainWrongDetailBean.setWd03Bean(trainFailResultBean.getWd03Bean());
                break;
            case TRAIN_QUESTION_CATEGORY_05_Speak:
                trainWrongDetailBean.setWd05Bean(trainFailResultBean.getWd05Bean());
                break;
            case TRAIN_QUESTION_CATEGORY_06_WordSpell:
                trainWrongDetailBean.setWd06Bean(trainFailResultBean.getWd06Bean());
                break;
            case TRAIN_QUESTION_CATEGORY_07_Seven:
                trainWrongDetailBean.setTrain07FailResultBean(trainFailResultBean.getTrain07FailResultBean());
                break;
            case TRAIN_QUESTION_CATEGORY_08_EIGHT:
                trainWrongDetailBean.setTrain08FailResultBean(trainFailResultBean.getTrain08FailResultBean());
                break;
            default:
                break;
        }
        // The post is delayed by 200 ms so it lands after the detail activity has had time to
        // start; the Handler uses the calling thread's looper, which is the main thread for both
        // callers here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(trainWrongDetailBean);

            }
        },200);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_train_fail_back:
                finish();
                break;
            case R.id.iv_train_fail_detail:

                if(failBean==null)return;
                Log.d("TAG", "onClick: "+failBean.toString());
                Intent intenta=new Intent(this, TrainWrongDetailActivity.class);

                startActivity(intenta);
                // Together with the 200 ms delay inside postWrongDetailData, the bean is posted
                // about 250 ms after the click; createSucceed can post it a second time when the
                // detail screen reports code 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postWrongDetailData(failBean);
                    }
                },50);
                break;
            case R.id.iv_train_fail_goon:
                //首先判断是否需要显示消耗提示

                if(PZInfoUtils.getInstance().battleShowGoTip()){
                    // Reached only when battleShowGoTip is true: the stored counter goes up by
                    // one, e.g. 2 to 3, before the cost popup opens, and the coin check is left to
                    // the popup's confirm button.
                    int showGo_BattleOrTrainResult=SPUtils.getInteger(Constants.go_Prepare_Tip,0);
                    showGo_BattleOrTrainResult++;
                    SPUtils.saveInteger(Constants.go_Prepare_Tip,showGo_BattleOrTrainResult);
                    showTipWindow(TipWindowCategory.TIP_WINDOW_CATEGORY_Train);
                    return;
                }
                //接着判断余额是否足够
                if(PZInfoUtils.getInstance().getCoinNum()<=0){
                    // With zero or negative coins, a user without a bound phone gets a toast and
                    // is sent to PhoneNoActivity; only users with one reach WxPayActivity. In both
                    // cases this screen stays open.
                    if(!PZInfoUtils.getInstance().isPhoneNO()){
                        ToastUtil.showShortToast("支付前请先绑定手机号");

                        Intent intentP=new Intent(getApplicationContext(), PhoneNoActivity.class);
                        startActivity(intentP);
                        return;
                    }
                    Intent intent =new Intent(getApplicationContext(), WxPayActivity.class);
                    startActivity(intent);

                }else{
                    // With at least one coin, training restarts through the countdown screen and
                    // this result screen is closed.
                    startActivity(new Intent(this, TrainRuleActivity.class));
                    finish();
                }
                break;
        }
    }
    /**
     * At most one tip popup is tracked; showTipWindow dismisses any previous one before creating a
     * new one, and onDestroy dismisses whatever is still showing.
     */
    PopupWindow tipWindow;
    private void showTipWindow(TipWindowCategory tipWindowCategory) {
        if(tipWindow!=null){
            try {
                if(tipWindow.isShowing()){
                    tipWindow.dismiss();
                }
                tipWindow=null;
            }catch (Exception e){
                tipWindow=null;
            }
        }
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // The decor view only serves as the parent for showAtLocation; the popup itself fills the
        // whole screen over a transparent background.
        View rootView = getWindow().getDecorView();
        View popupView = layoutInflater.inflate(R.layout.poptip,null);
        // 设置popupView能够获取焦点
        popupView.setFocusable(true);
        popupView.setFocusableInTouchMode(true);
        //实例化全屏的PopupWindow
        tipWindow = new PopupWindow(popupView,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        // 动画效果
        tipWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // 设置PopupWindow的背景
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow显示的位置
        try {
            // If showing throws, the field is cleared and the method returns before the text is
            // filled or the buttons are wired.
            tipWindow.showAtLocation(rootView,
                    Gravity.CENTER, 0, 0);
        }catch (Exception e){
            tipWindow=null;
            return;
        }
        TextView tvContent=popupView.findViewById(R.id.poptip_content);
        RelativeLayout relativeLayout=popupView.findViewById(R.id.poptip_coinRela);
        TextView tvCoinNum=popupView.findViewById(R.id.pop_coin_left_num);
        // Only the train category exists, so the coin row is made visible with a cost of one.
        switch (tipWindowCategory){
            case TIP_WINDOW_CATEGORY_Train:
                tvContent.setText("继续挑战需消耗 1 颗智慧豆");
                relativeLayout.setVisibility(View.VISIBLE);
                tvCoinNum.setText("x  1");
                break;
        }

        TextView tvCancle=popupView.findViewById(R.id.poptip_cancle);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 500 ms of the previous one are dropped; the try keeps an exception
                // from dismiss out of the click handler.
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    tipWindow.dismiss();
                    tipWindow=null;
                }catch (Exception e){

                }
            }
        });
        TextView tvConFire=popupView.findViewById(R.id.poptip_comfire);
        tvConFire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    tipWindow.dismiss();
                    tipWindow=null;
                }catch (Exception e){

                }
                // At zero or fewer coins this opens WxPayActivity directly and keeps this screen;
                // otherwise training restarts and this screen closes.
                switch (tipWindowCategory){
                    case TIP_WINDOW_CATEGORY_Train:
                        if(PZInfoUtils.getInstance().getCoinNum()<=0){
                            Intent intent =new Intent(getApplicationContext(), WxPayActivity.class);
                            startActivity(intent);
                            return;
                        }else{
                            startActivity(new Intent(TrainFailActivity.this, TrainRuleActivity.class));
                            finish();
                        }
                        break;
                }

            }
        });
    }

    /**
     * Selects the text and action of the popup in showTipWindow; both switches over it handle this
     * single constant.
     */
    enum TipWindowCategory {
        TIP_WINDOW_CATEGORY_Train
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createSucceed(WrongActivityCreated wrongActivityCreated){
        // Only code 1 triggers a post; this is the second route by which the detail screen gets
        // its data, besides the delayed post from onClick.
        if(wrongActivityCreated.getCode()== 1){
            if(failBean==null)return;
            postWrongDetailData(failBean);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup from outliving its activity window; any exception during
        // dismiss is swallowed and the field is still cleared.
        if(tipWindow!=null){
            try {
                if(tipWindow.isShowing()){
                    tipWindow.dismiss();
                }
                tipWindow=null;
            }catch (Exception e){
                tipWindow=null;
            }
        }
    }
}
