/*
 * Shows a three-second countdown before a training round and opens TrainingActivity when it
 * reaches zero, provided lesson content is stored under TrainLessonContent. isDestroy is the
 * shared stop flag: onDestroy, the back key and the back button set it, and pending countdown
 * steps check it before continuing or launching. The screen is kept on from creation until
 * destruction.
 */
package com.dalvetro.jimmydialogue.activity.train;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.constants.AudioFocusEvent;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainRuleActivity extends BaseActivity implements View.OnClickListener {
    boolean hasStarted=false;
    /**
     * Counts down from 3; countTime decrements before displaying, so the label shows 2 then 1 and
     * training starts on the step that reaches 0, about three seconds after creation.
     */
    int time=3 ;
    boolean isDestroy=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_rule);
        // Lesson content is requested at once when none is stored, and once more after the first
        // second if it is still missing.
        if(SPUtils.getString(TrainConstants.TrainLessonContent,"").equals("")){
            getTrainLesson();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initViews();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(SPUtils.getString(TrainConstants.TrainLessonContent,"").equals("")){
                    getTrainLesson();
                }
                countTime();
            }
        },1000);

    }
    void initViews(){
        ImageView imageView=findViewById(R.id.train_prepare_back);
        imageView.setOnClickListener(this);
    }
    void getTrainLesson(){
        PZHttpManager.getInstance().getLessons(new PZHttpCallBack() {
            @Override
            public void fail(String mes) {
            }

            @Override
            public void success(String json) {
            }
        });
    }

    void countTime(){
        // A stop flagged before this step resets the count and closes the screen instead of
        // advancing.
        if(isDestroy){
            time=3;
            finish();
            return;
        }
        RxLogTool.deubgLog("countTime");
        time--;
        if(time>=1){
            TextView textView=findViewById(R.id.train_prepare_time);
            textView.setText(String.valueOf(time));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isDestroy){
                        return;
                    }
                    countTime();
                }
            },1000);
        }else {
            if(isDestroy){
                return;
            }
            // At zero, empty stored lesson content ends the screen with an error toast instead of
            // starting training.
            if(SPUtils.getString(TrainConstants.TrainLessonContent,"").equals("")){
                ToastUtil.showShortToast("数据获取错误，请重试");
                finish();
                return;
            }
            hasStarted=true;
            Intent intent=new Intent(this, TrainingActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy=true;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//去除常亮的标志位
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Setting the flag here lets a pending countdown step see it, so training is not launched
        // after the user backs out.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            Log.d("onKeyDown","KEYCODE_BACK");
            isDestroy=true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.train_prepare_back:
                // Once the label has reached 1, the on-screen back button no longer stops the
                // countdown.
                if(time<=1){
                    return;
                }
                isDestroy=true;
                finish();
                break;
            default:
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AudioFocusChange(AudioFocusEvent event) {
        // Code 0 closes the screen; any other code is ignored.
        if (event.getCode() == 0) {
            finish();
        }
    }
}
