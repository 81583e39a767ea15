/*
 * Shows the review of a wrong answer in a three-choice spelling exercise. A TrainFailResultBean
 * arriving on the EventBus fills the prompt and the three choices. It sets the choice at the wrong
 * index to red and sets any choice equal to the spell bean's select string to green. The prompt is
 * shown with its first underscore highlighted. Tapping a choice opens DictDemoActivity with that
 * choice's text. Tapping replay downloads and plays the word's audio, deleting the file after
 * playback. wordInfoBean, set by the event, gates every click.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caijia.download.CallbackInfo;
import com.caijia.download.DownloadListener;
import com.caijia.download.FileDownloader;
import com.caijia.download.FileRequest;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.train.TrainQuestionUtils;
import com.dalvetro.jimmydialogue.activity.train.bean.LessonBean;
import com.dalvetro.jimmydialogue.activity.train.bean.SentenceWin;
import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.activity.userDict.DictDemoActivity;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrongDetailT06Fragment extends Fragment implements View.OnClickListener {

    TextView ivQuesZh, ivQues;

    TextView choiceA, choiceB, choiceC;

    WordInfoBean wordInfoBean;
    /**
     * Character position to highlight; it is kept in a field so that a call with isJudge false
     * reuses the last position found.
     */
    int specialIndex = 0;

    /**
     * Replaced with a new Intent on each choice click.
     */
    Intent intent = new Intent();

    FileDownloader fileDownloader;

    /**
     * Shared by every download; onComplete plays the saved file and deletes it once playback
     * finishes.
     */
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onStart(CallbackInfo state) {

        }

        @Override
        public void onPause(CallbackInfo state) {

        }

        @Override
        public void onComplete(final CallbackInfo state) {
            RxLogTool.deubgLog("onComplete", state.getSavePath());
            VoicePlayer.getInstance().playVoiceWithCallBack(state.getSavePath(), new VoicePlayCallBack() {
                @Override
                public void voicePlayFinish() {
                    if (new File(state.getSavePath()).delete()) {
                        RxLogTool.deubgLog("下载文件已删除");
                    }
                }
            });
        }

        @Override
        public void onPausing(CallbackInfo state) {

        }

        @Override
        public void onDownloading(CallbackInfo state) {

        }

        @Override
        public void onPrepared(CallbackInfo state) {

        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_word_spell, container, false);
        // Registration lasts until onDestroyView; the subscriber writes to the views found in
        // initViews.
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    void initViews(View view) {
        choiceA = view.findViewById(R.id.train_ws_choiceA);
        choiceB = view.findViewById(R.id.train_ws_choiceB);
        choiceC = view.findViewById(R.id.train_ws_choiceC);
        ivQues = view.findViewById(R.id.train_wspell_word);
        ivQuesZh = view.findViewById(R.id.train_wspell_word_zh);
        ImageView ivPlay = view.findViewById(R.id.word_replay_06);

        ivPlay.setOnClickListener(this::onClick);
        choiceA.setOnClickListener(this::onClick);
        choiceB.setOnClickListener(this::onClick);
        choiceC.setOnClickListener(this::onClick);
    }

    /**
     * 显示错误答案
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWrongDetail(TrainFailResultBean trainFailResultBean) {
        RxLogTool.deubgLog("postWrongResult-6-4:" + trainFailResultBean.getTrainQuestionCategory());

        // getWd06Bean must be non-null, and so must its word info bean.
        wordInfoBean = trainFailResultBean.getWd06Bean().getWordInfoBean();
        SentenceWin sentenceWin = new SentenceWin();
        // getJ() needs at least one element, and the first must be a LessonBean.Sentence, or this
        // throws.
        sentenceWin.setEp(((LessonBean.Sentence) wordInfoBean.getJ().get(0)).getEp());
        sentenceWin.setEp_c(((LessonBean.Sentence) wordInfoBean.getJ().get(0)).getEp_c());
        sentenceWin.setEpSentence(TrainQuestionUtils.getInstance().getEnSentence(wordInfoBean, 0));
        sentenceWin.setEpcSentence(TrainQuestionUtils.getInstance().getCnSentence(wordInfoBean, 0));

        ivQuesZh.setText(wordInfoBean.getC());
        choiceA.setText(trainFailResultBean.getWd06Bean().getChoiceA());
        choiceB.setText(trainFailResultBean.getWd06Bean().getChoiceB());
        choiceC.setText(trainFailResultBean.getWd06Bean().getChoiceC());

        // Index 0, 1 or 2 maps to choice A, B or C; any other value leaves every background
        // unchanged.
        switch (trainFailResultBean.getWd06Bean().getWrongIndex()) {
            case 0:
                choiceA.setBackgroundResource(R.drawable.bg_word_red);
                break;
            case 1:
                choiceB.setBackgroundResource(R.drawable.bg_word_red);
                break;
            case 2:
                choiceC.setBackgroundResource(R.drawable.bg_word_red);
                break;
        }
        // Green is applied after red, so if the wrong choice also equals the select string, it
        // ends up green.
        if (trainFailResultBean.getWd06Bean().getChoiceA().equals(trainFailResultBean.getWd06Bean().getWordSpellBean().getSelectString()))
            choiceA.setBackgroundResource(R.drawable.bg_word_green);
        if (trainFailResultBean.getWd06Bean().getChoiceB().equals(trainFailResultBean.getWd06Bean().getWordSpellBean().getSelectString()))
            choiceB.setBackgroundResource(R.drawable.bg_word_green);
        if (trainFailResultBean.getWd06Bean().getChoiceC().equals(trainFailResultBean.getWd06Bean().getWordSpellBean().getSelectString()))
            choiceC.setBackgroundResource(R.drawable.bg_word_green);

        // true makes showSpecialColor search the new prompt for its underscore.
        showSpecialColor(true, trainFailResultBean.getWd06Bean().getWordSpellBean().getShowString(), ivQues);
    }

    /**
     * Finds the first "_" and colours that one character. For example, "ap_le" gives index 2. If
     * no underscore exists, index 0 colours the first character. An empty string makes setSpan
     * throw IndexOutOfBoundsException.
     */
    void showSpecialColor(boolean isJudge, String strCon, TextView textView) {
        if (isJudge) {
            specialIndex = 0;
            for (int i = 0; i < strCon.length(); i++) {
                if (String.valueOf(strCon.charAt(i)).equals("_")) {
                    specialIndex = i;
                    break;
                }
            }
        }
        SpannableString spanStr = new SpannableString(strCon);
        //需要设置的颜色
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#FF0021"));
        // The span covers exactly one character, from specialIndex up to but not including
        // specialIndex + 1.
        spanStr.setSpan(span1, specialIndex, specialIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spanStr);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration in onCreateView and pauses any download that is still running.
        EventBus.getDefault().unregister(this);
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.word_replay_06:
                // Clicks before any event are ignored because wordInfoBean is still null.
                if (wordInfoBean == null) return;
                downloadMusic(TrainQuestionUtils.getInstance().getEnMediaUrl(wordInfoBean));
                break;
            case R.id.train_ws_choiceA:
                if (wordInfoBean == null) return;
                // The dictionary screen receives the choice's current text under the "dict" key.
                intent = new Intent(getContext(), DictDemoActivity.class);
                intent.putExtra("dict", choiceA.getText().toString());
                startActivity(intent);

                break;
            case R.id.train_ws_choiceB:
                if (wordInfoBean == null) return;
                intent = new Intent(getContext(), DictDemoActivity.class);
                intent.putExtra("dict", choiceB.getText().toString());
                startActivity(intent);

                break;
            case R.id.train_ws_choiceC:
                if (wordInfoBean == null) return;
                intent = new Intent(getContext(), DictDemoActivity.class);
                intent.putExtra("dict", choiceC.getText().toString());
                startActivity(intent);

                break;
        }
    }

    /**
     * Pauses and drops any earlier download before starting a new one, so only one runs at a time.
     */
    private void downloadMusic(String url) {
        RxLogTool.deubgLog("音频下载地址:" + url);
        // 使用FileRequest来初始化FileDownloader
        FileRequest fileRequest = new FileRequest.Builder()
                .url(url)
                .build();
        /*
        如果之前的downloader不为空，执行暂停
         */
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
        // 将之前下载的文件先删除
        new File(PZInfoUtils.getSaveVoicePath(getActivity())).delete();
        fileDownloader = new FileDownloader.Builder()
                // 保存文件夹路径
                .saveFileDirPath(PZInfoUtils.getSaveVoicePath(getActivity()))
                // 加入需要下载的文件
                .fileRequest(fileRequest)
                .build();
        fileDownloader.download(downloadListener);
    }
}
