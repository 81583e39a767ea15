/*
 * Lets the user pick one of four spoken-English levels and submits it. Each card's click handler
 * stores its level as "1" to "4" in spoken, highlights that card and its text, and resets the
 * other three. The next button sends the chosen level to the server. Only after success does it
 * save the level locally and move on to the lesson list, closing this screen.
 */
package com.dalvetro.jimmydialogue.activity.SpokenEnglish;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenList.SpokenListActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

public class SpokenGradeActivity extends BaseActivity {

    RelativeLayout RvsSpokenGrade1;
    RelativeLayout RvsSpokenGrade2;
    RelativeLayout RvsSpokenGrade3;
    RelativeLayout RvsSpokenGrade4;

    TextView TvSpokenText1;
    TextView TvSpokenText2;
    TextView TvSpokenText3;
    TextView TvSpokenText4;
    TextView TvNext;

    /**
     * Holds the selected level, "1" to "4". It is empty until a card is tapped, and the next
     * button does nothing while it is empty.
     */
    String spoken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spoken_grade);

        RvsSpokenGrade1 = findViewById(R.id.spoken_grade_1);
        RvsSpokenGrade2 = findViewById(R.id.spoken_grade_2);
        RvsSpokenGrade3 = findViewById(R.id.spoken_grade_3);
        RvsSpokenGrade4 = findViewById(R.id.spoken_grade_4);

        TvSpokenText1 = findViewById(R.id.spoken_grade_text_1);
        TvSpokenText2 = findViewById(R.id.spoken_grade_text_2);
        TvSpokenText3 = findViewById(R.id.spoken_grade_text_3);
        TvSpokenText4 = findViewById(R.id.spoken_grade_text_4);
        TvNext = findViewById(R.id.prepare_next);

        // The four card handlers follow one pattern: the tapped card gets spoken_grade_bg2 and the
        // highlight text colour, and the others go back to spoken_grade_bg and the normal colour.
        // Only one card looks selected at a time.
        RvsSpokenGrade1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spoken = "1";
                RvsSpokenGrade1.setBackgroundResource(R.drawable.spoken_grade_bg2);
                RvsSpokenGrade2.setBackgroundResource(R.drawable.spoken_grade_bg);
                RvsSpokenGrade3.setBackgroundResource(R.drawable.spoken_grade_bg);
                RvsSpokenGrade4.setBackgroundResource(R.drawable.spoken_grade_bg);

                TvSpokenText1.setTextColor(Color.parseColor("#81DDAF"));
                TvSpokenText2.setTextColor(Color.parseColor("#3F4050"));
                TvSpokenText3.setTextColor(Color.parseColor("#3F4050"));
                TvSpokenText4.setTextColor(Color.parseColor("#3F4050"));

            }
        });
        RvsSpokenGrade2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spoken = "2";
                RvsSpokenGrade1.setBackgroundResource(R.drawable.spoken_grade_bg);
                RvsSpokenGrade2.setBackgroundResource(R.drawable.spoken_grade_bg2);
                RvsSpokenGrade3.setBackgroundResource(R.drawable.spoken_grade_bg);
                RvsSpokenGrade4.setBackgroundResource(R.drawable.spoken_grade_bg);

                TvSpokenText1.setTextColor(Color.parseColor("#3F4050"));
                TvSpokenText2.setTextColor(Color.parseColor("#81DDAF"));
                TvSpokenText3.setTextColor(Color.parseColor("#3F4050"));
                TvSpokenText4.setTextColor(Color.parseColor("#3F4050"));
            }
        });
        RvsSpokenGrade3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spoken = "3";
                RvsSpokenGrade1.setBackgroundResource(R.drawable.spoken_grade_bg);
                RvsSpokenGrade2.setBackgroundResource(R.drawable.spoken_grade_bg);
                RvsSpokenGrade3.setBackgroundResource(R.drawable.spoken_grade_bg2);
                RvsSpokenGrade4.setBackgroundResource(R.drawable.spoken_grade_bg);

                TvSpokenText1.setTextColor(Color.parseColor("#3F4050"));
                TvSpokenText2.setTextColor(Color.parseColor("#3F4050"));
                TvSpokenText3.setTextColor(Color.parseColor("#81DDAF"));
                TvSpokenText4.setTextColor(Color.parseColor("#3F4050"));
            }
        });
        RvsSpokenGrade4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spoken = "4";
                RvsSpokenGrade1.setBackgroundResource(R.drawable.spoken_grade_bg);
                RvsSpokenGrade2.setBackgroundResource(R.drawable.spoken_grade_bg);
                RvsSpokenGrade3.setBackgroundResource(R.drawable.spoken_grade_bg);
                RvsSpokenGrade4.setBackgroundResource(R.drawable.spoken_grade_bg2);

                TvSpokenText1.setTextColor(Color.parseColor("#3F4050"));
                TvSpokenText2.setTextColor(Color.parseColor("#3F4050"));
                TvSpokenText3.setTextColor(Color.parseColor("#3F4050"));
                TvSpokenText4.setTextColor(Color.parseColor("#81DDAF"));
            }
        });


        // Tapping again before the reply comes back sends another update request, because nothing
        // disables the button.
        TvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spoken.equals(""))
                    return;
                // The level is copied into a final local so that the callback saves the level that
                // was sent, even if another card is tapped while the request is in progress.
                final String level = spoken;
                PZHttpManager.getInstance().updateLessonLevel(level, new PZHttpCallBack() {
                    @Override
                    public void success(String result) {
                        // The level is saved locally only after the server accepts it. The
                        // exercise screen sends this value when it requests lessons.
                        PZInfoUtils.getInstance().saveInfo(Constants.User_LessonLevel, level);
                        Intent intent = new Intent(SpokenGradeActivity.this, SpokenListActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    // On failure the screen stays open with the selection kept, so the user can
                    // tap next again.
                    @Override
                    public void fail(String error) {

                    }
                });
            }
        });

    }
}
