/*
 * Shows the review of a wrong answer in a speaking exercise by comparing the expected sentence
 * with the text recognised from the learner's recording. A TrainFailResultBean arriving on the
 * EventBus sets wd05Bean and wordInfoBean and calls compareResult. compareResult strips
 * punctuation, splits both sentences into words and colours each recognised word green if it pairs
 * with an unused expected word and red if not. The play button reads the two fields to download
 * and play audio through FileDownloader, so it does nothing until an event has arrived.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF;

import android.graphics.Color;
import android.os.Bundle;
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
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD05Bean;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.sflin.csstextview.CSSTextView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrongDetailT05Fragment extends Fragment implements View.OnClickListener {

    ImageView ivRecordAnim;

    TextView tvSentence;
    CSSTextView tvSpeak;

    WordInfoBean wordInfoBean;
    WD05Bean wd05Bean;

    /**
     * Holds the running download so a new play request or destroying the view can pause it; null
     * when nothing has been started.
     */
    FileDownloader fileDownloader;

    /**
     * Shared by every download; only onComplete acts, playing the saved file and then deleting it
     * once playback ends.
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
                    // Deletion waits for the play-finished callback so the file is not removed
                    // while it is still playing; the log line runs only if delete returns true.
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
        View view = inflater.inflate(R.layout.fragment_train05_listen_exam, container, false);
        // Registration lasts until onDestroyView; showWrongDetail writes to views that initViews
        // looks up, so it relies on initViews having run.
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    void initViews(View view) {
        ImageView ivPlay = view.findViewById(R.id.train_05_play);
        tvSentence = view.findViewById(R.id.train_05_sentence);
        tvSpeak = view.findViewById(R.id.train_05_speak);
        ivRecordAnim = view.findViewById(R.id.train_05_record);
        ivRecordAnim.setVisibility(View.GONE);

        // All clicks go to onClick, which picks the action by view id.
        ivPlay.setOnClickListener(this::onClick);
    }

    /**
     * 显示错误答案
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWrongDetail(TrainFailResultBean trainFailResultBean) {
        RxLogTool.deubgLog("postWrongResult-3-4:" + trainFailResultBean.getTrainQuestionCategory());

        // getWd05Bean and its show bean must be non-null; both values are kept for the play
        // button.
        wd05Bean = trainFailResultBean.getWd05Bean();
        wordInfoBean = wd05Bean.getShowBean();
        SentenceWin sentenceWin = new SentenceWin();
        // getJ() needs at least one element, and the first must be a LessonBean.Sentence, or this
        // throws.
        sentenceWin.setEp(((LessonBean.Sentence) wordInfoBean.getJ().get(0)).getEp());
        sentenceWin.setEp_c(((LessonBean.Sentence) wordInfoBean.getJ().get(0)).getEp_c());
        sentenceWin.setEpSentence(TrainQuestionUtils.getInstance().getEnSentence(wordInfoBean, 0));
        sentenceWin.setEpcSentence(TrainQuestionUtils.getInstance().getCnSentence(wordInfoBean, 0));

        String correctSentence = wd05Bean.getCorrectString();
        String recordSentence = wd05Bean.getRecordString();

        compareResult(correctSentence, recordSentence);
    }

    /**
     * Removes every ASCII and full-width punctuation character in the class and keeps letters,
     * digits and spaces. For example, "Don't stop, well-known!" becomes "Dont stop wellknown".
     */
    public String formatString(String str) {
        String newStr = str.replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&;*（）——+|{}【】‘；：”“’。，、？|-]", "");
        return newStr;
    }

    void compareResult(String correctSentence, String recordSentence) {

        // The full unformatted sentence is shown, including any lines after the first.
        tvSentence.setText(correctSentence);

        RxLogTool.deubgLog("示例句子:" + correctSentence + "    " + "识别句子:" + recordSentence);
        RxLogTool.deubgLog("去除标点:" + formatString(correctSentence) + "    " + "识别去除:" + formatString(recordSentence));

        correctSentence = formatString(correctSentence.split("\n")[0]);
        recordSentence = formatString(recordSentence);
        // 对于原题的按照空格分割的单词数组
        String[] arr1 = correctSentence.split(" ");
        // 对于录音转文字的按照空格分割的单词数组
        String[] arr2 = recordSentence.split(" ");

        // 原题存储的数组（带有是否标记）
        ArrayList<WordBean> correctArray = new ArrayList<>();
        // Digits 0 to 10 become words so that a recognised "3" can match an expected "three".
        for (int i = 0; i < arr1.length; i++) {
            WordBean wordBean = new WordBean();
            wordBean.setWord(exchangeNumber(arr1[i]));
            correctArray.add(wordBean);
        }
        // 录音转文字存储的数组
        ArrayList<WordBean> recordArray = new ArrayList<>();
        // curIndex is each recognised word's character offset in the string built for tvSpeak,
        // where words are joined by single spaces. It uses the converted word's length, so "I 3
        // am" gives offsets 0, 2 and 8.
        int curIndex = 0;
        for (int i = 0; i < arr2.length; i++) {
            if (i == 0) {
                curIndex = 0;
            } else {
                curIndex += recordArray.get(i - 1).getWord().length() + 1;
            }
            WordBean wordBean = new WordBean();
            wordBean.setWord(exchangeNumber(arr2[i]));
            wordBean.setStartIndex(curIndex + "");
            recordArray.add(wordBean);
        }

        RxLogTool.deubgLog("correctArray-size:" + correctArray.size());
        RxLogTool.deubgLog("recordArray -size:" + recordArray.size());

        // 相同单词
        ArrayList<WordBean> sameWord = new ArrayList<>();

        // Greedy, case-insensitive pairing in which beTag stops a word on either side from being
        // used twice. With recognised "the the" and expected "the", the first is marked correct
        // and the second stays red.
        for (int i = 0; i < recordArray.size(); i++) {
            for (int j = 0; j < correctArray.size(); j++) {
                if (recordArray.get(i).getWord().toLowerCase().equals(correctArray.get(j).getWord().toLowerCase())
                        &&
                        recordArray.get(i).getBeTag().equals("false") && correctArray.get(j).getBeTag().equals("false")) {
                    recordArray.get(i).setBeTag("true");
                    recordArray.get(i).setIsCorrect("true");
                    correctArray.get(j).setBeTag("true");

                    sameWord.add(recordArray.get(i));
                }
            }
        }

        // Debug logging only; it has no effect on the result.
        for (int i = 0; i < recordArray.size(); i++) {
            WordBean wordBean = recordArray.get(i);
            RxLogTool.deubgLog("    单词：" + wordBean.getWord());
            RxLogTool.deubgLog("正确：" + wordBean.getIsCorrect());
            RxLogTool.deubgLog("次序：" + wordBean.getStartIndex());
        }

        RxLogTool.deubgLog("相同的个数:" + sameWord.size());
        for (int i = 0; i < sameWord.size(); i++) {
            RxLogTool.deubgLog("相同的单词:" + sameWord.get(i).getWord());
        }

        // Words are rebuilt with single spaces and a trailing space, matching the offsets computed
        // above.
        String result = "";
        for (int i = 0; i < recordArray.size(); i++) {
            WordBean wordBean = recordArray.get(i);
            RxLogTool.deubgLog("    单词：" + wordBean.getWord());
            RxLogTool.deubgLog("正确：" + wordBean.getIsCorrect());
            RxLogTool.deubgLog("次序：" + wordBean.getStartIndex());
            result += wordBean.getWord() + " ";
        }
        tvSpeak.setText(result);
        // Each word is passed with its own offset, so a word that appears twice is coloured at the
        // position of each occurrence.
        for (int i = 0; i < recordArray.size(); i++) {
            if (recordArray.get(i).getIsCorrect().equals("true")) {
                tvSpeak.setTextArrColor(recordArray.get(i).getWord(),
                        Color.GREEN, Integer.parseInt(recordArray.get(i).getStartIndex()));
            } else {
                tvSpeak.setTextArrColor(recordArray.get(i).getWord(),
                        Color.RED, Integer.parseInt(recordArray.get(i).getStartIndex()));
            }
        }

        // An empty recognition still yields one empty word above, so this replaces the coloured
        // text with a red notice.
        if (recordSentence.equals("")) {
            tvSpeak.setTextColor(Color.RED);
            tvSpeak.setText("(您没有朗读输入内容)");
        }
    }

    @Override
    public void onClick(View view) {
        int i1 = view.getId();
        if (i1 == R.id.train_05_play) {
            // Both fields are null until showWrongDetail has run, so the click is ignored before
            // then.
            if (wordInfoBean == null) return;
            if (wd05Bean == null) return;
            // The string returned for the bean's selected index is used directly as the download
            // URL.
            downloadMusic(TrainQuestionUtils.getInstance().getEnSentence(wordInfoBean, wd05Bean.getSelect()));
        }
    }

    /**
     * Only one download runs at a time; a previous one is paused and dropped before a new one
     * starts.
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

    /**
     * Holds one word with its flags kept as the strings "true" and "false", compared with equals.
     * startIndex is a string that is parsed back with Integer.parseInt when colouring.
     */
    class WordBean {
        /**
         * 单词
         */
        String word = "";
        /**
         * 被标记false 未被标记 true 被标记
         */
        String beTag = "false";
        /**
         * 是否正确 false 不正确  true 正确
         */
        String isCorrect = "false";

        /**
         * 开始位置
         */
        String startIndex = "0";


        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getBeTag() {
            return beTag;
        }

        public void setBeTag(String beTag) {
            this.beTag = beTag;
        }

        public String getIsCorrect() {
            return isCorrect;
        }

        public void setIsCorrect(String isCorrect) {
            this.isCorrect = isCorrect;
        }

        public String getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(String startIndex) {
            this.startIndex = startIndex;
        }
    }

    /**
     * Only exact tokens "0" to "10" are converted; "11" or "3rd" pass through unchanged.
     */
    String exchangeNumber(String num) {
        switch (num) {
            case "0":
                return "zero";
            case "1":
                return "one";
            case "2":
                return "two";
            case "3":
                return "three";
            case "4":
                return "four";
            case "5":
                return "five";
            case "6":
                return "six";
            case "7":
                return "seven";
            case "8":
                return "eight";
            case "9":
                return "nine";
            case "10":
                return "ten";
            default:
                return num;
        }
    }

    /**
     * Unregisters to balance the registration in onCreateView and pauses any download that is
     * still running.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
    }
}
