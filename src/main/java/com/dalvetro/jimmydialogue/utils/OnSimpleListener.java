/*
 * Single-method callback with no arguments and no result.
 */
package com.dalvetro.jimmydialogue.utils;

public interface OnSimpleListener {
    void doSomething();
}
