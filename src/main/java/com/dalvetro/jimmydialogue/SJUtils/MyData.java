/*
 * Mutable static fields shared across the app: animation state flags, a surface view scale,
 * recognized speech text, counters and guesses for the rsp game, and two drawables.
 */
package com.dalvetro.jimmydialogue.SJUtils;

import android.graphics.drawable.Drawable;

public class MyData {

    public static boolean breathing = true;//默认呼吸
    public static boolean talking;
    public static boolean singing;
    public static boolean shutuping;
    public static boolean btning;

    public static float surfaceviewScale = 0;
    public static String speechWords = "";//语音识别的文字

    /**
     * These are the starting rsp values here. Settings declares fields with the same names but
     * different starting values.
     */
    public static int rspCoin = 0, rspWin = 50, rspLost = 30, rspBalance = 20;
    public static int userLostCount = 0;

    public static int JimmySelectGuess, userSelectGuess;

    public static Drawable dTalk;
    public static Drawable dBreath;

}
