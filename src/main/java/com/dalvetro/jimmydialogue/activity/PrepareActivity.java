/*
 * Runs a flashcard pass over one group of words. randDict loads the group from the lesson JSON
 * cached in SPUtils, or from getLessons when nothing is cached, and showCurrentWord renders the
 * word at currentPlayIndex. The know and don't-know buttons move through the group; don't-know
 * opens NoPrepareActivity with the word and its index. A PrepareEvent delivered to addUnKnow
 * either queues a word in unKnowAddArray or sends its collect state. When the index passes the
 * end, the queued words become the next pass, starting at 0; with nothing queued, the activity
 * finishes. isCollect and isCollect2 are shared by every handler and reset on each word shown or
 * advanced.
 */
package com.dalvetro.jimmydialogue.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.Bean.Dict;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.train.TrainConstants;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.utils.GsonUtil;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrepareActivity extends BaseActivity {

    private TextView prepare_dict, prepare_dict_yb, prepare_know, prepare_no_know, prepare_tv;
    private ImageView dict_play, iv_close, iv_refresh, dict_collect;

    //表示当前播放序号
    int currentPlayIndex = 0;
    /**
     * The word currently on screen. showCurrentWord sets it before posting the UI update that
     * reads it.
     */
    Dict dict;

    /**
     * True when the shown word counts as collected. showCurrentWord sets it from the word's
     * collected field, and each tap on the collect icon flips it. It picks between userCollect and
     * userRemoveCollect and is sent to NoPrepareActivity.
     */
    boolean isCollect = true;
    /**
     * Set by any tap on the collect icon and cleared on every advance. Two taps leave isCollect
     * where it started but still leave this true.
     */
    boolean isCollect2 = false;


    //当前本组所有的单词
    List<Dict> dictList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare);


        prepare_dict = (TextView) findViewById(R.id.prepare_dict);
        prepare_dict_yb = (TextView) findViewById(R.id.prepare_yb);
        prepare_know = (TextView) findViewById(R.id.prepare_know);
        prepare_no_know = (TextView) findViewById(R.id.prepare_no_know);
        prepare_tv = (TextView) findViewById(R.id.prepare_tv);
        dict_play = (ImageView) findViewById(R.id.dict_play);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_refresh = (ImageView) findViewById(R.id.iv_refresh);
        dict_collect = (ImageView) findViewById(R.id.dict_collect);

        // The views must be looked up before this call. With cached lesson content, randDict calls
        // showCurrentWord synchronously, and that method writes to them.
        randDict();
        initClickEvent();
    }

    void initClickEvent() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the shared player only when it reports playing, then closes the screen.
                if (VoicePlayer.getInstance().isPlaying()) {
                    VoicePlayer.getInstance().stopSoundPlay();
                }
                finish();
            }
        });
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipWindow();
            }
        });
        prepare_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the collect state only if the icon was tapped while this word was shown.
                // Otherwise the word is skipped with no server call.
                if (isCollect2) {
                    userRemoveCollect();
                }
                showNext();
            }
        });

        prepare_no_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against an empty or exhausted list, for example when the lesson failed to
                // load and dictList stayed empty.
                if (currentPlayIndex >= dictList.size()) {
                    ToastUtil.showShortToast("传送数据错误");
                    finish();
                    return;
                }
                Dict currentWord = dictList.get(currentPlayIndex);
                Intent intent = new Intent(PrepareActivity.this, NoPrepareActivity.class);
                // Putting a Dict in an extra compiles only because Dict is Serializable or
                // Parcelable.
                intent.putExtra("correctBean", currentWord);
                intent.putExtra("number", currentPlayIndex);
                intent.putExtra("isCollect", isCollect);
                startActivity(intent);
            }
        });
        dict_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file name is the displayed word with underscores removed, so "ice_cream"
                // requests icecream.mp3.
                String voiceUrl = "https://audio.example/dict/mp3/" + prepare_dict.getText().toString().replace("_", "") + ".mp3";
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), voiceUrl, new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                    }
                });
            }
        });
        dict_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap marks the state as changed, even one that later undoes an earlier tap.
                isCollect2 = true;
                if (isCollect) {
                    isCollect = false;
                    dict_collect.setImageResource(R.drawable.collect2);
                } else {
                    isCollect = true;
                    dict_collect.setImageResource(R.drawable.collect);
                }
            }
        });
    }

    /**
     * unt is a 0-based index into dictList. A negative value finishes with an error toast, and a
     * value at or past the end finishes with the all-mastered toast. The UI update runs through
     * runOnUiThread, so this can be called from the HTTP callbacks as well as from the main
     * thread.
     */
    public void showCurrentWord(int unt) {
        if (unt < 0) {
            ToastUtil.showShortToast("数据错误1");
            finish();
            return;
        }
        if (unt >= dictList.size()) {
            ToastUtil.showShortToast("太棒了，当前的单词全部掌握了");
            finish();
            return;
        }
        dict = dictList.get(unt);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows a 1-based counter: with unt 2 in a list of 10, the text is "3/10".
                prepare_tv.setText(String.valueOf(unt + 1) + "/" + dictList.size());
                prepare_dict.setText(dict.getSrc());
                prepare_dict_yb.setText(dict.getYb());
                // Only the exact string "1" counts as collected; any other value shows the
                // uncollected icon and clears isCollect.
                if (dict.getCollected().equals("1")) {
                    isCollect = true;
                    dict_collect.setImageResource(R.drawable.collect);
                } else {
                    isCollect = false;
                    dict_collect.setImageResource(R.drawable.collect2);
                }
            }
        });


    }

    /**
     * Advances after a known word. For example, with 10 words and 3 queued as unknown, stepping
     * past index 9 makes those 3 the new list and restarts at 0. With none queued, the activity
     * finishes.
     */
    void showNext() {
        isCollect2 = false;
        currentPlayIndex++;
        if (currentPlayIndex >= dictList.size()) {
            if (unKnowAddArray.size() <= 0) {
                ToastUtil.showShortToast("太棒了，当前的单词全部掌握了");
                finish();
                return;
            }
            if (unKnowAddArray.size() > 0) {
                // The queued words are copied into a fresh list so the queue can be replaced by an
                // empty one for the next pass.
                dictList = null;
                dictList = new ArrayList<>();
                for (int i = 0; i < unKnowAddArray.size(); i++) {
                    dictList.add(unKnowAddArray.get(i));
                }
                unKnowAddArray = null;
                unKnowAddArray = new ArrayList<>();
                currentPlayIndex = 0;
                showCurrentWord(currentPlayIndex);
                return;
            }
        }
        showCurrentWord(currentPlayIndex);
    }


    /**
     * Receives the result for the word sent to NoPrepareActivity and then advances like showNext.
     * The difference is that reaching the end with an empty queue leaves dictList empty.
     * showCurrentWord(0) then hits 0 >= 0 and finishes with the all-mastered toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addUnKnow(PrepareEvent event) {
        //添加不认识的单词位置
        if (event.isCollect()) {
            RxLogTool.deubgLog("添加的位置:" + event.getWordLoc());
            int addLoc = event.getWordLoc();
            // A location past the end shows an error toast and returns without advancing.
            if (addLoc >= dictList.size()) {
                ToastUtil.showShortToast("添加数据出错1");
                return;
            }
            Dict wordInfoBean = dictList.get(addLoc);
            unKnowAddArray.add(wordInfoBean);
        } else {
            // When the event's isCollect is false, the shown word's current collect state is sent
            // instead of queuing anything.
            userRemoveCollect();
        }
        //判断是否要重做
        isCollect2 = false;
        currentPlayIndex++;
        if (currentPlayIndex >= dictList.size()) {
            dictList = null;
            dictList = new ArrayList<>();
            for (int i = 0; i < unKnowAddArray.size(); i++) {
                dictList.add(unKnowAddArray.get(i));
            }
            unKnowAddArray = null;
            unKnowAddArray = new ArrayList<>();
            currentPlayIndex = 0;
        }
        showCurrentWord(currentPlayIndex);
    }

    //存储用户选择不认识的单词
    ArrayList<Dict> unKnowAddArray = new ArrayList<>();

    /**
     * Both branches parse the "dict" array the same way: each element goes through Gson into a
     * Dict, the index resets to 0, and the first word is shown. With org.json, a missing or
     * non-array "dict" throws JSONException, which is caught and leaves the list unchanged. A
     * failed request does nothing.
     */
    void randDict() {
        String lessonJizheng = SPUtils.getString(TrainConstants.TrainLessonContent, "");
        if (lessonJizheng.equals("")) {
            PZHttpManager.getInstance().getLessons(new PZHttpCallBack() {
                @Override
                public void success(String url) {
                    try {
                        JSONObject jsonObject = new JSONObject(url);
                        JSONArray dictArr = jsonObject.getJSONArray("dict");
                        if (null == dictArr) {
                            return;
                        }
                        // The list is cleared and the index reset before filling, so a reload
                        // never mixes words from two groups.
                        dictList.clear();
                        currentPlayIndex = 0;
                        for (int j = 0; j < dictArr.length(); j++) {
                            Dict dict = GsonUtil.parseJsonToBean(dictArr.getString(j), Dict.class);
                            Log.d("TAG", "dict: " + dict.toString());
                            dictList.add(dict);
                        }

                        PrepareActivity.this.showCurrentWord(currentPlayIndex);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void fail(String error) {

                }
            });
        } else {

            JSONObject jsonObject = null;
            try {
                // Re-reads the same preference that was just checked as non-empty.
                jsonObject = new JSONObject(SPUtils.getString(TrainConstants.TrainLessonContent, ""));
                JSONArray dictArr = jsonObject.getJSONArray("dict");
                if (null == dictArr) {
                    return;
                }
                dictList.clear();
                currentPlayIndex = 0;
                for (int j = 0; j < dictArr.length(); j++) {
                    Dict dict = GsonUtil.parseJsonToBean(dictArr.getString(j), Dict.class);
                    Log.d("TAG", "dict: " + dict.toString());
                    dictList.add(dict);
                }
                showCurrentWord(currentPlayIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sends the shown word's current collect state, taking the word from the text on screen.
     * userCollect is called when isCollect is true, and userRemoveCollect otherwise. Responses,
     * failures and any thrown exception are all ignored.
     */
    void userRemoveCollect() {
        try {
            if (isCollect) {
                PZHttpManager.getInstance().userCollect(prepare_dict.getText().toString(), new PZHttpCallBack() {
                    @Override
                    public void success(String url) {
                    }

                    @Override
                    public void fail(String error) {

                    }
                });
            } else {
                PZHttpManager.getInstance().userRemoveCollect(prepare_dict.getText().toString(), new PZHttpCallBack() {
                    @Override
                    public void success(String url) {
                    }

                    @Override
                    public void fail(String error) {

                    }
                });
            }

        } catch (Exception e) {
        }
    }

    /**
     * 提示窗体
     */
    PopupWindow tipWindow;

    /**
     * Asks before swapping the group for a new one. Any open popup is dismissed and replaced by a
     * full-screen popup centred on the decor view. Cancel only closes it. Confirm closes it, sends
     * the state of an uncollected word, then fetches a new group from the server and restarts at
     * index 0.
     */
    private void showTipWindow() {
        if (null != tipWindow) {
            try {
                if (tipWindow.isShowing())
                    tipWindow.dismiss();
                tipWindow = null;
            } catch (Exception e) {
                tipWindow = null;
            }
        }
        LayoutInflater mLayoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View parentView = this.getWindow().getDecorView();
        View popView = mLayoutInflater.inflate(R.layout.poptip, null);

        popView.setFocusable(true);
        popView.setFocusableInTouchMode(true);
        tipWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tipWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // A fully transparent background, so only the inflated layout is visible.
        tipWindow.setBackgroundDrawable(new ColorDrawable(0x0000));

        try {
            // If showing throws, the reference is dropped and none of the buttons are wired.
            tipWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            tipWindow = null;
            return;
        }

        TextView tvTip = (TextView) popView.findViewById(R.id.poptip_content);
        RelativeLayout coinRl = (RelativeLayout) popView.findViewById(R.id.poptip_coinRela);
        TextView coinNum = (TextView) popView.findViewById(R.id.pop_coin_left_num);

        tvTip.setText("确认需要更换本批单词吗?");
        // The coin row in the shared popup layout is hidden because this prompt has no cost.
        coinRl.setVisibility(View.GONE);

        TextView btnCancle = (TextView) popView.findViewById(R.id.poptip_cancle);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that PZFastClickTool.isFastClick(500) reports as too quick are ignored.
                if (PZFastClickTool.isFastClick(500))
                    return;
                try {

                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {

                }

            }
        });

        TextView btnBuy = (TextView) popView.findViewById(R.id.poptip_comfire);
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(500))
                    return;
                try {
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {

                }
                // Before the group is replaced, an uncollected current word has its state sent to
                // the server.
                if (!isCollect) {
                    userRemoveCollect();
                }
                // Unlike randDict, this always fetches from the server and ignores the cached
                // lesson.
                PZHttpManager.getInstance().getLessons(new PZHttpCallBack() {
                    @Override
                    public void success(String url) {
                        try {
                            JSONObject jsonObject = new JSONObject(url);
                            JSONArray dictArr = jsonObject.getJSONArray("dict");
                            if (null == dictArr) {
                                return;
                            }
                            dictList.clear();
                            currentPlayIndex = 0;
                            for (int j = 0; j < dictArr.length(); j++) {
                                Dict dict = GsonUtil.parseJsonToBean(dictArr.getString(j), Dict.class);
                                Log.d("TAG", "dict: " + dict.toString());
                                dictList.add(dict);
                            }

                            PrepareActivity.this.showCurrentWord(currentPlayIndex);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(String error) {

                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-open popup so it is not left showing after the activity is destroyed.
        super.onDestroy();
        if (null == tipWindow)
            return;
        try {
            if (tipWindow.isShowing())
                tipWindow.dismiss();
            tipWindow = null;
        } catch (Exception e) {
            tipWindow = null;
        }
    }
}
