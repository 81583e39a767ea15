/*
 * Shows spoken-dialogue scenes in two linked lists: a horizontal row of categories and a
 * two-column grid of the scenes in the selected category. On create it makes sure a spoken grade
 * is stored, labels it, then fills dialogueList from cached JSON or, when that cache is empty,
 * from the dialogueTitle request. dialogueList and the selected index ListI are shared by every
 * click handler. A category tap swaps the grid's adapter and records ListI, and a scene tap
 * combines ListI with the grid position to start ScenePlayerActivity. Tapping the grade label
 * opens a popup whose three options store a new grade and reload the categories from the network.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.SceneDialogue.Bean.Dialogue;
import com.dalvetro.jimmydialogue.activity.SceneDialogue.Bean.Dialogues;
import com.dalvetro.jimmydialogue.activity.SceneDialogue.dialogue.ScenePlayerActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场景会话
 */
public class SceneListActivity extends BaseActivity {
    private RecyclerView outerRecyclerView;
    /**
     * Rebuilt on every load; it wraps the shared dialogueList object itself rather than a separate
     * list.
     */
    private OuterAdapter outerAdapter;
    private RecyclerView innerRecyclerView;
    /**
     * Replaced with a new instance on every category tap, so any listener must be attached to the
     * current instance.
     */
    private InnerAdapter innerAdapter;

    private ImageView iv_close;
    /**
     * Shows the stored grade's name and also anchors the grade popup.
     */
    private TextView spoken_grade;

    /**
     * Index of the category whose scenes the grid currently shows; scene taps read it to pick the
     * category, so it must change together with the grid's adapter.
     */
    int ListI = 0;
    /**
     * Categories parsed from the titles JSON, each holding its list of scenes; grid positions
     * index into the scenes of dialogueList.get(ListI).
     */
    List<Dialogue> dialogueList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_list);
        outerRecyclerView = findViewById(R.id.outerRecyclerView);
        innerRecyclerView = findViewById(R.id.innerRecyclerView);
        iv_close = findViewById(R.id.iv_close);
        spoken_grade = findViewById(R.id.spoken_grade);

        // An empty value means no grade was ever saved. Storing "1" guarantees grade() finds a
        // match, since it only sets text for "1", "2" or "3".
        if (PZInfoUtils.getInstance().getInfo(Constants.Spoken_Grade, "").equals("")) {
            PZInfoUtils.getInstance().saveInfo(Constants.Spoken_Grade, "1");
        }

        // Runs after spoken_grade is looked up, because it writes into that view.
        grade();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        spoken_grade.setOnClickListener(v -> {
            showPopupWindow(v);
        });

        // Loading happens last, once both RecyclerViews have been found, because the loaders
        // attach adapters to them.
        dialogueTitle();
    }

    /**
     * Reads the stored grade for each comparison; any value other than "1" to "3" leaves the
     * label's current text unchanged.
     */
    void grade() {
        if (PZInfoUtils.getInstance().getInfo(Constants.Spoken_Grade, "").equals("1")) {
            spoken_grade.setText("初级");
        } else if (PZInfoUtils.getInstance().getInfo(Constants.Spoken_Grade, "").equals("2")) {
            spoken_grade.setText("中级");
        } else if (PZInfoUtils.getInstance().getInfo(Constants.Spoken_Grade, "").equals("3")) {
            spoken_grade.setText("高级");
        }
    }

    /**
     * 接口请求会话题目
     */
    void dialogueTitle2() {
        // On success the reply is parsed into dialogueList and both lists are rebuilt; on failure
        // the error text is toasted and the current lists stay as they are.
        PZHttpManager.getInstance().dialogueTitle(new PZHttpCallBack() {
            @Override
            public void success(String result) {
                try {
                    // Clearing first makes a reload, such as after a grade change, replace the
                    // categories instead of appending to them.
                    dialogueList.clear();
                    JSONObject jb = new JSONObject(result);
                    // Expected shape: a top-level "dialogues" array of categories with name, id
                    // and a nested "dialogues" array of scenes with name, icon, backgroundImage,
                    // id and score. A missing key makes getString throw JSONException, which stops
                    // parsing at that entry and skips the adapter setup below.
                    JSONArray dialogues = jb.getJSONArray("dialogues");
                    for (int i = 0; i < dialogues.length(); i++) {
                        JSONObject jb_0 = dialogues.getJSONObject(i);
                        Dialogue dialogue = new Dialogue();
                        List<Dialogues> dialoguesList = new ArrayList<>();
                        dialogue.setName(jb_0.getString("name"));
                        dialogue.setId(jb_0.getString("id"));
                        JSONArray dialogues_0 = jb_0.getJSONArray("dialogues");
                        for (int j = 0; j < dialogues_0.length(); j++) {
                            Dialogues dialogues_ = new Dialogues();
                            JSONObject jb_0_0 = dialogues_0.getJSONObject(j);
                            dialogues_.setName(jb_0_0.getString("name"));
                            dialogues_.setIcon(jb_0_0.getString("icon"));
                            dialogues_.setBackgroundImage(jb_0_0.getString("backgroundImage"));
                            dialogues_.setId(jb_0_0.getString("id"));
                            dialogues_.setScore(jb_0_0.getString("score"));
                            dialoguesList.add(dialogues_);
                        }
                        dialogue.setDialogues(dialoguesList);
                        dialogueList.add(dialogue);
                    }

                    outerAdapter = new OuterAdapter(dialogueList);

                    // Categories scroll horizontally in a single row.
                    LinearLayoutManager layoutManager_0 = new LinearLayoutManager(SceneListActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    outerRecyclerView.setLayoutManager(layoutManager_0);
                    outerRecyclerView.setAdapter(outerAdapter);

                    // 内层列表重新显示第一个分类
                    ListI = 0;
                    // Index 0 is read directly, so the reply must contain at least one category by
                    // this point.
                    innerAdapter = new InnerAdapter(dialogueList.get(0).getDialogues(), SceneListActivity.this);
                    GridLayoutManager layoutManager = new GridLayoutManager(SceneListActivity.this, 2);
                    innerRecyclerView.setLayoutManager(layoutManager);
                    innerRecyclerView.setAdapter(innerAdapter);

                    // 设置 Outer Item 点击监听器
                    outerAdapter.setOnItemClickListener(new OuterAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Log.d("TAG", "点击1: " + position);
                            ListI = position;
                            // ListI is stored before the new grid adapter exists, so its scene
                            // taps resolve against the category just tapped.
                            innerAdapter = new InnerAdapter(dialogueList.get(position).getDialogues(), SceneListActivity.this);
                            GridLayoutManager layoutManager_in = new GridLayoutManager(SceneListActivity.this, 2);
                            innerRecyclerView.setLayoutManager(layoutManager_in);
                            innerRecyclerView.setAdapter(innerAdapter);

                            // 设置 Inner Item 点击监听器
                            innerAdapter.setOnItemClickListener(new InnerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Log.d("TAG", "点击2: " + position);
                                    // ScenePlayerActivity receives the category id as "classid",
                                    // plus the scene's id, name and background image.
                                    Intent intent = new Intent(SceneListActivity.this, ScenePlayerActivity.class);
                                    intent.putExtra("classid", dialogueList.get(ListI).getId());
                                    intent.putExtra("dialogueid", dialogueList.get(ListI).getDialogues().get(position).getId());
                                    intent.putExtra("dialogueName", dialogueList.get(ListI).getDialogues().get(position).getName());
                                    intent.putExtra("backgroundImage", dialogueList.get(ListI).getDialogues().get(position).getBackgroundImage());
                                    startActivity(intent);
                                }
                            });
                        }
                    });

                    // 设置 Inner Item 点击监听器
                    innerAdapter.setOnItemClickListener(new InnerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Log.d("TAG", "点击2: " + position);
                            Intent intent = new Intent(SceneListActivity.this, ScenePlayerActivity.class);
                            intent.putExtra("classid", dialogueList.get(ListI).getId());
                            intent.putExtra("dialogueid", dialogueList.get(ListI).getDialogues().get(position).getId());
                            intent.putExtra("dialogueName", dialogueList.get(ListI).getDialogues().get(position).getName());
                            intent.putExtra("backgroundImage", dialogueList.get(ListI).getDialogues().get(position).getBackgroundImage());
                            startActivity(intent);
                        }
                    });

                } catch (JSONException e) {
                    // Parse errors are only printed; the user sees a toast only when the request
                    // itself fails.
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String error) {
                // The error string from the HTTP layer is shown as-is.
                Toast.makeText(SceneListActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 判断是否已经存在题目信息，如果没有就调接口获取题目，如果有就直接展示
     */
    void dialogueTitle() {
        // An empty cached value means no titles are stored, so they are fetched from the network.
        if (PZInfoUtils.getInstance().getInfo(Constants.User_DialogueTitle, "").equals("")) {
            dialogueTitle2();
        } else {
            //有题目信息，直接展示
            try {
                // Same parsing as dialogueTitle2 but without clearing dialogueList, which is empty
                // at this point because this method runs once from onCreate. ListI is still its
                // initial 0, matching the first category shown.
                JSONObject jb = new JSONObject(PZInfoUtils.getInstance().getInfo(Constants.User_DialogueTitle, ""));
                JSONArray dialogues = jb.getJSONArray("dialogues");
                for (int i = 0; i < dialogues.length(); i++) {
                    JSONObject jb_0 = dialogues.getJSONObject(i);
                    Dialogue dialogue = new Dialogue();
                    List<Dialogues> dialoguesList = new ArrayList<>();
                    dialogue.setName(jb_0.getString("name"));
                    dialogue.setId(jb_0.getString("id"));
                    JSONArray dialogues_0 = jb_0.getJSONArray("dialogues");
                    for (int j = 0; j < dialogues_0.length(); j++) {
                        Dialogues dialogues_ = new Dialogues();
                        JSONObject jb_0_0 = dialogues_0.getJSONObject(j);
                        dialogues_.setName(jb_0_0.getString("name"));
                        dialogues_.setIcon(jb_0_0.getString("icon"));
                        dialogues_.setBackgroundImage(jb_0_0.getString("backgroundImage"));
                        dialogues_.setId(jb_0_0.getString("id"));
                        dialogues_.setScore(jb_0_0.getString("score"));
                        dialoguesList.add(dialogues_);
                    }
                    dialogue.setDialogues(dialoguesList);
                    dialogueList.add(dialogue);
                }

                outerAdapter = new OuterAdapter(dialogueList);

                LinearLayoutManager layoutManager_0 = new LinearLayoutManager(SceneListActivity.this, LinearLayoutManager.HORIZONTAL, false);
                outerRecyclerView.setLayoutManager(layoutManager_0);
                outerRecyclerView.setAdapter(outerAdapter);

                // As in dialogueTitle2, the cached JSON must hold at least one category for index
                // 0.
                innerAdapter = new InnerAdapter(dialogueList.get(0).getDialogues(), SceneListActivity.this);
                GridLayoutManager layoutManager = new GridLayoutManager(SceneListActivity.this, 2);
                innerRecyclerView.setLayoutManager(layoutManager);
                innerRecyclerView.setAdapter(innerAdapter);

                // 设置 Outer Item 点击监听器
                outerAdapter.setOnItemClickListener(new OuterAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Log.d("TAG", "点击1: " + position);
                        ListI = position;
                        innerAdapter = new InnerAdapter(dialogueList.get(position).getDialogues(), SceneListActivity.this);
                        GridLayoutManager layoutManager_in = new GridLayoutManager(SceneListActivity.this, 2);
                        innerRecyclerView.setLayoutManager(layoutManager_in);
                        innerRecyclerView.setAdapter(innerAdapter);

                        // 设置 Inner Item 点击监听器
                        innerAdapter.setOnItemClickListener(new InnerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Log.d("TAG", "点击2: " + position);
                                Intent intent = new Intent(SceneListActivity.this, ScenePlayerActivity.class);
                                intent.putExtra("classid", dialogueList.get(ListI).getId());
                                intent.putExtra("dialogueid", dialogueList.get(ListI).getDialogues().get(position).getId());
                                intent.putExtra("dialogueName", dialogueList.get(ListI).getDialogues().get(position).getName());
                                intent.putExtra("backgroundImage", dialogueList.get(ListI).getDialogues().get(position).getBackgroundImage());
                                startActivity(intent);
                            }
                        });
                    }
                });

                // 设置 Inner Item 点击监听器
                innerAdapter.setOnItemClickListener(new InnerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Log.d("TAG", "点击2: " + position);
                        Intent intent = new Intent(SceneListActivity.this, ScenePlayerActivity.class);
                        intent.putExtra("classid", dialogueList.get(ListI).getId());
                        intent.putExtra("dialogueid", dialogueList.get(ListI).getDialogues().get(position).getId());
                        intent.putExtra("dialogueName", dialogueList.get(ListI).getDialogues().get(position).getName());
                        intent.putExtra("backgroundImage", dialogueList.get(ListI).getDialogues().get(position).getBackgroundImage());
                        startActivity(intent);
                    }
                });

            } catch (JSONException e) {
                // A malformed cache is only printed, and no network fetch is tried in its place,
                // so the lists stay empty.
                e.printStackTrace();
            }
        }
    }

    // 弹出式窗口
    private void showPopupWindow(View anchorView) {

        // The popup is inflated afresh on each tap, so the green highlight set by an option does
        // not carry over to the next opening.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_layout, null);

        // Passing true makes the window focusable, so it takes touches and key presses while open.
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        // 设置动画样式
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        //以按钮水平居中显示
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorWidth = anchorView.getWidth();
        int anchorHeight = anchorView.getHeight();
        // The popup is not laid out yet, so it is measured with UNSPECIFIED specs to get its
        // natural size for centering.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();

        // Centers the popup horizontally over the anchor. Example: anchor at x 100 with width 200
        // and popup width 300 gives x = 100 - (300 - 200) / 2 = 50.
        int x = location[0] - (popupWidth - anchorWidth) / 2;
        int y = location[1];
        // With NO_GRAVITY the offsets are taken from the window's top-left; the vertical offset is
        // the anchor's height plus 30 pixels, e.g. 40 becomes 70.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, anchorHeight + 30);

        TextView option1 = popupView.findViewById(R.id.option1);
        TextView option2 = popupView.findViewById(R.id.option2);
        TextView option3 = popupView.findViewById(R.id.option3);

        // Saves the grade before calling grade(), so the label reads the new value, then reloads
        // the categories and closes the popup.
        option1.setOnClickListener(v -> {
            option1.setBackgroundResource(R.drawable.bg_scene_green);
            PZInfoUtils.getInstance().saveInfo(Constants.Spoken_Grade,"1");
            grade();
            // dialogueTitle2 clears dialogueList when the reply arrives, before adding the new
            // grade's categories. Until then the current list stays in place for the adapters,
            // and afterwards index 0 points at the new grade's first category.
            dialogueTitle2();
            popupWindow.dismiss();
        });
        // Same sequence for grade "2".
        option2.setOnClickListener(v -> {
            option2.setBackgroundResource(R.drawable.bg_scene_green);
            PZInfoUtils.getInstance().saveInfo(Constants.Spoken_Grade,"2");
            grade();
            dialogueTitle2();
            popupWindow.dismiss();
        });
        // Same sequence for grade "3".
        option3.setOnClickListener(v -> {
            option3.setBackgroundResource(R.drawable.bg_scene_green);
            PZInfoUtils.getInstance().saveInfo(Constants.Spoken_Grade,"3");
            grade();
            dialogueTitle2();
            popupWindow.dismiss();
        });

// 设置背景和外部触摸
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // With the empty ColorDrawable background set just above, a touch outside the popup can
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

}
