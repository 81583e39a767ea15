/*
 * Shows the details of an answer recorded in a TrainFailResultBean that arrives over EventBus. The
 * prompt gets the shown word's getC value and the three choices get getE values. The choice at the
 * recorded index is marked red, and any choice whose getE matches the shown word is marked green.
 * Tapping a choice opens DictDemoActivity with that choice's text. The fragment listens for events
 * only while its view exists, from onCreateView until onDestroyView.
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

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD03Bean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD3ClickBean;
import com.dalvetro.jimmydialogue.activity.userDict.DictDemoActivity;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrongDetailT03Fragment extends Fragment implements View.OnClickListener {
    TextView tvCnWord;
    TextView choiceA;
    TextView choiceB;
    TextView choiceC;
    Intent intent = new Intent();
    /**
     * Set from the event's shown bean; it stays null until the first event, and the choice taps do
     * nothing while it is null.
     */
    WordInfoBean wordInfoBean;
    /**
     * Holds the question data from the last event; each later event replaces it.
     */
    WD03Bean wd03Bean;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_cn_to_en, container, false);
        // Paired with unregister in onDestroyView so each view lifetime has exactly one
        // registration; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    void initViews(View view){
        tvCnWord = (TextView) view.findViewById(R.id.train_is_word);
        choiceA = (TextView) view.findViewById(R.id.train_ws_choiceA);
        choiceB = (TextView) view.findViewById(R.id.train_ws_choiceB);
        choiceC = (TextView) view.findViewById(R.id.train_ws_choiceC);
        ImageView replayWord =(ImageView)view.findViewById(R.id.word_replay_03);
        // The method references route the replay icon and all three choices through the single id
        // switch in onClick.
        replayWord.setOnClickListener(this::onClick);
        choiceA.setOnClickListener(this::onClick);
        choiceB.setOnClickListener(this::onClick);
        choiceC.setOnClickListener(this::onClick);
    }

    /**
     * MAIN mode delivers on the UI thread, which this handler needs because it writes to views; it
     * relies on initViews having run, which onCreateView does right after registering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWrongDetail(TrainFailResultBean trainFailResultBean) {
        RxLogTool.deubgLog("postWrongResult-3-4:"+trainFailResultBean.getTrainQuestionCategory());
        // Without the bean nothing is drawn and the fields keep their earlier values, so taps
        // still act on any previous question.
        if (trainFailResultBean.getWd03Bean() == null) {
            RxLogTool.deubgLog("trainFailResultBean.getWd02Bean() is null");
            ToastUtil.showShortToast("传入数据为空!");
            return;
        }
        wd03Bean = trainFailResultBean.getWd03Bean();
        wordInfoBean = wd03Bean.getShowBean();
        tvCnWord.setText(wd03Bean.getShowBean().getC());
        // The list must hold at least three entries, because indexes 0 to 2 are read without
        // checks; any later entries are only looked at by the matching loop below and change no
        // view.
        List<WD3ClickBean> listChoices =trainFailResultBean.getWd03Bean().getWd3ClickBeanList() ;
        choiceA.setText(listChoices.get(0).getInfoBean().getE());
        choiceB.setText(listChoices.get(1).getInfoBean().getE());
        choiceC.setText(listChoices.get(2).getInfoBean().getE());
        // An index outside 0 to 2 matches no case, so no choice turns red.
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
        // Runs after the red marking, so if the recorded index is also the matching choice, green
        // replaces red; every entry is checked, so two entries with equal getE values would both
        // turn green.
        for (int i = 0; i < listChoices.size(); i++) {
            // Example: if entry 1's getE equals the shown bean's getE and the recorded index is 2,
            // choice B turns green and C stays red.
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
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.word_replay_03:
                break;
            case R.id.train_ws_choiceA:
                // Before any event arrives the choices hold no question from this fragment, so
                // taps are ignored.
                if (wordInfoBean == null) {
                    return;
                }
                intent = new Intent(getContext(), DictDemoActivity.class);
                // The displayed text is the getE value set in showWrongDetail, and it is passed as
                // the "dict" extra.
                intent.putExtra("dict", choiceA.getText().toString());
                startActivity(intent);
                break;
            case R.id.train_ws_choiceB:
                if (wordInfoBean == null) {
                    return;
                }
                intent = new Intent(getContext(), DictDemoActivity.class);
                intent.putExtra("dict", choiceB.getText().toString());
                startActivity(intent);
                break;
            case R.id.train_ws_choiceC:
                if (wordInfoBean == null) {
                    return;
                }
                intent = new Intent(getContext(), DictDemoActivity.class);
                intent.putExtra("dict", choiceC.getText().toString());
                startActivity(intent);
                break;
        }
    }
}
