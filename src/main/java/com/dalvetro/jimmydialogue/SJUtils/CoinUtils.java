/*
 * Keeps a coin count as a decimal string through SharedPrefsStrListUtil under the key "CoinNum",
 * with "10" passed as the default. Each call reads the stored value, adds to it or subtracts from
 * it, writes the result back and returns it as a string.
 */
package com.dalvetro.jimmydialogue.SJUtils;

import android.content.Context;

import com.dalvetro.jimmydialogue.utils.SharedPrefsStrListUtil;

public class CoinUtils {
    Context mContext;
    public CoinUtils(Context context){
        mContext = context;
    }
    public String getCoinNum(){
        return SharedPrefsStrListUtil.getStringValue(mContext, "CoinNum", "10");
    }
    public String addCoin(int num){
        // parseInt throws NumberFormatException if the stored value is not a whole number.
        int orinum = Integer.parseInt(SharedPrefsStrListUtil.getStringValue(mContext, "CoinNum", "10"));
        orinum = orinum + num;
        SharedPrefsStrListUtil.putStringValue(mContext, "CoinNum", orinum + "");
        return orinum + "";
    }
    public String reduceCoin(int num){
        String orinum = SharedPrefsStrListUtil.getStringValue(mContext, "CoinNum", "10");
        int newnum = 0;
        // A request larger than the balance sets the count to 0 instead of making it negative. For
        // example, a balance of 7 minus 10 gives 0, while 7 minus 5 gives 2.
        if(Integer.parseInt(orinum)<num){
            newnum = 0;
        }else{
            newnum = Integer.parseInt(orinum) - num;
        }
        SharedPrefsStrListUtil.putStringValue(mContext, "CoinNum", newnum + "");

        return newnum + "";
    }
}
