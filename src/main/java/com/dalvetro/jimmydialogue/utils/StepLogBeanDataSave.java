/*
 * Keeps StepLogBean objects as Gson JSON strings in a SharedPreferences file. The file is either
 * one named by the caller or "StepLogBeanDataSaveSP". One editor is made in the constructor and
 * reused for every save, and each save is committed at once. A read returns a new StepLogBean when
 * the key has no entry.
 */
package com.dalvetro.jimmydialogue.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dalvetro.jimmydialogue.Bean.StepLogBean;

public class StepLogBeanDataSave {
    private SharedPreferences.Editor editor;
    //存放数据
    private SharedPreferences preferences;

    public StepLogBeanDataSave(Context context, String prefName) {
        //实例化SharedPreferences对象
        preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        //实例化SharedPreferences.Editor对象
        editor = preferences.edit();
    }

    public StepLogBeanDataSave(Context context) {
        preferences = context.getSharedPreferences("StepLogBeanDataSaveSP", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    //存储JavaBean对象
    public void setDataBean(String key, StepLogBean value) {
        // A null bean is skipped, so any earlier value under the key stays in place.
        if (value == null) {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(value);
        editor.putString(key, strJson);
        editor.commit();
    }

    //获取JavaBean对象
    public StepLogBean getDataBean(String key) {
        // This fresh bean is what the caller gets when nothing is stored under the key.
        StepLogBean beanData = new StepLogBean();
        String strJson = preferences.getString(key, null);
        if (strJson == null) {
            return beanData;
        }
        Gson gson = new Gson();
        //将json数据转为javabean
        beanData = gson.fromJson(strJson, StepLogBean.class);
        return beanData;
    }
}
