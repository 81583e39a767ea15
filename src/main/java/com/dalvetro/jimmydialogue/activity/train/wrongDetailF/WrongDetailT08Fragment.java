/*
 * Shows the review of a failed three-choice question with an audio prompt, filled in from an
 * EventBus event. While its view exists the fragment is registered with EventBus. showWrongDetail
 * keeps the event, writes the C text and the choice texts, marks the correct choice green and the
 * failed one red, and wires the play button to downloadMusic. downloadMusic fetches the audio into
 * the voice save path with FileDownloader, and downloadListener plays the finished file and then
 * deletes it. Tapping a choice opens DictDemoActivity for that choice's text once an event has
 * arrived.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caijia.download.CallbackInfo;
import com.caijia.download.DownloadListener;
import com.caijia.download.FileDownloader;
import com.caijia.download.FileRequest;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.Train08FailResultBean;
import com.dalvetro.jimmydialogue.activity.userDict.DictDemoActivity;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrongDetailT08Fragment extends Fragment implements View.OnClickListener {

    TextView choiceA;
    TextView choiceB;
    TextView choiceC;
    ImageView eightPlay;
    TextView ivQuesZh;
    /**
     * Last event that carried a Train08FailResultBean; it is null until one arrives, and onClick
     * ignores taps while it is null.
     */
    TrainFailResultBean failResultBean;
    /**
     * Each choice tap replaces this with a fresh Intent aimed at DictDemoActivity.
     */
    Intent intent = new Intent();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_en_eight, container, false);
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    /**
     * 初始化控件
     *
     * @param view 传入view
     */
    void initViews(View view) {
        choiceA = (TextView) view.findViewById(R.id.train_ws_choiceA);
        choiceB = (TextView) view.findViewById(R.id.train_ws_choiceB);
        choiceC = (TextView) view.findViewById(R.id.train_ws_choiceC);
        ivQuesZh = (TextView) view.findViewById(R.id.train_wspell_word_zh);
        eightPlay = (ImageView) view.findViewById(R.id.eight_play);

        // All three choices share onClick, which tells them apart by view id.
        choiceA.setOnClickListener(this::onClick);
        choiceB.setOnClickListener(this::onClick);
        choiceC.setOnClickListener(this::onClick);

    }

    /**
     * @param failResultBean 传入错题结果对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWrongDetail(TrainFailResultBean failResultBean) {
        RxLogTool.deubgLog("postWrongResult-4:" + failResultBean.getTrainQuestionCategory());

        if (failResultBean.getTrain08FailResultBean() != null) {
            this.failResultBean = failResultBean;
            Train08FailResultBean wordSpellBean = failResultBean.getTrain08FailResultBean();
            ivQuesZh.setText(wordSpellBean.getWordInfoBean().getC());

            choiceA.setText(wordSpellBean.getChoiceA());
            choiceB.setText(wordSpellBean.getChoiceB());
            choiceC.setText(wordSpellBean.getChoiceC());
            // The listener captures this event's bean; a later event sets a new listener, and the
            // button then plays the newer URL.
            eightPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    downloadMusic(wordSpellBean.getPicUrl());
                }
            });
            // Both switches use 1 = A, 2 = B, 3 = C. The fail colour is applied second, so if both
            // indexes name the same choice it ends up red. Indexes outside 1 to 3 leave
            // backgrounds unchanged.
            switch (wordSpellBean.getCorrectIndex()) {
                case 1:
                    choiceA.setBackgroundResource(R.drawable.bg_word_green);
                    break;
                case 2:
                    choiceB.setBackgroundResource(R.drawable.bg_word_green);
                    break;
                case 3:
                    choiceC.setBackgroundResource(R.drawable.bg_word_green);
                    break;
            }
            switch (wordSpellBean.getFailIndex()) {
                case 1:
                    choiceA.setBackgroundResource(R.drawable.bg_word_red);
                    break;
                case 2:
                    choiceB.setBackgroundResource(R.drawable.bg_word_red);
                    break;
                case 3:
                    choiceC.setBackgroundResource(R.drawable.bg_word_red);
                    break;
            }
        }

    }

    /**
     * Only one download is kept at a time; downloadMusic and onDestroyView pause it and drop the
     * reference.
     */
    FileDownloader fileDownloader;

    /**
     * Each tap starts a fresh download: any running one is paused first, the entry at the voice
     * save path is deleted, and a new downloader saves into that path and reports to
     * downloadListener.
     */
    private void downloadMusic(String url) {
        //下载音频 播放
        final FileRequest fileRequest = new FileRequest.Builder()
                .url(url)
                .build();
        if (null != fileDownloader) {
            fileDownloader.pause();
            fileDownloader = null;
        }
        new File(PZInfoUtils.getSaveVoicePath(this.getActivity())).delete();
        fileDownloader = new FileDownloader.Builder()
                .saveFileDirPath(PZInfoUtils.getSaveVoicePath(this.getActivity()))
                .fileRequest(fileRequest).build();

        fileDownloader.download(downloadListener);
    }

    /**
     * Only onComplete acts; the other stages are left empty, so nothing plays until a download
     * completes.
     */
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onStart(CallbackInfo callbackInfo) {

        }

        @Override
        public void onPrepared(CallbackInfo callbackInfo) {

        }

        @Override
        public void onDownloading(CallbackInfo callbackInfo) {

        }

        @Override
        public void onPausing(CallbackInfo callbackInfo) {

        }

        @Override
        public void onPause(CallbackInfo callbackInfo) {

        }

        @Override
        public void onComplete(CallbackInfo state) {
            RxLogTool.deubgLog("onComplete", state.getSavePath());
            //播放声音文件
            VoicePlayer.getInstance().playVoiceWithCallBack(state.getSavePath(), new VoicePlayCallBack() {
                @Override
                public void voicePlayFinish() {
                    //播放结束 删除声音文件
                    File file = new File(state.getSavePath());
                    if (file.delete()) {
                        RxLogTool.deubgLog("下载文件已删除");
                    }
                }
            });
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Pauses any download still in progress and drops it along with the view.
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.train_ws_choiceA:
                // Taps before the first event do nothing, since no question has been shown yet.
                if (failResultBean == null) {
                    return;
                }
                intent = new Intent(getContext(), DictDemoActivity.class);
                // The choice's visible text is passed to DictDemoActivity under the key dict.
                intent.putExtra("dict",choiceA.getText().toString());
                startActivity(intent);
                break;

            case R.id.train_ws_choiceB:
                if (failResultBean == null) {
                    return;
                }
                intent = new Intent(getContext(), DictDemoActivity.class);
                intent.putExtra("dict",choiceB.getText().toString());
                startActivity(intent);

                break;

            case R.id.train_ws_choiceC:
                if (failResultBean == null) {
                    return;
                }
                intent = new Intent(getContext(), DictDemoActivity.class);
                intent.putExtra("dict",choiceC.getText().toString());
                startActivity(intent);

                break;

        }
    }


}
