/*
 * Shows the user's saved word list grouped by first letter and starts the word challenge from it.
 * initValues reads the word JSON from SPUtils, or asks PZHttpManager for it when that cache is
 * empty, turns every entry into a SortModel in mSortList, sorts it with PinyinComparator and hands
 * it to AlphabetSortAdapter. initListeners then wires item taps, scrolling and the side letter
 * bar, and those keep tv_dialog showing the current letter. The handler hides tv_dialog one second
 * after the last showDialog call. The challenge button uses the cached lesson count, the coin
 * balance and the size of mSortList to choose between a popup from showTipWindow, the rule screen
 * and a toast. tipWindow holds at most one popup, which is shared by showTipWindow, its buttons
 * and onDestroy.
 */
package com.dalvetro.jimmydialogue.activity.userDict;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.PrepareActivity;
import com.dalvetro.jimmydialogue.activity.User.PhoneNoActivity;
import com.dalvetro.jimmydialogue.activity.WxPayActivity;
import com.dalvetro.jimmydialogue.activity.train.TrainConstants;
import com.dalvetro.jimmydialogue.activity.train.TrainRuleActivity;
import com.dalvetro.jimmydialogue.activity.trainRank.TrainRankActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDictActivity extends BaseActivity {
    private ImageView iv_close;
    private ListView sortListView;
    private SideBarView SideBarView;
    private TextView tv_dialog;
    private ImageView iv_dict;
    private ImageView iv_rank;
    private RelativeLayout iv_challenge;
    private RelativeLayout iv_challenge2;
    private TextView tv_dictNum;

    /**
     * Stays null until a word list has been parsed, so the listeners that call it are attached
     * only after it is created.
     */
    private AlphabetSortAdapter mAlphabetAadpter;
    /**
     * After parsing this is the same list object as mSortList, not a copy, so sorting one sorts
     * the other.
     */
    private List<SortModel> sourceDataList;
    /** 根据拼音来排列ListView里面的数据类 */
    private PinyinComparator mPinyinComparator;
    /**
     * The only message code the handler acts on, and it hides the letter overlay.
     */
    private static final int MSG_HIDE_DIALOG = 0;
    private boolean isInputMethodShow;
    //字符串转汉语拼音工具类
    private CharacterParser mCharacterParser ;
    /**
     * Created with the activity itself, so each showDialog call reuses this one handler and its
     * queue of pending hide messages.
     */
    private handler mHandle = new handler(this);
    private static final String TAG = "shz_debug";
    /**
     * Filled by initValues, and read by the challenge button for its count of saved words. It
     * stays empty until parsing has finished or when the fetch fails, so an early tap sees a size
     * of 0.
     */
    List<SortModel> mSortList = new ArrayList<>();
    /**
     * Holds the popup that is showing now, if any. Each showTipWindow call replaces it, and the
     * buttons and onDestroy clear it.
     */
    PopupWindow tipWindow ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dict);
        // Views must be looked up before initValues, because parsing writes to tv_dictNum and
        // sortListView right away on the cached path.
        initViews();
        initValues();
    }

    private void initViews(){
        sortListView = (ListView)findViewById(R.id.name_listview);
        SideBarView = (SideBarView)findViewById(R.id.sidrbar);
        tv_dialog = (TextView)findViewById(R.id.tv_dialog);
        iv_close = findViewById(R.id.iv_close);
        iv_rank = findViewById(R.id.iv_rank);
        iv_dict = findViewById(R.id.iv_dict);
        iv_challenge = findViewById(R.id.iv_challenge);
        iv_challenge2 = findViewById(R.id.iv_challenge2);
        tv_dictNum = findViewById(R.id.dict_num);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_dict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserDictActivity.this, DictBookActivity.class);
                startActivity(intent);
            }
        });

        iv_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserDictActivity.this, TrainRankActivity.class);
                startActivity(intent);
            }
        });

        iv_challenge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserDictActivity.this, PrepareActivity.class);
                startActivity(intent);
            }
        });
        //挑战
        iv_challenge.setOnClickListener(new View.OnClickListener() {
            // The word count from the cached lesson decides the path. With at least 30 entries a
            // coin is required; below that the saved word list must hold at least 30 words. Empty
            // or unparsable lesson content throws JSONException here, and a toast asks to retry.
            @Override
            public void onClick(View v) {
                //找到智慧读词条的数量
                String lesson_content = SPUtils.getString(TrainConstants.TrainLessonContent, "");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(lesson_content);
                    JSONArray dict = jsonObject.getJSONArray("dict");
                    if (dict == null) {
                        return;
                    }
                    // Thirty or more lesson entries means the challenge costs a coin, so the
                    // balance is checked first and a balance of zero or less opens the purchase
                    // popup.
                    if (dict.length()>=30){
                        if(PZInfoUtils.getInstance().getCoinNum() <= 0){
                            showTipWindow("智慧豆不足");
                        } else{
                            //首次使用弹框
                            if(PZInfoUtils.getInstance().battleShowPrepareTip()){
                                // The prepare-tip counter is raised by one each time this branch
                                // shows the popup. For example a stored 0 becomes 1.
                                int dialogue_Prepare = SPUtils.getInteger(Constants.Battle_Prepare_Tip, 0) + 1;
                                SPUtils.saveInteger(Constants.Battle_Prepare_Tip, dialogue_Prepare);
                                showTipWindow("挑战");
                            }else {
                                startActivity(new Intent(UserDictActivity.this,TrainRuleActivity.class));
                            }
                        }
                    }else{
                        // Counts the saved words parsed in initValues. Only "#" entries are left
                        // out of the on-screen count, but this size includes them, so the two
                        // numbers can differ.
                        if (mSortList.size()>=30){
                            // Both callbacks are empty and the rule screen opens right after the
                            // request starts, without waiting for its result.
                            PZHttpManager.getInstance().getLessons(new PZHttpCallBack() {
                                @Override
                                public void success(String sucMsg) {
                                }

                                @Override
                                public void fail(String errMsg) {

                                }
                            });
                            startActivity(new Intent(UserDictActivity.this,TrainRuleActivity.class));
                        }
                        else {
                            ToastUtil.showShortToast("收藏单词不足30个，不能进行挑战");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showShortToast("数据获取错误，请重试");
                }
            }
        });
    }

    private void initValues(){

        // An empty cached string sends control to the network branch below. Any other value is
        // parsed as JSON that must hold a "dict" object.
        String userDictContent = SPUtils.getString(TrainConstants.userDictContent, "");
        Log.d(TAG,"userDictContent: "+userDictContent);
        if (!userDictContent.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(userDictContent);
                JSONObject dict = jsonObject.getJSONObject("dict");
                if (dict == null) {
                    return;
                }
                //统计不在"#"分组下的单词数量
                List<String> letters = new ArrayList<>();
                Iterator<String> it = dict.keys();
                while (it.hasNext()) {// 遍历所有字母
                    String key = it.next().toString();
                    JSONArray array = dict.getJSONArray(key);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        if (!key.equals("#")){
                            letters.add(String.valueOf(i));
                        }
                        Log.d(TAG, "word: " + object.getString("word"));
                        SortModel data = new SortModel();
                        String info = object.getString("word");
                        data.info = info;
                        data.yb = object.getString("yb");
                        data.dst = object.getString("dst");
                        // The group key becomes the sort key, and the comparator and the side bar
                        // both rely on it.
                        data.fistLetter = key;    //添加字母索引
                        mSortList.add(data);
                    }
                }
                tv_dictNum.setText("单词("+letters.size()+")");

                // 实例化汉字转拼音类
                mCharacterParser = new CharacterParser();
                mPinyinComparator = new PinyinComparator();
                sourceDataList = mSortList;
                // The sort groups words by their key with "#" first. Within a group, words keep
                // their JSON order because Collections.sort is stable.
                Collections.sort(sourceDataList,mPinyinComparator);
                mAlphabetAadpter = new AlphabetSortAdapter(UserDictActivity.this,sourceDataList);
                sortListView.setAdapter(mAlphabetAadpter);
                // List and side bar listeners are attached only after parsing succeeds.
                // Until then they do not respond.
                initListeners();
            } catch (JSONException e) {
                // If any entry lacks "word", "yb" or "dst", the entries read before it stay in
                // mSortList, but the adapter and the listeners are never set up.
                e.printStackTrace();
            }
        }else{
            // The network path repeats the cached parsing step by step. On failure nothing
            // happens, the list stays empty and no listeners are attached.
            PZHttpManager.getInstance().userDict(new PZHttpCallBack() {
                @Override
                public void success(String sucMsg) {
                    Log.d(TAG, "sucMsg: " + sucMsg);
                    try {
                        JSONObject jsonObject = new JSONObject(sucMsg);
                        JSONObject dict = jsonObject.getJSONObject("dict");
                        if (dict == null) {
                            return;
                        }
                        //统计不在"#"分组下的单词数量
                        List<String> letters = new ArrayList<>();
                        Iterator<String> it = dict.keys();
                        while (it.hasNext()) {// 遍历所有字母
                            String key = it.next().toString();
                            JSONArray array = dict.getJSONArray(key);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                if (!key.equals("#")){
                                    letters.add(String.valueOf(i));
                                }
                                Log.d(TAG, "word: " + object.getString("word"));
                                SortModel data = new SortModel();
                                String info = object.getString("word");
                                data.info = info;
                                data.yb = object.getString("yb");
                                data.dst = object.getString("dst");
                                data.fistLetter = key;    //添加字母索引
                                mSortList.add(data);
                            }
                        }
                        // Shows the same count of words outside the "#" group as the cached path
                        // does.
                        tv_dictNum.setText("单词("+letters.size()+")");

                        // 实例化汉字转拼音类
                        mCharacterParser = new CharacterParser();
                        mPinyinComparator = new PinyinComparator();
                        sourceDataList = mSortList;
                        Collections.sort(sourceDataList,mPinyinComparator);
                        mAlphabetAadpter = new AlphabetSortAdapter(UserDictActivity.this,sourceDataList);
                        sortListView.setAdapter(mAlphabetAadpter);
                        // Listeners are attached only here, after the adapter exists, just as on
                        // the cached path.
                        initListeners();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void fail(String errMsg) {

                }
            });
        }
    }

    private void initListeners(){
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //这里要利用adapter.getItem(position)来获取当前position所对应的对象
                String dict = ((SortModel)mAlphabetAadpter.getItem(position)).info;
                Intent intent = new Intent(UserDictActivity.this, DictDemoActivity.class);
                intent.putExtra("dict",dict);
                startActivity(intent);
            }
        });

        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a fling shows the overlay. Slower scrolls just update the letter through
                // the scroll change listener below.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    showDialog();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });

        sortListView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int currentFirstVisItem = sortListView.getFirstVisiblePosition();
                // Guards getAlpha against an empty list. While it is empty, every scroll change
                // shows this toast.
                if (sourceDataList.size() == 0){
                    ToastUtil.showShortToast("还没有收藏单词");
                    return;
                }
                // The letter of the first visible row drives both the side bar highlight and the
                // overlay text.
                String letter = mAlphabetAadpter.getAlpha(currentFirstVisItem);
                SideBarView.setCurrCharacter(letter);
                tv_dialog.setText(letter);
                Log.d(TAG, "onScrollChange positon:" + currentFirstVisItem + ", alpha:" + letter);
            }
        });

        sortListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                // Returning false leaves the touch unconsumed, so the ListView still scrolls and
                // handles clicks after the keyboard is hidden.
                return false;
            }
        });
        // 设置右侧触摸监听
        SideBarView.setOnTouchingLetterChangedListener(new SideBarView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                Log.d(TAG, "onTouchingLetterChanged:" + s);
                // 该字母首次出现的位置
                int position = mAlphabetAadpter.getPositionForSection(s.charAt(0));
                tv_dialog.setText(s);
                showDialog();
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Acts only when a view has focus and the flag says the keyboard is up, and it resets the
        // flag so later touches skip the system call.
        if (view!=null && isInputMethodShow) {
            isInputMethodShow = false;
            InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void startSearch(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<SortModel>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = sourceDataList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : sourceDataList) {
                String info = sortModel.info;
                if (info.toUpperCase().indexOf(filterStr.toString().toUpperCase()) != -1
                        // 按照名字查询
                        || mCharacterParser.getPinYin(info).toUpperCase().contains(filterStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // When the filter is empty this sorts sourceDataList in place, since filterDateList is
        // that same list.
        Collections.sort(filterDateList, mPinyinComparator);
        mAlphabetAadpter.updateListView(filterDateList);
    }

    private void showDialog() {
        tv_dialog.setVisibility(View.VISIBLE);
        // Removing the pending message before queuing a new one restarts the one-second timer.
        // Calls at 0 ms and 600 ms hide the overlay at about 1600 ms, not at 1000 ms.
        mHandle.removeMessages(MSG_HIDE_DIALOG);
        mHandle.sendEmptyMessageDelayed(MSG_HIDE_DIALOG, 1000);
    }

    private void hideDialog() {
        tv_dialog.setVisibility(View.GONE);
    }

    /**
     * Static and holding only a weak reference, so a queued hide message does not keep the
     * activity alive. When the activity is already gone, the message is ignored.
     */
    private static class handler extends Handler {
        WeakReference<UserDictActivity> mActivity;

        public handler(UserDictActivity mActivity){
            this.mActivity = new WeakReference<UserDictActivity>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_HIDE_DIALOG:
                    UserDictActivity activity = mActivity.get();
                    if (activity != null) {
                        activity.hideDialog();
                    }
                    break;
            }
        }
    }

    /**
     * Compares only the group keys, never the words, so two entries in the same group compare as
     * 0. "#" comes before every other key, and other keys use String.compareTo. For example "#"
     * against "A" gives -1, and "B" against "A" gives a positive value.
     */
    public class PinyinComparator implements Comparator<SortModel> {

        @Override
        public int compare(SortModel o1, SortModel o2) {
            if (o1.fistLetter.equals(o2.fistLetter)){
                return 0;
            }else if (o1.fistLetter.equals("#")){
                return -1;
            }else if (o2.fistLetter.equals("#")){
                return 1;
            }else{
                return o1.fistLetter.compareTo(o2.fistLetter);
            }
        }
    }

    private void showTipWindow(String type){
        // Any earlier popup is dismissed and dropped first, so only one tip is ever on screen. An
        // error during dismiss still clears the field.
        if (tipWindow != null) {
            try {
                if (tipWindow.isShowing()) {
                    tipWindow.dismiss();
                }
                tipWindow = null;
            } catch (Exception e) {
                tipWindow = null;
            }
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View mainView = getWindow().getDecorView();
        View accountView = inflater.inflate(R.layout.poptip, null);
        accountView.setFocusable(true);
        accountView.setFocusableInTouchMode(true);
        // Fills the whole window so it covers the screen while it shows.
        tipWindow = new PopupWindow(accountView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tipWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // A transparent ColorDrawable, so only the inflated layout is visible over the activity.
        tipWindow.setBackgroundDrawable(new ColorDrawable(0));
        try {
            // If showing fails, the field is cleared and the method returns before the buttons get
            // listeners.
            tipWindow.showAtLocation(mainView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            tipWindow = null;
            return;
        }
        TextView content = (TextView) accountView.findViewById(R.id.poptip_content);
        RelativeLayout coinRela = (RelativeLayout) accountView.findViewById(R.id.poptip_coinRela);

        TextView poptip_coin_left_num = accountView.findViewById(R.id.pop_coin_left_num);

        // The type string picks the text and whether the coin row shows. Any other value leaves
        // the layout's default content.
        switch (type) {
            case "智慧豆不足":
                content.setText("您的智慧豆已不足\n需要购买智慧豆吗?");
                coinRela.setVisibility(View.GONE);
                break;
            case "挑战":
                content.setText("当前挑战需消耗 1 颗智慧豆");
                coinRela.setVisibility(View.VISIBLE);
                poptip_coin_left_num.setText("x  1");
                break;
            default:
        }
        TextView cancle = (TextView) accountView.findViewById(R.id.poptip_cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When PZFastClickTool.isFastClick(500) returns true, the tap is dropped, so rapid
                // repeat taps do nothing.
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
        TextView comfire = (TextView) accountView.findViewById(R.id.poptip_comfire);
        comfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    // The popup is closed before any navigation. The type captured from the
                    // parameter still decides what follows.
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {

                }
                switch (type) {
                    case "智慧豆不足":
                        // Buying coins needs a bound phone number, so without one the user is sent
                        // to bind it first and the payment screen is not opened.
                        if (!PZInfoUtils.getInstance().isPhoneNO()) {
                            ToastUtil.showShortToast("支付前请先绑定手机号");
                            startActivity(new Intent(getApplicationContext(), PhoneNoActivity.class));
                        } else {
                            startActivity(new Intent(getApplicationContext(), WxPayActivity.class));
                        }
                        break;
                    case "挑战":
                        // The "挑战" tip only confirms the one-coin cost and then opens the rule
                        // screen.
                        startActivity(new Intent(UserDictActivity.this,TrainRuleActivity.class));
                        break;
                    default:
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing, so it is not left attached to the window of a
        // destroyed activity.
        if(tipWindow != null){
            try {
                if(tipWindow.isShowing()){
                    tipWindow.dismiss();
                }
                tipWindow = null;
            }catch (Exception e){
                tipWindow = null;
            }
        }
    }
}
