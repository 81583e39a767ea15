package com.dalvetro.jimmydialogue.utils;

/**
 * Reports whether a click came too soon after the last accepted one, using one static timestamp
 * shared by all callers.
 */
public class PZFastClickTool {
    private static long lastClickTime;
    public static boolean isFastClick(int timeSpace) {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        // With timeSpace 500 and the last accepted click at 1000, a call at 1300 returns true; a
        // call at 1600 returns false and becomes the new mark.
        if (0 < elapsedTime && elapsedTime < timeSpace) {
            flag = true;

        } else {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
