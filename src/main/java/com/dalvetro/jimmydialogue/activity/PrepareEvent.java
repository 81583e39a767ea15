/*
 * Carries a result back to PrepareActivity.addUnKnow. wordLoc indexes that activity's dictList.
 * isCollect, true by default, chooses queuing the word as unknown over sending its collect state.
 * addUnKnow never reads wordInfoBean.
 */
package com.dalvetro.jimmydialogue.activity;

import com.dalvetro.jimmydialogue.Bean.Dict;

public class PrepareEvent {
    public boolean isCollect = true;

    int wordLoc;

    Dict wordInfoBean;

    public int getWordLoc() {
        return wordLoc;
    }

    public void setWordLoc(int wordLoc) {
        this.wordLoc = wordLoc;
    }

    public Dict getWordInfoBean() {
        return wordInfoBean;
    }

    public void setWordInfoBean(Dict wordInfoBean) {
        this.wordInfoBean = wordInfoBean;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}
