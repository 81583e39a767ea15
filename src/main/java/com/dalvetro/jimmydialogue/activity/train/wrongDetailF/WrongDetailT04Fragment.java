/*
 * Shows the details of an answer recorded in a TrainFailResultBean, with the fields the other way
 * round from the three-choice detail view. The prompt gets the shown word's getE value and the
 * choices get getC values. The recorded choice is marked red and the matching choice green, and
 * tapping a choice opens DictDemoActivity with that entry's getE value. The replay icon gets the
 * shown word's audio URL from TrainQuestionUtils and downloads it with FileDownloader into the
 * voice save path. When the download completes, VoicePlayer plays the file, and the file is
 * deleted once playback ends. EventBus registration and any running download both end in
 * onDestroyView.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF;

import android.content.Intent;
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
import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD03Bean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD3ClickBean;
import com.dalvetro.jimmydialogue.activity.userDict.DictDemoActivity;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrongDetailT04Fragment extends Fragment implements View.OnClickListener {
    TextView tvCnWord;
    TextView choiceA;
    TextView choiceB;
    TextView choiceC;
    Intent intent = new Intent();
    WordInfoBean wordInfoBean;
    WD03Bean wd03Bean;
    /**
     * At most one downloader is kept; downloadMusic and onDestroyView both pause and drop the
     * current one before it is replaced or the view goes away.
     */
    FileDownloader fileDownloader;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_en_to_cn, container, false);
        // Paired with unregister in onDestroyView; registering the same subscriber twice makes
        // EventBus throw, so the two calls must stay balanced across view recreation.
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    void initViews(View view) {
        tvCnWord = (TextView) view.findViewById(R.id.train_is_word);
        choiceA = (TextView) view.findViewById(R.id.train_ws_choiceA);
        choiceB = (TextView) view.findViewById(R.id.train_ws_choiceB);
        choiceC = (TextView) view.findViewById(R.id.train_ws_choiceC);
        ImageView replayWord = (ImageView) view.findViewById(R.id.word_replay_04);
        replayWord.setOnClickListener(this::onClick);
        choiceA.setOnClickListener(this::onClick);
        choiceB.setOnClickListener(this::onClick);
        choiceC.setOnClickListener(this::onClick);
    }

    /**
     * Delivered on the UI thread because it writes to views; the wordInfoBean and wd03Bean it sets
     * gate the replay and choice taps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWrongDetail(TrainFailResultBean trainFailResultBean) {
        RxLogTool.deubgLog("postWrongResult-3-4:" + trainFailResultBean.getTrainQuestionCategory());
        // A missing bean leaves both the screen and the earlier fields untouched.
        if (trainFailResultBean.getWd03Bean() == null) {
            RxLogTool.deubgLog("trainFailResultBean.getWd02Bean() is null");
            ToastUtil.showShortToast("传入数据为空!");
            return;
        }
        wd03Bean = trainFailResultBean.getWd03Bean();
        wordInfoBean = wd03Bean.getShowBean();
        tvCnWord.setText(wd03Bean.getShowBean().getE());
        List<WD3ClickBean> listChoices = trainFailResultBean.getWd03Bean().getWd3ClickBeanList();
        // Requires at least three choices: entries 0 to 2 fill A to C in order, with no bounds
        // check.
        choiceA.setText(listChoices.get(0).getInfoBean().getC());
        choiceB.setText(listChoices.get(1).getInfoBean().getC());
        choiceC.setText(listChoices.get(2).getInfoBean().getC());
        // Only indexes 0 to 2 draw a red mark; any other value leaves all three backgrounds
        // unchanged.
        switch (wd03Bean.getClickWrongIndex()) {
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
        // Green is applied after red, so a choice that is both recorded and matching ends up
        // green.
        for (int i = 0; i < listChoices.size(); i++) {
            // Matching compares getE values even though the buttons display getC values. For
            // example, if the shown bean and entry 0 share a getE value, choice A turns green
            // whatever text it shows.
            if (listChoices.get(i).getInfoBean().getE().equals(wd03Bean.getShowBean().getE())) {
                switch (i) {
                    case 0:
                        choiceA.setBackgroundResource(R.drawable.bg_word_green);
                        break;
                    case 1:
                        choiceB.setBackgroundResource(R.drawable.bg_word_green);
                        break;
                    case 2:
                        choiceC.setBackgroundResource(R.drawable.bg_word_green);
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Stops any download still running when the view is destroyed and clears the field, the
        // same cleanup downloadMusic does before starting a new one.
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.word_replay_04:
                if (wordInfoBean == null) {
                    return;
                }
                // The URL is derived from the shown word, so replay only works after an event has
                // set wordInfoBean; each tap starts a fresh download.
                downloadMusic(TrainQuestionUtils.getInstance().getEnMediaUrl(wordInfoBean));
                break;
            case R.id.train_ws_choiceA:
                if (wordInfoBean == null) {
                    return;
                }
                // The buttons show the Chinese meanings; the word page is opened for the choice's
                // English word.
                intent = new Intent(getContext(), DictDemoActivity.class);
                intent.putExtra("dict", wd03Bean.getWd3ClickBeanList().get(0).getInfoBean().getE());
                startActivity(intent);
                break;
            case R.id.train_ws_choiceB:
                if (wordInfoBean == null) {
                    return;
                }
                intent = new Intent(getContext(), DictDemoActivity.class);
                intent.putExtra("dict", wd03Bean.getWd3ClickBeanList().get(1).getInfoBean().getE());
                startActivity(intent);
                break;
            case R.id.train_ws_choiceC:
                if (wordInfoBean == null) {
                    return;
                }
                intent = new Intent(getContext(), DictDemoActivity.class);
                intent.putExtra("dict", wd03Bean.getWd3ClickBeanList().get(2).getInfoBean().getE());
                startActivity(intent);
                break;
        }
    }

    /**
     * Each call starts over: the old downloader is paused and dropped, the save location is
     * cleared, and a new downloader writes into it, reporting to downloadListener.
     */
    private void downloadMusic(String url) {
        RxLogTool.deubgLog("音频下载地址:" + url);
        FileRequest fileRequest = new FileRequest.Builder()
                .url(url).build();
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
        // The same path serves as the downloader's target directory below.
        File file = new File(PZInfoUtils.getSaveVoicePath(getActivity()));
        // The result is ignored; File.delete removes only a file or an empty directory, and
        // returns false instead of throwing when it cannot.
        file.delete();
        fileDownloader = new FileDownloader.Builder().saveFileDirPath(PZInfoUtils.getSaveVoicePath(getActivity()))
                .fileRequest(fileRequest).build();
        // Progress comes back through downloadListener, where only onComplete acts.
        fileDownloader.download(downloadListener);
    }

    /**
     * Created with the fragment and shared by every download it starts; every callback except
     * onComplete is empty.
     */
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onPrepared(CallbackInfo info) {

        }

        @Override
        public void onStart(CallbackInfo info) {

        }

        @Override
        public void onDownloading(CallbackInfo info) {


        }

        @Override
        public void onComplete(final CallbackInfo state) {
            RxLogTool.deubgLog("onComplete", state.getSavePath());
            VoicePlayer.getInstance().playVoiceWithCallBack(state.getSavePath(), new VoicePlayCallBack() {
                @Override
                public void voicePlayFinish() {
                    // Deleting after playback rather than on completion keeps the file on disk
                    // while the player reads it; a failed delete only skips the log line.
                    File file = new File(state.getSavePath());
                    if (file.delete()) {
                        RxLogTool.deubgLog("下载文件已删除");
                    }
                }
            });


        }

        @Override
        public void onPausing(CallbackInfo info) {

        }

        @Override
        public void onPause(CallbackInfo info) {


        }
    };
}
