/*
 * Stores lists in SharedPreferences as Gson JSON strings under a key the caller chooses, and reads
 * them back. Both constructors open the preference file and create one editor that every later
 * save reuses.
 */
package com.dalvetro.jimmydialogue.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ListDataSave {
    private SharedPreferences preferences;
    /**
     * Created once in the constructor and shared by all setDataList calls.
     */
    private SharedPreferences.Editor editor;

    public ListDataSave(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    //    使用默认的sp名字
    public ListDataSave(Context c) {
        this.preferences = c.getSharedPreferences("ListDataSaveSP", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }


    //键名   实际数据集合
    public <T> void setDataList(String tag, List<T> datalist) {
        // A null or empty list returns early, so any value already stored under the tag stays in
        // place.
        if (null == datalist || datalist.size() <= 0)
            return;
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        editor.putString(tag, strJson);
        // commit writes synchronously, so the stored JSON can be read as soon as this returns.
        editor.commit();
    }

    public <T> List<T> getDataList(String tag) {
        List<T> datalist = new ArrayList<T>();
        // A tag that was never saved yields an empty list rather than null.
        String strJson = preferences.getString(tag, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<T>>() {
        }.getType());
        return datalist;

    }
}
