/*
 * Stores data in Android SharedPreferences in two ways. Bean lists are turned into one Gson JSON
 * string, kept under a fixed entry name inside a preferences file named by the caller's key.
 * String lists are spread over the fixed "SharedPrefsStrList" file as an int entry key+"size" plus
 * one string entry per index, key+i. The single int and string put, get and remove helpers all
 * open that fixed file, and the string-list methods are built on them. Every write here is
 * finished with commit(), which blocks until the write completes. The list loaders return a new
 * empty list when nothing has been stored.
 */
package com.dalvetro.jimmydialogue.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvetro.jimmydialogue.Bean.HFengBean;
import com.dalvetro.jimmydialogue.Bean.TodayClassBean;
import com.dalvetro.jimmydialogue.SJBean.AiTalkBeans.AITalkTeachingMaterialBean;
import com.dalvetro.jimmydialogue.SJBean.AiTalkBeans.UnitContentBean;
import com.dalvetro.jimmywatchenglish.Beans.SentenceZipBean;

import java.util.ArrayList;
import java.util.List;

public class SharedPrefsStrListUtil {

    /**
     * Name of the file used by the int and string helpers and the string-list methods; the
     * bean-list methods use the caller's key as the file name instead.
     */
    public static final String SETTING = "SharedPrefsStrList";


    /**
     * The default-free write; commit() returns a success flag that callers of this method never
     * see.
     */
    public static void putIntValue(Context context, String key, int value) {
        SharedPreferences settings = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putStringValue(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putTodayBeanListValue(Context context, String key, List<TodayClassBean> tis) {
    }

    /**
     * Key names the preferences file, not an entry; the JSON goes under the entry "myJson", so
     * saving again with the same Key replaces the earlier list. A null list is written as the JSON
     * text null and loads back as null.
     */
    public static void saveSharedPreferencesTodayClassBeanList(Context context, List<TodayClassBean> todayClassBeans, String Key) {
        LogUtils.i("ADGN", "有TodayClassBean数据被保存!!!!!!");
        SharedPreferences sharedPreferences = context.getSharedPreferences(Key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(todayClassBeans);
        editor.putString("myJson", strJson);
        editor.commit();
    }

    /**
     * Gson rebuilds the list through the TypeToken, which carries the element type that erasure
     * would otherwise lose.
     */
    public static List<TodayClassBean> loadSharedPreferencesTodayClassBeanList(Context context, String key) {
        List<TodayClassBean> todayClassBeans = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String strJson = sharedPreferences.getString("myJson", "");
        // The default "" sends a missing entry and an empty stored string down the same path,
        // giving an empty list.
        if (strJson.isEmpty()) {
            return new ArrayList<>();
        }
        todayClassBeans = gson.fromJson(strJson, new TypeToken<List<TodayClassBean>>() {
        }.getType());
        return todayClassBeans;
    }

    /**
     * Same scheme as the TodayClassBean pair but with the entry "myHfengBean"; each bean type has
     * its own entry name, so several types can share one Key file without overwriting each other.
     */
    public static void saveSharedPreferencesHFengBeanList(Context context, List<HFengBean> todayClassBeans, String Key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(todayClassBeans);
        editor.putString("myHfengBean", strJson);
        editor.commit();
    }

    public static List<HFengBean> loadSharedPreferencesHFengBeanList(Context context, String key) {
        List<HFengBean> todayClassBeans = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String strJson = sharedPreferences.getString("myHfengBean", "");
        if (strJson.isEmpty()) {
            return new ArrayList<>();
        }
        todayClassBeans = gson.fromJson(strJson, new TypeToken<List<HFengBean>>() {
        }.getType());
        return todayClassBeans;
    }


    /**
     * Entry name here is "AITalkTeachingMaterialBean".
     */
    public static void saveSharedPreferencesAITalkTeachingMaterialBeanList(Context context, ArrayList<AITalkTeachingMaterialBean> todayClassBeans, String Key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(todayClassBeans);
        editor.putString("AITalkTeachingMaterialBean", strJson);
        editor.commit();
    }

    public static ArrayList<AITalkTeachingMaterialBean> loadSharedPreferencesAITalkTeachingMaterialBeanList(Context context, String key) {
        ArrayList<AITalkTeachingMaterialBean> todayClassBeans = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String strJson = sharedPreferences.getString("AITalkTeachingMaterialBean", "");
        if (strJson.isEmpty()) {
            return new ArrayList<>();
        }
        // Gson's default for a List type is an ArrayList, which is what lets the result fit the
        // ArrayList return type.
        todayClassBeans = gson.fromJson(strJson, new TypeToken<List<AITalkTeachingMaterialBean>>() {
        }.getType());
        return todayClassBeans;
    }


    /**
     * Entry name here is "UnitContentBean".
     */
    public static void saveSharedPreferencesUnitContentBeanList(Context context, ArrayList<UnitContentBean> todayClassBeans, String Key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(todayClassBeans);
        editor.putString("UnitContentBean", strJson);
        editor.commit();
    }

    public static ArrayList<UnitContentBean> loadSharedPreferencesUnitContentBeanList(Context context, String key) {
        ArrayList<UnitContentBean> todayClassBeans = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String strJson = sharedPreferences.getString("UnitContentBean", "");
        if (strJson.isEmpty()) {
            return new ArrayList<>();
        }
        todayClassBeans = gson.fromJson(strJson, new TypeToken<List<UnitContentBean>>() {
        }.getType());
        return todayClassBeans;
    }

    /**
     * Entry name here is "SentenceZip".
     */
    public static void saveSharedPreferencesSentenceZipBeanList(Context context, List<SentenceZipBean> todayClassBeans, String Key) {
        LogUtils.i("ADGN", "有TodayClassBean数据被保存!!!!!!");
        SharedPreferences sharedPreferences = context.getSharedPreferences(Key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(todayClassBeans);
        editor.putString("SentenceZip", strJson);
        editor.commit();
    }

    public static List<SentenceZipBean> loadSharedPreferencesSentenceZipBeanList(Context context, String key) {
        List<SentenceZipBean> todayClassBeans = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String strJson = sharedPreferences.getString("SentenceZip", "");
        if (strJson.isEmpty()) {
            return new ArrayList<>();
        }
        todayClassBeans = gson.fromJson(strJson, new TypeToken<List<SentenceZipBean>>() {
        }.getType());
        return todayClassBeans;
    }

    /**
     * Writes the list as key+"size" plus key+0 up to key+(size-1) in the SETTING file. For example
     * key "t" with ["a","b"] gives tsize=2, t0="a", t1="b". A null list returns early and leaves
     * any stored list untouched.
     */
    public static void putStrListValue(Context context, String key, List<String> tis) {
        if (tis == null) {
            LogUtils.i("SPS", "要存储的时间List为空,返回");
            return;
        }
        // The old entries are cleared first, so a shorter new list leaves no older items counted.
        removeStrList(context, key);
        int size = tis.size();
        LogUtils.i("SPS", "要存储的时间List的大小为" + size);
        putIntValue(context, key + "size", size);

        for (int i = 0; i < size; i++) {
            putStringValue(context, key + i, tis.get(i));
            LogUtils.i("SPS", "存储了时间为" + tis.get(i));
        }
    }

    /**
     * value is the default returned when the key is absent.
     */
    public static int getIntValue(Context context, String key, int value) {
        SharedPreferences settings = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return settings.getInt(key, value);
    }

    public static String getStringValue(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return settings.getString(key, value);
    }

    /**
     * The list is rebuilt from the key+"size" count. An absent count gives an empty list, and an
     * absent item entry shows up as null at its index.
     */
    public static List<String> getStrListValue(Context context, String key) {
        LogUtils.i("SPS", "来到获取StrListValue");
        List<String> liest = new ArrayList<>();
        int size = getIntValue(context, key + "size", 0);
        LogUtils.i("SPS", "来到获取StrListValue,大小为"+size);

        for (int i = 0; i < size; i++) {
            liest.add(getStringValue(context, key + i, null));
        }
        LogUtils.i("SPS", "来到获取StrListValue,返回liest表");
        return liest;
    }

    /**
     * Deletes the size entry and then each indexed item. With no stored count, or a count of 0,
     * nothing is removed.
     */
    public static void removeStrList(Context context, String key) {
        int size = getIntValue(context, key + "size", 0);
        if (size == 0) {
            return;
        }
        remove(context, key + "size");

        for (int i = 0; i < size; i++) {
            remove(context, key + i);
        }
    }

    /**
     * Removes every element equal to item, then rewrites the whole list through putStrListValue.
     * item must be non-null because equals is called on it. Example: stored [a,b,a] with item a
     * leaves tsize=1 and t0="b".
     */
    public static void removeStrListItem(Context context, String key, String item) {
        List<String> times = new ArrayList<>();
        int size = getIntValue(context, key + "size", 0);
        if (size == 0) {
            return;
        }
        times = getStrListValue(context, key);
        List<String> term = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (item.equals(times.get(i))) {
                if (i >= 0 && i < size) {
                    term.add(times.get(i));
                    remove(context, key + i);
                    // The count is lowered here, so the removeStrList call inside putStrListValue
                    // reads this smaller size.
                    putIntValue(context, key + "size", size - 1);
                }
            }
        }
        // removeAll drops every element equal to a collected match, so all duplicates go at once.
        times.removeAll(term);
        putStrListValue(context, key, times);
    }


    /**
     * Only touches the SETTING file, not the bean-list files named by a Key.
     */
    public static void remove(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Wipes the whole SETTING file, including every stored string list; bean lists kept in other
     * files are left as they are.
     */
    public static void clear(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }
}
