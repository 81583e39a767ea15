/*
 * Runs a language-practice chat screen. The user's typed text goes to translateTopics, the
 * returned text is appended as the user's message, and chatSendSpeak then appends the reply from
 * speakTopics. The message list is cached per language as JSON through PZInfoUtils: exampleChat
 * reads it at start and after a language change, messageList fetches it when the cache is empty,
 * and onDestroy writes it again. EventBus subscriber methods react to list events by translating,
 * fetching example sentences, playing speech or filling a word-dictionary panel. The language
 * field, the sortedMessages list with its adapter, and the single tipWindow popup reference are
 * shared by all these paths.
 */
package com.dalvetro.jimmydialogue.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenEvent;
import com.dalvetro.jimmydialogue.activity.User.PhoneNoActivity;
import com.dalvetro.jimmydialogue.activity.WxPayActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SoundManager.MediaPlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.TxVoice.MediaPlayerDemo;
import com.dalvetro.jimmydialogue.tool.TxVoice.SpeechSynthesisDemo;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.utils.GsonUtil;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own back, send and language buttons through onClick. List rows reach it through
 * ChatEvent posts handled in addUnKnow.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack, ivSend;
    private RelativeLayout ivSquareChallenge;
    private ImageView IvLanGu;
    /**
     * Looked up when a message list is loaded rather than in initView. It is null until
     * exampleChat or a messageList response sets it.
     */
    private RecyclerView recyclerView;
    /**
     * Recreated on every load around the current sortedMessages. It stays null when the cache is
     * empty and the history request fails, so the send paths check it before notifying and
     * appending still works without one.
     */
    ChatAdapter adapter;
    /**
     * The list handed to the adapter. Send and reply paths append to it in place, so
     * notifyItemInserted matches the adapter's data. exampleChat instead swaps in a new list and
     * builds a new adapter around it.
     */
    List<ChatMessage> sortedMessages = new ArrayList<>();
    private EditText chat_edit;
    /**
     * List position taken from the latest ChatEvent. Popup cancel and speech-finish callbacks read
     * it when they fire, so a newer event changes which row they update.
     */
    private int positionInt = 0;
    /**
     * Speech engines used by SynthesisTask: mediaPlayerDemo for zh and speechSynthesis for every
     * other language.
     */
    SpeechSynthesisDemo speechSynthesis = new SpeechSynthesisDemo();
    MediaPlayerDemo mediaPlayerDemo = new MediaPlayerDemo();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // initView must run before LanGuIv, which writes to IvLanGu and chat_edit. exampleChat
        // then fills the list from the cache or starts the history request.
        initView();
        exampleChat();
        LanGuIv();
        // Tapping an empty area of the content view hides the soft keyboard for that window.
        findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }
    /**
     * Binds the fixed controls and the activity-level dictionary panel. The list view is bound
     * later, when a message list is loaded.
     */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivSend = findViewById(R.id.iv_send);
        ivSquareChallenge = findViewById(R.id.iv_square_challenge);
        IvLanGu = findViewById(R.id.iv_language);
        chat_edit= findViewById(R.id.chat_edit);
        // The dictionary panel that userCollectDict fills when a word in the list is tapped.
        RvDict = findViewById(R.id.rv_word_dict);
        TvDictEn = findViewById(R.id.Tv_dict_en);
        TvDictZh = findViewById(R.id.Tv_dict_zh);
        ImDictClose = findViewById(R.id.dict_close);
        ImDictCollect = findViewById(R.id.dict_collect);
        ImDictPlay = findViewById(R.id.dict_play);
        // Only back, send and the language button route to this activity's onClick. The language
        // icon view gets no listener here.
        ivBack.setOnClickListener(this);
        ivSend.setOnClickListener(this);
        ivSquareChallenge.setOnClickListener(this);
    }

    /**
     * Reloads the list from the cache entry for the stored language. An empty entry hands off to
     * messageList and returns early, leaving list building to that request's callback. A language
     * outside en, zh, jp and kr matches no case, so str stays empty and the list comes out empty.
     */
    void exampleChat() {
        sortedMessages.clear();

        String str = "";
        // Read from storage rather than from the language field, so the cache key follows whatever
        // the language chooser last saved.
        String language = PZInfoUtils.getInstance().getInfo(Constants.User_Language, "");
        Log.d("language", "exampleChat: " + language);

        switch (language) {
            case "en":
                if(PZInfoUtils.getInstance().getInfo(Constants.en_chatting_records, "").equals("")){
                    messageList();
                    return;
                }
                str = PZInfoUtils.getInstance().getInfo(Constants.en_chatting_records, "");
                break;
            case "zh":
                if(PZInfoUtils.getInstance().getInfo(Constants.zh_chatting_records, "").equals("")){
                    messageList();
                    return;
                }
                str = PZInfoUtils.getInstance().getInfo(Constants.zh_chatting_records, "");
                break;
            case "jp":
                if(PZInfoUtils.getInstance().getInfo(Constants.jp_chatting_records, "").equals("")){
                    messageList();
                    return;
                }
                str = PZInfoUtils.getInstance().getInfo(Constants.jp_chatting_records, "");
                break;
            case "kr":
                if(PZInfoUtils.getInstance().getInfo(Constants.kr_chatting_records, "").equals("")){
                    messageList();
                    return;
                }
                str = PZInfoUtils.getInstance().getInfo(Constants.kr_chatting_records, "");
                break;
        }
        Log.d("TAG", "exampleChat: "+str);
        sortedMessages.clear();
        // Gson gives null for empty input, and the check below turns that into an empty list.
        // Malformed JSON would throw from Gson instead.
        List<ChatMessage> deserializedList = jsonToList(str);
        if (deserializedList == null) deserializedList = new ArrayList<>();
        for (ChatMessage message : deserializedList) {
            System.out.println(message);
        }
        // A fresh list object replaces the field, so a new adapter is built below around it rather
        // than notifying the old one.
        sortedMessages = new ArrayList<>(deserializedList);
        recyclerView = findViewById(R.id.rv_square);
        adapter=new ChatAdapter(getApplicationContext(),sortedMessages,recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // Jumps to the newest message. With an empty list there is nothing to scroll to.
        int size = adapter.getItemCount();
        if(size>0)recyclerView.scrollToPosition(size-1);
    }
    /**
     * Read once when the activity object is created, before onCreate runs. After that, only the
     * language chooser's success callback changes it. Sending, speaking, the translation check,
     * LanGuIv and the onDestroy save all read this field.
     */
    String language = PZInfoUtils.getInstance().getInfo(Constants.User_Language, "");
    /**
     * Fetches the server's history for the stored language. On success it replaces the list,
     * caches it and rebuilds the adapter. A failed request does nothing, so when called from
     * exampleChat the list stays empty and no adapter is set.
     */
    void messageList(){
        PZHttpManager.getInstance().messageList(PZInfoUtils.getInstance().getInfo(Constants.User_Language, ""), new PZHttpCallBack() {
            @Override
            public void success(String s) {
                sortedMessages.clear();
                SquareBean squareBean = GsonUtil.parseJsonToBean(s, SquareBean.class);
                // The sort below orders messages by getTime ascending and is stable, so equal
                // times keep server order. Times 30, 10, 20 become 10, 20, 30.
                List<ChatMessage> messageList = squareBean.getMessageList();

                // 按照时间order属性大小进行排序
                Collections.sort(messageList, Comparator.comparingLong(ChatMessage::getTime));

                // 将messageList的内容加入sortedMessages
                sortedMessages.addAll(messageList);
                Log.d("TAG", "language: " + language);
                Log.d("TAG", "success: " + listToJson(sortedMessages));
                // The cache key comes from the language field, and any value other than zh, en or
                // kr is saved under the jp key. listToJson keeps only the last 100 messages, even
                // though the whole list is shown.
                if (language.equals("zh")) {
                    PZInfoUtils.getInstance().saveInfo(Constants.zh_chatting_records, listToJson(sortedMessages));
                    Log.d("TAG", "zh_chatting_records: " + PZInfoUtils.getInstance().getInfo(Constants.zh_chatting_records, ""));
                } else if (language.equals("en")) {
                    PZInfoUtils.getInstance().saveInfo(Constants.en_chatting_records, listToJson(sortedMessages));
                    Log.d("en", "en_chatting_records: " + PZInfoUtils.getInstance().getInfo(Constants.en_chatting_records, ""));
                } else if (language.equals("kr")) {
                    PZInfoUtils.getInstance().saveInfo(Constants.kr_chatting_records, listToJson(sortedMessages));
                    Log.d("kr", "kr_chatting_records: " + PZInfoUtils.getInstance().getInfo(Constants.kr_chatting_records, ""));
                } else {
                    PZInfoUtils.getInstance().saveInfo(Constants.jp_chatting_records, listToJson(sortedMessages));
                    Log.d("jp", "jp_chatting_records: " + PZInfoUtils.getInstance().getInfo(Constants.jp_chatting_records, ""));
                }
                //创建完成事件
                EventBus.getDefault().post(new Event("设置成功"));
                // The list view is looked up here too because, when the cache was empty,
                // exampleChat returned before binding it.
                recyclerView = findViewById(R.id.rv_square);
                adapter=new ChatAdapter(getApplicationContext(),sortedMessages,recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerView.setAdapter(adapter);
                int size = adapter.getItemCount();
                if(size>0)recyclerView.scrollToPosition(size-1);
            }

            @Override
            public void fail(String s) {

            }
        });
    }
    /**
     * Serializes at most the last 100 messages. startIndex is size minus 100, floored at 0: 250
     * messages give indices 150 to 249, 40 messages give all 40, and an empty list gives an empty
     * JSON array. subList is a view, so the result reflects the list at the moment of the call.
     */
    private static String listToJson(List<ChatMessage> list) {
        int maxItems = 100;
        int size = list.size();
        int startIndex = Math.max(size - maxItems, 0);
        List<ChatMessage> lastItems = list.subList(startIndex, size);
        Gson gson = new Gson();
        return gson.toJson(lastItems);
    }

    /**
     * The TypeToken carries the List<ChatMessage> element type, which Java erases at runtime, so
     * Gson builds ChatMessage objects instead of generic maps. Empty input returns null.
     */
    private static List<ChatMessage> jsonToList(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ChatMessage>>() {}.getType();
        return gson.fromJson(json, listType);
    }

    /**
     * Dispatches on the clicked view's id among the three controls registered in initView.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_send) {
            // Only a completely empty field is rejected. Whitespace-only text still goes to the
            // server.
            if(chat_edit.getText().toString().equals("")){
                ToastUtil.showShortToast("请输入内容");
                return;
            }
            // When isTopic() is false, the user is sent to PhoneNoActivity and nothing is sent.
            if(!PZInfoUtils.getInstance().isTopic()){
                startActivity(new Intent(getApplicationContext(), PhoneNoActivity.class));
                return;
            }
            // Coins are only checked here, not spent. A count of zero or below opens the
            // insufficient-coins popup instead of sending.
            if(PZInfoUtils.getInstance().getCoinNum()<=0){
                showTipWindow("智慧豆不足");
                return;
            }
            // The typed text goes to translateTopics with "1" and the current language. The
            // returned "result" string, not the typed text, becomes the user's message. The
            // translation event handler calls the same method with "0" and "zh".
            PZHttpManager.getInstance().translateTopics(chat_edit.getText().toString(), "1", language, new PZHttpCallBack() {
                @Override
                public void success(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // A missing "result" key throws JSONException, which is caught below.
                        // Nothing is appended and the typed text stays in the field.
                        String en = jsonObject.getString("result");

                            ChatMessage chatBean = new ChatMessage();
                            chatBean.setContent(en);
                            // The user's ID is the sender and "1000" the receiver. The reply built
                            // in chatSendSpeak uses the same pair reversed.
                            chatBean.setFromid(PZInfoUtils.getInstance().getInfo(Constants.User_ID,""));
                            chatBean.setToid("1000");
                            chatBean.setLanguage(language);
                            // Times are stored in whole seconds since the epoch.
                            chatBean.setTime(System.currentTimeMillis() / 1000);
                            // The new id is the last message's id plus one, or 1 when the list is
                            // empty. Ids must parse as int. Example: a last id of "57" gives
                            // "58".
                            chatBean.setId(String.valueOf(sortedMessages.size() != 0 ? Integer.parseInt(sortedMessages.get(sortedMessages.size() - 1).getId())+1 : 1));//自增
                            // Appended in place to the list the adapter was built on, so
                            // notifyItemInserted with the new last index keeps the view in step
                            // without a rebuild.
                            sortedMessages.add(chatBean);
                            if (adapter != null) {
                                adapter.notifyItemInserted(sortedMessages.size() - 1);
                                int size = adapter.getItemCount();
                                if(size>0)recyclerView.scrollToPosition(size-1);
                            }
                            // The reply is requested only after the user's message is appended, so
                            // its id is derived from this message's id. The input is cleared only
                            // after a parsed response.
                            chatSendSpeak(en);
                            chat_edit.setText("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void fail(String s) {

                }
            });
        } else if (id == R.id.iv_square_challenge) {
            // Opens the language chooser popup.
            showPayTip();
        }
    }

    /**
     * Sends the user's message to speakTopics in the current language and appends the reply taken
     * from the nested "message" object. A missing key aborts before anything is added.
     */
    void chatSendSpeak(String str) {
        PZHttpManager.getInstance().speakTopics(language, str, new PZHttpCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject jsonObjectMessage = jsonObject.getJSONObject("message");
                    String message = jsonObjectMessage.getString("message");
                    // This local shadows the language field. The reply is tagged with the language
                    // the server reports, while the field itself stays unchanged.
                    String language = jsonObjectMessage.getString("language");

                    ChatMessage chatBean = new ChatMessage();
                    chatBean.setContent(message);
                    // The reply goes from "1000" to the user, mirroring the message just sent.
                    chatBean.setFromid("1000");
                    chatBean.setToid(PZInfoUtils.getInstance().getInfo(Constants.User_ID,""));
                    chatBean.setLanguage(language);
                    chatBean.setTime(System.currentTimeMillis() / 1000);
                    // Unlike the send path, this has no empty-list branch and always reads the
                    // last element.
                    chatBean.setId(String.valueOf(Integer.parseInt(sortedMessages.get(sortedMessages.size() - 1).getId())+1));//自增
                    sortedMessages.add(chatBean);
                    if (adapter != null) {
                        adapter.notifyItemInserted(sortedMessages.size() - 1);
                        int size = adapter.getItemCount();
                        if(size>0)recyclerView.scrollToPosition(size-1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String s) {

            }
        });
    }

    /**
     * Sets the language icon and input hint from the language field. Any value other than zh, en
     * or kr, including an empty one, gets the japanese icon and its hint.
     */
    void LanGuIv() {
        if (language.equals("zh")) {
            IvLanGu.setBackgroundResource(R.drawable.chinese);
            chat_edit.setHint("请输入内容");
        }else if(language.equals("en")){
            IvLanGu.setBackgroundResource(R.drawable.english);
            chat_edit.setHint("Input content");
        } else if (language.equals("kr")){
            IvLanGu.setBackgroundResource(R.drawable.korean);
            chat_edit.setHint("내용을 입력하십시오");
        } else {
            IvLanGu.setBackgroundResource(R.drawable.japanese);
            chat_edit.setHint("を入力してください");
        }
    }
    /**
     * The one popup reference shared by the language chooser, the tip popup and ChatTip. Opening
     * any of them overwrites it, and destroyTipWindow and the cancel buttons clear it.
     */
    PopupWindow tipWindow;

    //选择语言
    void showPayTip() {
        // Builds the language chooser as a full-screen, focusable popup over the decor view, then
        // wires each option and the two buttons.
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gv = getWindow().getDecorView();
        View view = mLayoutInflater.inflate(R.layout.langupoptip, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        tipWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A ColorDrawable of 0 gives the popup a transparent background.
        tipWindow.setBackgroundDrawable(new ColorDrawable(0));
        tipWindow.setFocusable(true);
        // If showing throws, the reference is cleared and the method returns before any listener
        // is wired.
        try {
            tipWindow.showAtLocation(gv, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            tipWindow = null;
            return;
        }
        // language2 holds the pending choice. Resetting it means confirm does nothing until an
        // option is tapped, even though the current language is already highlighted.
        language2 = "";

        ImageView imPayCancle = view.findViewById(R.id.poptip_cancle);
        TextView tvPayComfire = view.findViewById(R.id.poptip_comfire);
        RelativeLayout chinese = view.findViewById(R.id.poptip_chinese);
        RelativeLayout english = view.findViewById(R.id.poptip_english);
        RelativeLayout japanese = view.findViewById(R.id.poptip_japanese);
        RelativeLayout korean = view.findViewById(R.id.poptip_korean);
        // For one stored User_Model value the japanese and korean options are hidden. For every
        // other value both are shown.
        String Profession = PZInfoUtils.getInstance().getInfo(Constants.User_Model, "");
        if(Profession.equals("baidu")){
            japanese.setVisibility(View.GONE);
            korean.setVisibility(View.GONE);
        }else {
            japanese.setVisibility(View.VISIBLE);
            korean.setVisibility(View.VISIBLE);
        }
        // Marks the current language. A value outside zh, en and kr highlights the japanese
        // option, even when that option is hidden.
        if(language.equals("zh")) {
            chinese.setBackgroundResource(R.drawable.langu_bg);
        }else if(language.equals("en")){
            english.setBackgroundResource(R.drawable.langu_bg);
        }else if(language.equals("kr")){
            korean.setBackgroundResource(R.drawable.langu_bg);
        }else {
            japanese.setBackgroundResource(R.drawable.langu_bg);
        }

        // Each option highlights itself, clears the other three and records its code in language2.
        // No request is made until confirm.
        chinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chinese.setBackgroundResource(R.drawable.langu_bg);
                english.setBackground(null);
                japanese.setBackground(null);
                korean.setBackground(null);
                language2 = "zh";
            }
        });
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                english.setBackgroundResource(R.drawable.langu_bg);
                chinese.setBackground(null);
                japanese.setBackground(null);
                korean.setBackground(null);
                language2 = "en";
            }
        });
        japanese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                japanese.setBackgroundResource(R.drawable.langu_bg);
                chinese.setBackground(null);
                english.setBackground(null);
                korean.setBackground(null);
                language2 = "jp";
            }
        });
        korean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                korean.setBackgroundResource(R.drawable.langu_bg);
                japanese.setBackground(null);
                chinese.setBackground(null);
                english.setBackground(null);
                language2 = "kr";
            }
        });


        //取消
        imPayCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Dismiss failures are swallowed, so the reference can stay set. The next
                    // popup overwrites it.
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {
                }
            }
        });
        //确定
        tvPayComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a tapped option, the confirm tap is ignored and the popup stays open.
                if (language2.equals("")) {
                    return;
                }
                // The choice is saved only after the server accepts it. The order in the callback
                // matters: the stored value is written first because exampleChat reads it. The
                // field is set before LanGuIv and before any messageList response, because both
                // read the field.
                PZHttpManager.getInstance().lanGuAge(language2, new PZHttpCallBack() {
                    @Override
                    public void success(String s) {
                        ToastUtil.showShortToast("设置成功");
                        PZInfoUtils.getInstance().saveInfo(Constants.User_Language, language2);
                        language = language2;
                        LanGuIv();
                        destroyTipWindow();
                        // Reloads the list for the new language, from its cache or from the
                        // server.
                        exampleChat();
                    }

                    @Override
                    public void fail(String s) {

                    }
                });

            }
        });

    }


    /**
     * Dismisses the current popup if it is showing and clears the reference. It does nothing when
     * no popup exists.
     */
    void destroyTipWindow() {
        if (tipWindow != null) {
            try {
                if (tipWindow.isShowing()) tipWindow.dismiss();
                tipWindow = null;
            } catch (Exception e) {

            }
        }
    }

    /**
     * Pending choice from the language chooser. Empty means nothing has been tapped since the
     * chooser opened.
     */
    private String language2 = "";

    //弹窗
    private void showTipWindow(String behavior) {
        // Closes any popup already open so only this tip remains. If dismissing throws, the
        // reference is dropped anyway.
        if (tipWindow != null) {
            try {
                if (tipWindow.isShowing()) tipWindow.dismiss();
                tipWindow = null;
            } catch (Exception e) {
                tipWindow = null;
            }
        }
        //加载動畫
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gv = getWindow().getDecorView();
        View view = mLayoutInflater.inflate(R.layout.poptip, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        tipWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the other popups, this one sets an animation style and is not made focusable.
        tipWindow.setAnimationStyle(R.style.popwindow_anim_style);
        tipWindow.setBackgroundDrawable(new ColorDrawable(0));
        try {
            tipWindow.showAtLocation(gv, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            tipWindow = null;
            return;
        }
        TextView tvPayCancle = view.findViewById(R.id.poptip_content);
        RelativeLayout RvCoin = view.findViewById(R.id.poptip_coinRela);
        TextView TvCoinNum = view.findViewById(R.id.pop_coin_left_num);

        // The behavior string picks the text. "随机" shows a one-coin cost with the coin row
        // visible, and the insufficient-coins case hides the coin row. Any other string leaves the
        // layout's default text.
        switch (behavior) {
            case "随机":
                tvPayCancle.setText("随机对话需消耗 1 颗智慧豆");
                RvCoin.setVisibility(View.VISIBLE);
                TvCoinNum.setText("x  1");
                break;
            case "智慧豆不足":
                tvPayCancle.setText("您的智慧豆已不足\n需要购买智慧豆吗?");
                RvCoin.setVisibility(View.GONE);
                break;
        }
        TextView tvCancle = view.findViewById(R.id.poptip_cancle);
        //取消
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps for which isFastClick(500) is true are ignored, here and on confirm.
                if (PZFastClickTool.isFastClick(500)) return;
                try {
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {
                }
            }
        });
        TextView tvComfire = view.findViewById(R.id.poptip_comfire);
        //确定
        tvComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PZFastClickTool.isFastClick(500)) return;
                try {
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {
                }
                // Confirm acts only for the insufficient-coins tip. When isPhoneNO() is true it
                // opens WxPayActivity; otherwise it shows a toast and opens PhoneNoActivity. For
                // "随机", confirm only closes the popup.
                switch (behavior) {
                    case "智慧豆不足":
                        if (PZInfoUtils.getInstance().isPhoneNO()) {
                            startActivity(new Intent(getApplicationContext(), WxPayActivity.class));
                        } else {
                            ToastUtil.showShortToast("支付前请先绑定手机号");
                            startActivity(new Intent(getApplicationContext(), PhoneNoActivity.class));
                        }
                        break;
                }
            }
        });
    }

    /**
     * The activity-level dictionary panel, filled by userCollectDict. ChatTip declares locals with
     * the same names for the panel inside its popup.
     */
    RelativeLayout RvDict;
    ImageView ImDictClose, ImDictCollect, ImDictPlay;
    TextView TvDictEn,TvDictZh;
    /**
     * Audio reference from the latest dictionary lookup. It is shared by the activity panel and
     * every ChatTip popup, and their play buttons pass it to VoicePlayer.
     */
    String src_tts = "";
    /**
     * Collected state shown by the collect icon. Each successful lookup sets it to true because
     * the lookup also calls userCollect for the word.
     */
    boolean isCollect = true;
    /**
     * Shows Sentence and Dict in a full-screen popup titled by behavior. For "例句" the titles
     * change and, in English, the words of Dict become tappable. In English the words of Sentence
     * are tappable for every behavior. A tapped word is looked up and shown in the popup's own
     * dictionary panel, and cancel closes the popup and asks the adapter to update the row at
     * positionInt.
     */
    void ChatTip(String behavior,String Sentence, String Dict){
        // Any existing popup is closed first, since this one overwrites the shared reference.
        destroyTipWindow();
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gv = getWindow().getDecorView();
        View view = mLayoutInflater.inflate(R.layout.chat_poptip, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        tipWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tipWindow.setBackgroundDrawable(new ColorDrawable(0));
        tipWindow.setFocusable(true);
        try {
            tipWindow.showAtLocation(gv, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            tipWindow = null;
            return;
        }
        ImageView dict_cancle = view.findViewById(R.id.poptip_cancle);
        TextView chat_title1 = view.findViewById(R.id.chat_title);
        TextView chat_title2 = view.findViewById(R.id.chat_title2);
        TextView tip_content1 = view.findViewById(R.id.chat_dict);
        TextView tip_content2 = view.findViewById(R.id.chat_dict2);
        // These locals shadow the activity fields of the same names, so word lookups here fill the
        // popup's panel. src_tts and isCollect are still the shared fields.
        RelativeLayout RvDict = view.findViewById(R.id.rv_word_dict);
        TextView TvDictEn = view.findViewById(R.id.Tv_dict_en);
        TextView TvDictZh = view.findViewById(R.id.Tv_dict_zh);
        ImageView ImDictClose = view.findViewById(R.id.dict_close);
        ImageView ImDictCollect = view.findViewById(R.id.dict_collect);
        ImageView ImDictPlay = view.findViewById(R.id.dict_play);
        tip_content1.setText(Sentence);
        tip_content2.setText(Dict);

        if (behavior.equals("例句")) {
            chat_title1.setText("问");
            chat_title2.setText("答");
            if (language.equals("en")) {
                String originalText = tip_content2.getText().toString();
                SpannableString spannableText = new SpannableString(originalText);
                // Words are split on single spaces and their offsets tracked by hand. For "Hi
                // there." the word spans are 0 to 2 and 3 to 9, with a black span on the space at
                // 2. Two spaces in a row give an empty word whose zero-length span keeps the
                // offsets aligned. Other whitespace stays inside the words.
                String[] words = originalText.split(" ");
                int start = 0;
                for (String word : words) {
                    int end = start + word.length();
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Strips ASCII punctuation before the lookup, so "world," is looked up
                            // as "world". The whole sentence is sent unchanged.
                            String cleanedWord = word; // Copy the original word
                            if (word.matches(".*[\\p{Punct}].*")) {
                                cleanedWord = word.replaceAll("\\p{Punct}", ""); // Remove punctuation
                            }
                            // The target is always "zh". On success the panel shows src and dst
                            // and keeps src_tts for the play button, then src is collected with
                            // userCollect, whose result is ignored. Any exception, including a
                            // missing key, is caught and the remaining steps are skipped.
                            PZHttpManager.getInstance().userCollectDict(originalText,cleanedWord, "zh", new PZHttpCallBack() {
                                @Override
                                public void success(String s) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                                        TvDictEn.setText(jsonObject1.getString("src"));
                                        TvDictZh.setText(jsonObject1.getString("dst"));
                                        src_tts = jsonObject1.getString("src_tts");
                                        isCollect = true;
                                        ImDictCollect.setImageResource(R.drawable.collect);
                                        RvDict.setVisibility(View.VISIBLE);
                                        PZHttpManager.getInstance().userCollect(jsonObject1.getString("src"),new PZHttpCallBack(){
                                            @Override
                                            public void success(String s) {

                                            }

                                            @Override
                                            public void fail(String s) {

                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void fail(String s) {

                                }
                            });
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            String cleanedWord = word; // Copy the original word
                            if (word.matches(".*[\\p{Punct}].*")) {
                                cleanedWord = word.replaceAll("\\p{Punct}", ""); // Remove punctuation
                            }
                                // Draws each word in a fixed color with no underline and no
                                // background, so tappable words look like plain text.
                                ds.setColor(Color.parseColor("#2A110A"));
                                ds.setUnderlineText(false);
                                ds.bgColor = 0;
                        }
                    };
                    spannableText.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The character after a word is the space, and it is colored black. It is
                    // handled only when the word does not end the text, so the last word adds no
                    // span past the end.
                    if (end < originalText.length()) {
                        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.BLACK);
                        spannableText.setSpan(whiteSpan, end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = end + 1;
                    }
                }
                // A transparent highlight keeps a tapped word from flashing a selection color.
                tip_content2.setHighlightColor(getResources().getColor(android.R.color.transparent));
                tip_content2.setText(spannableText);
                // LinkMovementMethod makes the TextView deliver taps to ClickableSpan.onClick.
                tip_content2.setMovementMethod(LinkMovementMethod.getInstance());
                ImDictClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // INVISIBLE keeps the panel's space in the popup layout, whereas the
                        // activity panel closes with GONE.
                        RvDict.setVisibility(View.INVISIBLE);
                    }
                });
                ImDictPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon switches while playing and switches back when VoicePlayer
                        // reports the end. Unlike the activity panel, there is no check for an
                        // empty src_tts.
                        ImDictPlay.setBackgroundResource(R.drawable.dict_yb2);
                        VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), src_tts, new VoicePlayCallBack() {
                            @Override
                            public void voicePlayFinish() {
                                ImDictPlay.setBackgroundResource(R.drawable.dict_yb);
                            }
                        });
                    }
                });
            }
        } else {
            // Titles for every behavior other than "例句".
            chat_title1.setText("原文");
            chat_title2.setText("翻译");
        }
        // Runs for every behavior in English and repeats the tappable-word setup for the Sentence
        // text. When both blocks run, these close and play listeners replace the earlier ones,
        // which behave the same.
        if (language.equals("en")) {
            String originalText = tip_content1.getText().toString();
            SpannableString spannableText = new SpannableString(originalText);
            String[] words = originalText.split(" ");
            int start = 0;
            for (String word : words) {
                int end = start + word.length();
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        String cleanedWord = word; // Copy the original word
                        if (word.matches(".*[\\p{Punct}].*")) {
                            cleanedWord = word.replaceAll("\\p{Punct}", ""); // Remove punctuation
                        }
                        PZHttpManager.getInstance().userCollectDict(originalText,cleanedWord, "zh", new PZHttpCallBack() {
                            @Override
                            public void success(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                                    TvDictEn.setText(jsonObject1.getString("src"));
                                    TvDictZh.setText(jsonObject1.getString("dst"));
                                    src_tts = jsonObject1.getString("src_tts");
                                    isCollect = true;
                                    ImDictCollect.setImageResource(R.drawable.collect);
                                    RvDict.setVisibility(View.VISIBLE);
                                    PZHttpManager.getInstance().userCollect(jsonObject1.getString("src"),new PZHttpCallBack(){
                                        @Override
                                        public void success(String s) {

                                        }

                                        @Override
                                        public void fail(String s) {

                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void fail(String s) {

                            }
                        });
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        String cleanedWord = word; // Copy the original word
                        if (word.matches(".*[\\p{Punct}].*")) {
                            cleanedWord = word.replaceAll("\\p{Punct}", ""); // Remove punctuation
                        }
                            ds.setColor(Color.parseColor("#2A110A"));
                            ds.setUnderlineText(false);
                            ds.bgColor = 0;
                    }
                };
                spannableText.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (end < originalText.length()) {
                    ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.BLACK);
                    spannableText.setSpan(whiteSpan, end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = end + 1;
                }
            }
            tip_content1.setHighlightColor(getResources().getColor(android.R.color.transparent));
            tip_content1.setText(spannableText);
            tip_content1.setMovementMethod(LinkMovementMethod.getInstance());
            ImDictClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RvDict.setVisibility(View.INVISIBLE);
                }
            });
            ImDictPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImDictPlay.setBackgroundResource(R.drawable.dict_yb2);
                    VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), src_tts, new VoicePlayCallBack() {
                        @Override
                        public void voicePlayFinish() {
                            ImDictPlay.setBackgroundResource(R.drawable.dict_yb);
                        }
                    });
                }
            });

        }
        //取消
        dict_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the popup and tells the adapter to update its button for this
                // behavior at positionInt. Any exception, such as one from an adapter that was
                // never built, is swallowed.
                try {
                    destroyTipWindow();
                    adapter.updateButtonBackground(behavior,positionInt);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Runs on the main thread for each ChatEvent. The position is stored first, so later callbacks
     * for this event, such as popup cancel and end of speech, refer to this row. Behaviors other
     * than the four listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addUnKnow(ChatEvent event) {
        this.positionInt = event.getPositionInt();
        switch (event.getBehavior()) {
            case "智慧豆不足":
                showTipWindow("智慧豆不足");
                break;
            case "翻译":
                // Translation is skipped when the chat language is already zh. Otherwise the word
                // is translated to "zh" and shown with ChatTip as original and translation.
                if(language.equals("zh")){
                    ToastUtil.showShortToast("中文不需要翻译");
                    return;
                }
                PZHttpManager.getInstance().translateTopics(event.getWord(),"0", "zh", new PZHttpCallBack() {
                    @Override
                    public void success(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String translateResult = jsonObject.getString("result");
                            ChatTip(event.getBehavior(),event.getWord(),translateResult);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void fail(String s) {

                    }
                });
                break;
            case "例句":
                // Example sentences come back under "message" and are shown with ChatTip, where
                // the "例句" titles apply and, in English, the example words are tappable.
                PZHttpManager.getInstance().exampleTopics(language, event.getWord(), new PZHttpCallBack() {
                    @Override
                    public void success(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String translateResult = jsonObject.getString("message");
                            ChatTip(event.getBehavior(),event.getWord(),translateResult);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void fail(String s) {

                    }
                });
                break;
            case "语音":
                // Plays the word in the current language. The speech-finish callback updates the
                // row at positionInt.
                play(language,event.getWord());
                break;

        }
    }

    /**
     * Handles SpokenEvent. Only the "SpokenExerciseActivity" event in English fills the
     * activity-level dictionary panel; other events and languages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addUnKnow(SpokenEvent event) {
        switch (event.getEvent()) {
            case "SpokenExerciseActivity":
                if(language.equals("en")) {
                    userCollectDict(event.getDictSentence(), event.getDict());
                }
                break;
        }
    }

    /**
     * Starts speech synthesis off the main thread. doInBackground reads the language field when it
     * runs, picking mediaPlayerDemo for zh and speechSynthesis otherwise. Both report the end
     * through voicePlayFinish, which asks the adapter to update the "语音" button at the positionInt
     * current at that moment.
     */
    public class SynthesisTask extends AsyncTask<Void, Void, String>{
        private String text;
        private String speech;

        public SynthesisTask(String text, String speech) {
            this.text = text;
            this.speech = speech;
        }

        @Override
        protected String doInBackground(Void... voids) {
            if(language.equals("zh")){
                mediaPlayerDemo.init(getApplicationContext(), text, speech, new MediaPlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                        adapter.updateButtonBackground("语音",positionInt);
                    }

                    @Override
                    public void beginPlayFinish() {

                    }
                });
            }else {
                speechSynthesis.azureSpeak(text, speech, getApplicationContext(), new MediaPlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                        adapter.updateButtonBackground("语音", positionInt);
                    }

                    @Override
                    public void beginPlayFinish() {

                    }
                });
            }
            // The returned string is only handed to onPostExecute, which does nothing beyond the
            // superclass.
            return "result";
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Chooses the stored speaker for the language, with kr as the fallback for anything other than
     * zh, en or jp, then starts a SynthesisTask. zh passes the speaker value as is. Other
     * languages look it up as a key in the stored Speakers_code JSON, so a speaker "a" with a
     * mapping {"a":"b"} gives the task "b".
     */
    void play(String language, String text){
        String speake = "";
        if(language.equals("zh")){
            speake = PZInfoUtils.getInstance().getInfo(Constants.zh_speaker,"");
        }else if(language.equals("en")){
            speake = PZInfoUtils.getInstance().getInfo(Constants.en_speaker,"");
        }else if(language.equals("jp")){
            speake = PZInfoUtils.getInstance().getInfo(Constants.jp_speaker,"");
        }else {
            speake = PZInfoUtils.getInstance().getInfo(Constants.kr_speaker,"");
        }

        String model = PZInfoUtils.getInstance().getInfo(Constants.Speakers_code,"");
        // If Speakers_code does not parse, or the speaker is missing from it, the code throws. The
        // exception is caught and no speech starts, even for zh, because parsing comes first.
        try {
            JSONObject jsonObject = new JSONObject(model);
            if (language.equals("zh")){
                Log.d("TAG", "speake: "+speake);
                new SynthesisTask(text, speake).execute();
            }else {
                Log.d("TAG", "speake: "+jsonObject.getString(speake));
                new SynthesisTask(text, jsonObject.getString(speake)).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up Dict in the context of Sentence, shows it in the activity-level panel, then rewires
     * the panel's collect, play and close buttons. The listeners are attached right away, before
     * the lookup answers, and replace those from any earlier call.
     */
    void userCollectDict(String Sentence,String Dict) {
        PZHttpManager.getInstance().userCollectDict(Sentence, Dict, "zh", new PZHttpCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                    TvDictEn.setText(jsonObject1.getString("src"));
                    TvDictZh.setText(jsonObject1.getString("dst"));
                    src_tts = jsonObject1.getString("src_tts");
                    isCollect = true;
                    ImDictCollect.setImageResource(R.drawable.collect);
                    RvDict.setVisibility(View.VISIBLE);
                    PZHttpManager.getInstance().userCollect(jsonObject1.getString("src"), new PZHttpCallBack() {
                        @Override
                        public void success(String s) {

                        }

                        @Override
                        public void fail(String s) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String s) {

            }
        });
        // Toggles collection of the word shown in TvDictEn. Collected words are removed with
        // userRemoveCollect, and others are added with userCollect.
        ImDictCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and flag flip immediately, before the server answers. A failed request
                // sets them back.
                if (isCollect) {
                    isCollect = false;
                    ImDictCollect.setImageResource(R.drawable.collect2);
                    PZHttpManager.getInstance().userRemoveCollect(TvDictEn.getText().toString(), new PZHttpCallBack() {
                        @Override
                        public void success(String s) {

                        }

                        @Override
                        public void fail(String s) {
                            isCollect = true;
                            ImDictCollect.setImageResource(R.drawable.collect);
                        }
                    });
                } else {
                    isCollect = true;
                    ImDictCollect.setImageResource(R.drawable.collect);
                    PZHttpManager.getInstance().userCollect(TvDictEn.getText().toString(), new PZHttpCallBack() {
                        @Override
                        public void success(String s) {

                        }

                        @Override
                        public void fail(String s) {
                            isCollect = false;
                            ImDictCollect.setImageResource(R.drawable.collect2);
                        }
                    });
                }
            }
        });
        ImDictPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing plays until a lookup has stored src_tts.
                if (!src_tts.equals("")) {
                    ImDictPlay.setBackgroundResource(R.drawable.dict_yb2);
                    VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), src_tts, new VoicePlayCallBack() {
                        @Override
                        public void voicePlayFinish() {
                            ImDictPlay.setBackgroundResource(R.drawable.dict_yb);
                        }
                    });
                }
            }
        });
        ImDictClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE frees the panel's space in the activity layout.
                RvDict.setVisibility(View.GONE);
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Closes any popup and caches the last 100 messages under the key for the language field,
        // with jp for anything other than zh, en and kr. It then posts two Event objects on the
        // default EventBus.
        super.onDestroy();
        destroyTipWindow();
        if(language.equals("zh")) {
            PZInfoUtils.getInstance().saveInfo(Constants.zh_chatting_records,listToJson(sortedMessages));
        }else if(language.equals("en")){
            PZInfoUtils.getInstance().saveInfo(Constants.en_chatting_records, listToJson(sortedMessages));
        }else if(language.equals("kr")){
            PZInfoUtils.getInstance().saveInfo(Constants.kr_chatting_records,listToJson(sortedMessages));
        }else {
            PZInfoUtils.getInstance().saveInfo(Constants.jp_chatting_records,listToJson(sortedMessages));
        }

        EventBus.getDefault().post(new Event("设置成功"));
        EventBus.getDefault().post(new Event("智慧豆"));
    }
}
