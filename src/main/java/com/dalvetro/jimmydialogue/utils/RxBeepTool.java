/*
 * Holds class-wide beep state: one static MediaPlayer and play flag, plus vibration-duration and
 * beep-volume constants.
 */
package com.dalvetro.jimmydialogue.utils;

import android.media.MediaPlayer;

public class RxBeepTool {

    private static final int VIBRATE_DURATION = 200;
    private static final float BEEP_VOLUME = 0.5f;

    private static MediaPlayer mediaPlayer;
    private static boolean playBeep;

}
