/*
 * Settings screen for daily spoken practice, where the user picks one of four levels and joins or
 * leaves the practice. On creation it reads the stored level and join flag from PZInfoUtils, marks
 * the stored level and shows the join or cancel image. Picking a level shows its mark at once and
 * sends the level to the server. The level is saved and a refresh SpokenEvent is posted only on
 * success, while a failure restores the mark from the saved level. The join toggle saves the new
 * flag locally at once and reports it to the server without waiting for an answer.
 */
package com.dalvetro.jimmydialogue.activity.SpokenEnglish;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SetSpokenActivity extends BaseActivity {
/**
 * Despite the Tv prefix these are images: the first four are the marks for levels 1 to 4, and the
 * fifth is the join/leave toggle.
 */
ImageView iv_close,TvSpokenText1,TvSpokenText2,TvSpokenText3,TvSpokenText4,TvSpokenText5;
RelativeLayout RvsSpokenGrade1,RvsSpokenGrade2,RvsSpokenGrade3,RvsSpokenGrade4;
/**
 * Mirrors the stored join flag: it is set from storage in onCreate and flipped by each toggle tap,
 * so the next tap knows which way to switch.
 */
boolean isSpoken = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_spoken);
        RvsSpokenGrade1 = findViewById(R.id.spoken_grade_1);
        RvsSpokenGrade2 = findViewById(R.id.spoken_grade_2);
        RvsSpokenGrade3 = findViewById(R.id.spoken_grade_3);
        RvsSpokenGrade4 = findViewById(R.id.spoken_grade_4);
        TvSpokenText1 = findViewById(R.id.spoken_grade_set_1);
        TvSpokenText2 = findViewById(R.id.spoken_grade_set_2);
        TvSpokenText3 = findViewById(R.id.spoken_grade_set_3);
        TvSpokenText4 = findViewById(R.id.spoken_grade_set_4);
        TvSpokenText5 = findViewById(R.id.spoken_grade_set_5);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 获取内容
        String lessonLevel = PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel, "");
        // Gives the same result as showLevelMark: any value other than "1" to "4", including the
        // empty default when no level is stored, hides all four marks.
        if (lessonLevel.equals("1")) {
            TvSpokenText1.setVisibility(View.VISIBLE);
            TvSpokenText2.setVisibility(View.GONE);
            TvSpokenText3.setVisibility(View.GONE);
            TvSpokenText4.setVisibility(View.GONE);
        } else if (lessonLevel.equals("2")) {
            TvSpokenText1.setVisibility(View.GONE);
            TvSpokenText2.setVisibility(View.VISIBLE);
            TvSpokenText3.setVisibility(View.GONE);
            TvSpokenText4.setVisibility(View.GONE);
        } else if (lessonLevel.equals("3")) {
            TvSpokenText1.setVisibility(View.GONE);
            TvSpokenText2.setVisibility(View.GONE);
            TvSpokenText3.setVisibility(View.VISIBLE);
            TvSpokenText4.setVisibility(View.GONE);
        } else if (lessonLevel.equals("4")) {
            TvSpokenText1.setVisibility(View.GONE);
            TvSpokenText2.setVisibility(View.GONE);
            TvSpokenText3.setVisibility(View.GONE);
            TvSpokenText4.setVisibility(View.VISIBLE);
        }else{
            // 四个都不显示
            TvSpokenText1.setVisibility(View.GONE);
            TvSpokenText2.setVisibility(View.GONE);
            TvSpokenText3.setVisibility(View.GONE);
            TvSpokenText4.setVisibility(View.GONE);
        }
        // Only a stored "1" counts as joined; any other value, including the empty default, shows
        // the cancel image.
        if (PZInfoUtils.getInstance().getInfo(Constants.User_english, "").equals("1")) {
            TvSpokenText5.setBackgroundResource(R.drawable.spoken_join);
            isSpoken = true;
        }else{
            TvSpokenText5.setBackgroundResource(R.drawable.spoken_cancel);
            isSpoken = false;
        }
        TvSpokenText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local flag, the stored value and the image all change before the server call
                // and regardless of its outcome.
                if (isSpoken) {
                    TvSpokenText5.setBackgroundResource(R.drawable.spoken_cancel);
                    isSpoken = false;
                    PZInfoUtils.getInstance().saveInfo(Constants.User_english, "0");
                    inLesson("0");
                    ToastUtil.showShortToast("您已退出每日口语");
                }else{
                    TvSpokenText5.setBackgroundResource(R.drawable.spoken_join);
                    isSpoken = true;
                    PZInfoUtils.getInstance().saveInfo(Constants.User_english, "1");
                    inLesson("1");
                    ToastUtil.showShortToast("您已加入每日口语");
                }
            }
        });
        RvsSpokenGrade1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TvSpokenText1.setVisibility(View.VISIBLE);
                TvSpokenText2.setVisibility(View.GONE);
                TvSpokenText3.setVisibility(View.GONE);
                TvSpokenText4.setVisibility(View.GONE);
                // The mark changes at once. The stored level and the toast change only when the
                // server reports success.
                updateLessonLevel("1");
            }
        });
        RvsSpokenGrade2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TvSpokenText1.setVisibility(View.GONE);
                TvSpokenText2.setVisibility(View.VISIBLE);
                TvSpokenText3.setVisibility(View.GONE);
                TvSpokenText4.setVisibility(View.GONE);
                updateLessonLevel("2");
            }
        });
        RvsSpokenGrade3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TvSpokenText1.setVisibility(View.GONE);
                TvSpokenText2.setVisibility(View.GONE);
                TvSpokenText3.setVisibility(View.VISIBLE);
                TvSpokenText4.setVisibility(View.GONE);
                updateLessonLevel("3");
            }
        });
        RvsSpokenGrade4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TvSpokenText1.setVisibility(View.GONE);
                TvSpokenText2.setVisibility(View.GONE);
                TvSpokenText3.setVisibility(View.GONE);
                TvSpokenText4.setVisibility(View.VISIBLE);
                updateLessonLevel("4");
            }
        });
    }
    /**
     * 提交用户选择的口语等级
     */
    void updateLessonLevel(String spoken) {
        // On success the level is saved before the refresh event is posted. On failure the stored
        // level stays as it was, the mark returns to it and no event is posted.
        PZHttpManager.getInstance().updateLessonLevel(spoken, new PZHttpCallBack() {
            @Override
            public void success(String response) {
                PZInfoUtils.getInstance().saveInfo(Constants.User_LessonLevel, spoken);
                postPrepareEvent(spoken);
                ToastUtil.showShortToast("设置成功");
            }

            @Override
            public void fail(String response) {
                // The level is read back from storage rather than from a remembered value, so if
                // nothing is stored every mark is hidden.
                showLevelMark(PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel, ""));
                ToastUtil.showShortToast("设置失败");
            }
        });
    }

    private void showLevelMark(String level) {
        // "1".equals(level) makes a null level hide every mark instead of throwing.
        TvSpokenText1.setVisibility("1".equals(level) ? View.VISIBLE : View.GONE);
        TvSpokenText2.setVisibility("2".equals(level) ? View.VISIBLE : View.GONE);
        TvSpokenText3.setVisibility("3".equals(level) ? View.VISIBLE : View.GONE);
        TvSpokenText4.setVisibility("4".equals(level) ? View.VISIBLE : View.GONE);
    }
    /**
     * 修改lesson状态
     */
    void inLesson(String flag) {
        // Both callbacks are empty, so neither outcome changes the screen or the stored flag.
        PZHttpManager.getInstance().inLesson(flag, new PZHttpCallBack() {
            @Override
            public void success(String response) {

            }

            @Override
            public void fail(String response) {
            }
        });
    }
    void postPrepareEvent(String lesson) {
        // Subscribers on the default bus receive the event "refresh" with the new level; dict and
        // dictSentence stay null in this event.
        SpokenEvent spokenEvent = new SpokenEvent();
        spokenEvent.setLessonLevel(lesson);
        spokenEvent.setEvent("refresh");
        EventBus.getDefault().post(spokenEvent);
    }

}
