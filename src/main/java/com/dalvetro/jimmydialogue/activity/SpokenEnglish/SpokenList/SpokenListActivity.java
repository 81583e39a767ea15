/*
 * Shows the lesson list for the user's stored lesson level. onCreate titles the screen from the
 * stored level, wires the close and settings buttons, then calls getLessonList. Its success
 * callback parses the JSON into a SpokenBean, hands it to a new SpokenListAdapter, and records in
 * User_Spoken whether the current lesson already has a score. A main-thread "refresh" SpokenEvent
 * repeats the fetch for the level the event carries and retitles the screen.
 */
package com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SetSpokenActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenEvent;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpokenListActivity extends BaseActivity {
    private ListView listView;
    private ImageView iv_close;
    private SpokenListAdapter spokenAdapter;
    private ImageView iv_set;
    private TextView spoken_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spoken_list);
        listView=findViewById(R.id.listView);
        iv_close=findViewById(R.id.iv_close);
        iv_set=findViewById(R.id.iv_set);
        spoken_title=findViewById(R.id.spoken_title);
        // Levels "1", "2" and "3" pick their own titles. Any other value, including the empty
        // default when nothing is stored, falls through to the last title.
        if (PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel,"").equals("1")){
            spoken_title.setText("每日口语-初级");
        }else if (PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel,"").equals("2")){
            spoken_title.setText("每日口语-中级");
        }else if (PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel,"").equals("3")){
            spoken_title.setText("每日口语-高级");
        }else {
            spoken_title.setText("每日口语-雅思");
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the settings screen without finishing this one, so closing it returns
                // here.
                Intent intent=new Intent(SpokenListActivity.this, SetSpokenActivity.class);
                startActivity(intent);
            }
        });
         // Loads with the stored level; an empty string is passed if none is stored.
         getLessonList(PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel,""));
    }
    /**
     * Asks PZHttpManager for the lessons of lessonLevel. Results arrive only through the callback,
     * so the list stays empty until success runs.
     */
    void getLessonList(String  lessonLevel){
        PZHttpManager.getInstance().getLessonList(lessonLevel, new PZHttpCallBack() {
            @Override
            public void success(String result) {
                try {
                    SpokenBean spokenBean = new SpokenBean();
                    List<SpokenBean.TitleBean> titleBeans = new ArrayList<>();
                    // Expected shape: an object with a "step" string and a "lessonList" array,
                    // each item carrying "id", "score" and a "title" object with "en", "cn" and
                    // "icon". A missing key makes getString or getJSONObject throw, which skips
                    // the rest, so no new adapter is set on that load.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("lessonList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SpokenBean.TitleBean  titleBean=new SpokenBean.TitleBean();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        JSONObject jsontitle=jsonObject1.getJSONObject("title");
                        titleBean.setId(jsonObject1.getString("id"));
                        titleBean.setScore(jsonObject1.getString("score"));
                        titleBean.setTitleEn(jsontitle.getString("en"));
                        titleBean.setTitleCn(jsontitle.getString("cn"));
                        titleBean.setIcon(jsontitle.getString("icon"));
                        titleBeans.add(titleBean);
                    }
                    spokenBean.setStep(jsonObject.getString("step"));
                    spokenBean.setTitleBeans(titleBeans);
                    // A fresh adapter is built per load, so a refresh replaces the whole list
                    // rather than updating it.
                    spokenAdapter = new SpokenListAdapter(SpokenListActivity.this, spokenBean);
                    listView.setAdapter(spokenAdapter);
                    // Looks for the lesson whose id equals step. If it has a score (anything but
                    // "-1"), User_Spoken is saved as "1"; if not, as an empty string. If no id
                    // matches, User_Spoken keeps its earlier value.
                    for (int i=0;i<spokenBean.getTitleBeans().size();i++){
                        if (spokenBean.getStep().equals(spokenBean.getTitleBeans().get(i).getId())){
                            if (!spokenBean.getTitleBeans().get(i).getScore().equals("-1")){
                                PZInfoUtils.getInstance().saveInfo(Constants.User_Spoken,"1");
                            }else {
                                PZInfoUtils.getInstance().saveInfo(Constants.User_Spoken,"");
                            }
                        }
                        EventBus.getDefault().post(new Event("每日口语"));
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged, and the list keeps whatever adapter it had
                    // before.
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String error) {

            }
        });
    }
    /**
     * 订阅事件（执行在主线程）
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addUnKnow(SpokenEvent event) {
        // Only "refresh" is handled; other events are ignored. The list is fetched for the event's
        // level, but the title is read from the stored level, so the two agree only when that
        // level was saved before the event was posted.
        switch (event.getEvent()) {
            case "refresh":
                getLessonList(event.getLessonLevel());
                if (PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel,"").equals("1")){
                    spoken_title.setText("每日口语-初级");
                }else if (PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel,"").equals("2")){
                    spoken_title.setText("每日口语-中级");
                }else if (PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel,"").equals("3")){
                    spoken_title.setText("每日口语-高级");
                }else {
                    spoken_title.setText("每日口语-雅思");
                }
                break;

        }
    }
}
