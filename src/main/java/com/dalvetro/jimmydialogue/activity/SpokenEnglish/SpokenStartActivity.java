/*
 * Introduces the daily speaking course and offers two buttons, both of which close this screen.
 * Each button checks the stored lesson level. Any value other than "0" goes straight to the lesson
 * list, and "0" goes to level selection. Both branches of the second button store "1" under
 * User_english. The first button stores "0" only when it sends the user to level selection.
 */
package com.dalvetro.jimmydialogue.activity.SpokenEnglish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenList.SpokenListActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

public class SpokenStartActivity extends BaseActivity {

    private TextView spoken_nonext;
    private TextView spoken_next;
    private TextView spoken_zh;
    private TextView spoken_en;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spoken_start);

        spoken_nonext = findViewById(R.id.spoken_nonext);
        spoken_next = findViewById(R.id.spoken_next);
        spoken_zh = findViewById(R.id.spoken_zh);
        spoken_en = findViewById(R.id.spoken_en);
        spoken_zh.setText("每日口语是为口语基础比较薄弱的用户，准备的跟读口语课程。\n" +
                "\n" +
                "选择加入每日口语练习后，每天会有一节口语课。\n" +
                "\n" +
                "每日口语可以跟读，吉米猫先说，用户回答。调换台词，用户先说，吉米猫回答。");

        spoken_en.setText("The Daily Speaking is a shadowing course designed to improve users' spoken language skills, especially for those with weak speaking foundation.\n" +
                "\n" +
                "Once started, you'll get a spoken language class every day. \n" +
                "\n" +
                "There’re 2 modes to choose: Jimmy Cat speaks first, then you can echo the given responses. As you improve, switch roles: you speak, Jimmy responds");
        spoken_nonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing level reads as "", which is not "0", so a user with no saved level
                // also goes straight to the list.
                if (!PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel, "").equals("0")) {
                    Intent intent = new Intent(SpokenStartActivity.this, SpokenListActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // User_english is written only on this branch. Going to the list leaves
                    // whatever value was stored before.
                    PZInfoUtils.getInstance().saveInfo(Constants.User_english, "0");
                    Intent intent = new Intent(SpokenStartActivity.this, SpokenGradeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        spoken_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same level test as the first button, but here both branches set
                // User_english to "1" before leaving.
                if (!PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel, "").equals("0")) {
                    PZInfoUtils.getInstance().saveInfo(Constants.User_english, "1");
                    Intent intent = new Intent(SpokenStartActivity.this, SpokenListActivity.class);
                    startActivity(intent);
                    finish();

                } else {
                    PZInfoUtils.getInstance().saveInfo(Constants.User_english, "1");
                    Intent intent = new Intent(SpokenStartActivity.this, SpokenGradeActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
    }
}
