/*
 * Shows the review of a failed word question with up to six choices, filled in from an EventBus
 * event. onCreateView inflates the layout, binds the views through initViews and registers the
 * fragment with EventBus, and onDestroyView unregisters it, so events reach it only while its view
 * exists. showWrongDetail runs on the main thread for each posted TrainFailResultBean and ignores
 * events without a Train07FailResultBean. For the rest it writes the word, its C text and the
 * choice texts, then passes each listed choice number to BackGround, which paints that choice
 * green or red.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.train.TrainQuestionUtils;
import com.dalvetro.jimmydialogue.activity.train.bean.LessonBean;
import com.dalvetro.jimmydialogue.activity.train.bean.SentenceWin;
import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.Train07FailResultBean;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrongDetailT07Fragment extends Fragment {
    /**
     * Choice views A to F; BackGround maps choice numbers 1 to 6 onto them in that order.
     */
    TextView choiceA;
    TextView choiceB;
    TextView choiceC;
    TextView choiceD;
    TextView choiceE;
    TextView choiceF;
    TextView ivQues;
    TextView ivQuesZh;

    /**
     * Word of the most recently shown event; it is set only in showWrongDetail.
     */
    String word;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_seven_6, container, false);
        // Registered here so it pairs with the unregister in onDestroyView; EventBus throws if the
        // same subscriber registers twice, so without that unregister a recreated view would fail
        // here.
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
        choiceD = (TextView) view.findViewById(R.id.train_ws_choiceD);
        choiceE = (TextView) view.findViewById(R.id.train_ws_choiceE);
        choiceF = (TextView) view.findViewById(R.id.train_ws_choiceF);
        ivQues = (TextView) view.findViewById(R.id.train_wspell_word);
        ivQuesZh = (TextView) view.findViewById(R.id.train_wspell_word_zh);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWrongDetail(TrainFailResultBean bean){
        RxLogTool.deubgLog("postWrongResult-4:"+bean.getTrainQuestionCategory());
        // Events for other question types carry no Train07FailResultBean and leave the view
        // untouched.
        if (bean.getTrain07FailResultBean() != null) {
            word=bean.getTrain07FailResultBean().getWord();
            Train07FailResultBean train07FailResultBean = bean.getTrain07FailResultBean();
            
            WordInfoBean wordInfoBean = train07FailResultBean.getWordInfoBean();
            SentenceWin sentenceWin = new SentenceWin();
            // Reads the first entry of the word's getJ() list as a LessonBean.Sentence, so that
            // list needs at least one entry of that type or these calls throw.
            sentenceWin.setEp(((LessonBean.Sentence) wordInfoBean.getJ().get(0)).getEp());
            sentenceWin.setEp_c(((LessonBean.Sentence) wordInfoBean.getJ().get(0)).getEp_c());
            sentenceWin.setEpSentence(TrainQuestionUtils.getInstance().getEnSentence(wordInfoBean, 0));
            sentenceWin.setEpcSentence(TrainQuestionUtils.getInstance().getCnSentence(wordInfoBean, 0));


            // ivQuesZh gets the word info's C text and ivQues gets the word itself.
            ivQuesZh.setText(wordInfoBean.getC());
            ivQues.setText(train07FailResultBean.getWord());
            choiceA.setText(train07FailResultBean.getOtherA());
            choiceB.setText(train07FailResultBean.getOtherB());
            choiceC.setText(train07FailResultBean.getOtherC());
            // Choices D to F are optional: an empty string hides the view with GONE instead of
            // leaving a blank slot. These getters must not return null, or equals throws.
            if (!train07FailResultBean.getOtherD().equals("")) {
                choiceD.setText(train07FailResultBean.getOtherD());
            } else {
                choiceD.setVisibility(View.GONE);
            }
            if (!train07FailResultBean.getOtherE().equals("")) {
                choiceE.setText(train07FailResultBean.getOtherE());
            } else {
                choiceE.setVisibility(View.GONE);
            }
            if (!train07FailResultBean.getOtherF().equals("")) {
                choiceF.setText(train07FailResultBean.getOtherF());
            } else {
                choiceF.setVisibility(View.GONE);
            }

            // The list holds choice numbers from 1 to 6; every entry but the last is painted green
            // and the last is painted red. For example, [3, 1] turns C green and A red, while [5]
            // turns only E red. A size of 0 or above 6 matches no case and leaves all backgrounds
            // as they are.
            ArrayList<Integer> list = train07FailResultBean.getList();
            switch (list.size()) {
                case 1:
                    BackGround(list.get(0), false);
                    break;
                case 2:
                    BackGround(list.get(0), true);
                    BackGround(list.get(1), false);
                    break;
                case 3:
                    BackGround(list.get(0), true);
                    BackGround(list.get(1), true);
                    BackGround(list.get(2), false);
                    break;
                case 4:
                    BackGround(list.get(0), true);
                    BackGround(list.get(1), true);
                    BackGround(list.get(2), true);
                    BackGround(list.get(3), false);
                    break;
                case 5:
                    BackGround(list.get(0), true);
                    BackGround(list.get(1), true);
                    BackGround(list.get(2), true);
                    BackGround(list.get(3), true);
                    BackGround(list.get(4), false);
                    break;
                case 6:
                    BackGround(list.get(0), true);
                    BackGround(list.get(1), true);
                    BackGround(list.get(2), true);
                    BackGround(list.get(3), true);
                    BackGround(list.get(4), true);
                    BackGround(list.get(5), false);
                    break;
            }

        }
    }

    /**
     * Paints the choice numbered integer (1 = A through 6 = F) green when is is true and red
     * otherwise; any other number changes nothing. A null Integer would throw when the switch
     * unboxes it.
     */
    public void BackGround(Integer integer, boolean is) {
        if (is) {
            switch (integer) {
                case 1:
                    choiceA.setBackgroundResource(R.drawable.bg_word_green);
                    break;
                case 2:
                    choiceB.setBackgroundResource(R.drawable.bg_word_green);
                    break;
                case 3:
                    choiceC.setBackgroundResource(R.drawable.bg_word_green);
                    break;
                case 4:
                    choiceD.setBackgroundResource(R.drawable.bg_word_green);
                    break;
                case 5:
                    choiceE.setBackgroundResource(R.drawable.bg_word_green);
                    break;
                case 6:
                    choiceF.setBackgroundResource(R.drawable.bg_word_green);
                    break;
            }
        } else {
            switch (integer) {
                case 1:
                    choiceA.setBackgroundResource(R.drawable.bg_word_red);
                    break;
                case 2:
                    choiceB.setBackgroundResource(R.drawable.bg_word_red);
                    break;
                case 3:
                    choiceC.setBackgroundResource(R.drawable.bg_word_red);
                    break;
                case 4:
                    choiceD.setBackgroundResource(R.drawable.bg_word_red);
                    break;
                case 5:
                    choiceE.setBackgroundResource(R.drawable.bg_word_red);
                    break;
                case 6:
                    choiceF.setBackgroundResource(R.drawable.bg_word_red);
                    break;
            }
        }
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, so a destroyed view gets no more events and the
        // next onCreateView can register again.
        EventBus.getDefault().unregister(this);
    }

}
