package com.dalvetro.jimmydialogue.utils;

/**
 * 全局共享的选择状态。
 */
public class PublicManager {
    /**
     * 当前选择的单元组(1~6，6 为全部)，RadomNunManager.returnSettedArray 按它组合单元。
     */
    public static int nowSelectClass;
}
