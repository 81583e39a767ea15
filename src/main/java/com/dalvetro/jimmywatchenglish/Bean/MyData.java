/*
 * Keeps shared, mutable app state in public static fields that any class may read or overwrite at
 * any time.
 */
package com.dalvetro.jimmywatchenglish.Bean;

import android.graphics.drawable.Drawable;

/*
 *全局变量
 */
public class MyData {
    public static boolean talking = false, singing = false, shutuping = false, btning = false, canSing = false, breathing = true, isCN = false, isTW = false;
    /**
     * Defaults here are rspBalance 20, rspWin 50 and rspLost 30, and the rest start at 0.
     */
    public static int rspBalance = 20, userLostCount = 0, rspCoin = 0, rspWin = 50, rspLost = 30, JimmySelectGuess = 0, userSelectGuess = 0;
    public static String phoneOrPad, speechWords = "";
    public static Drawable dTalk, dBreath;
    public static float surfaceviewScale;
}
