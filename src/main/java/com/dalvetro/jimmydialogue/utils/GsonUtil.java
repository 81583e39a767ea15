/*
 * Parses JSON into a given class with one shared Gson instance, which Gson allows across threads.
 */
package com.dalvetro.jimmydialogue.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    /**
     * 把 json 文本解析成 cls 类型的对象。
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
