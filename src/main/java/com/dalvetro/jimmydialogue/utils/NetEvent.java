/*
 * Single-method callback that passes an int to onNetChange.
 */
package com.dalvetro.jimmydialogue.utils;

public interface NetEvent {
    void onNetChange(int netMobile);
}
