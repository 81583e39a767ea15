/*
 * Carries one button tap from ChatAdapter rows to EventBus subscribers: behavior names the action
 * or the low-coin notice, word holds the row text, and positionInt holds the adapter position.
 */
package com.dalvetro.jimmydialogue.activity.chat;

public class ChatEvent {
    int positionInt;
    String behavior;
    String word;

    public int getPositionInt() {
        return positionInt;
    }

    public void setPositionInt(int positionInt) {
        this.positionInt = positionInt;
    }

    public String getBehavior() {
        return behavior;
    }

    public String getWord() {
        return word;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public void setWord(String word) {
        this.word = word;
    }

}
