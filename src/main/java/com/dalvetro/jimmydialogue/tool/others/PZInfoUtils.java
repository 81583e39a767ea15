/*
 * Reads and writes string settings in a private preferences store, and builds checks on top of
 * them: whether an account id is stored, whether music is on, the coin count and whether a phone
 * number is bound. Every value passes through getInfo and saveInfo, which prefix the key, so a key
 * X is stored as "calc_X". Battle tip counters are read through SPUtils instead of this store.
 * Static helpers for blank-message checks, '#' stripping and the voice file path sit alongside a
 * dp-to-pixel conversion.
 */
package com.dalvetro.jimmydialogue.tool.others;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvetro.jimmydialogue.MyApplication;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.SPUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.Random;

public class PZInfoUtils {
    private static volatile PZInfoUtils instance = null;

    public static PZInfoUtils getInstance() {
        if (instance == null) {
            synchronized (PZInfoUtils.class) {
                if (instance == null) {
                    instance = new PZInfoUtils();
                }
            }
        }
        return instance;
    }

    Random random = new Random();

    /**
     * Opens the "calc_Info" file in mode 0 (private) and returns dsc when nothing is stored under
     * the prefixed key.
     */
    public String getInfo(String info,String dsc) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences("calc_Info", 0);
        String userid = sp.getString("calc_"+info , dsc);
        return userid;
    }
    public void saveInfo(String info,String value) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences("calc_Info", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("calc_"+info,value);
        // commit writes synchronously before returning, so a getInfo call right after it sees the
        // new value.
        editor.commit();
    }
    /*账号*/
    public boolean hasRegAccount(){
        // An account counts as registered when the stored user id is non-empty. A missing id
        // defaults to "" and gives false.
        return !getInfo(Constants.User_ID,"").equals("");
    }
    /**
     * Newlines are removed first. The text is then blank only if every remaining character is a
     * plain space: "" and " \n " give true, while a tab gives false.
     */
    public static boolean isEmptyMsg(String msg){
        boolean judgeResult = true;
        if(msg.contains("\n")){
            msg = msg.replace("\n","");
        }
        for (int i = 0;i<msg.length();i++){
            if(!String.valueOf(msg.charAt(i)).equals(" ")){
                judgeResult = false;
                break;
            }
        }
        return judgeResult;
    }
    public boolean playMusic(){
        String playMusic = getInfo(Constants.User_PlayMusic, "");
        // Music is on unless the stored value is exactly "false", so an unset preference plays
        // music.
        if(!playMusic.equals("false")){
            return true;
        }else {
            return false;
        }
    }
    public String returnHeadUrl(String head){
        // Any string containing "https" is returned as a full address. Any other value is appended
        // to the random-head base URL.
        if(head.contains("https")){
            return head;
        }else {
            String url = Constants.RandomHeadResUrl + head;
            return url;
        }
    }
    public int getCoinNum(){
        try {
            // A missing value defaults to "0". A non-numeric stored value makes parseInt throw,
            // and the method then returns 0.
            int coinNum = Integer.parseInt(getInfo(Constants.User_Coin, "0"));
            return coinNum;
        }catch (Exception e){

        }
        return 0;
    }

    /*华为是否绑定了手机*/
    public boolean isTopic(){
        // Only the huawei platform requires a bound phone number here. Without one it shows a
        // toast asking the user to bind a phone and returns false.
        if(Constants.Platform.equals("huawei")) {
            if(PZInfoUtils.getInstance().getInfo("phone_no", "").equals("")){
                ToastUtil.showShortToast("请先绑定手机号");
                return false;
            }else {
                return true;
            }
        }else {
            return true;
        }
    }

    public boolean isPhoneNO(){
        // Same check as isTopic, applied to both the huawei and vivo platforms.
        if(Constants.Platform.equals("huawei") || Constants.Platform.equals("vivo")){
            if(PZInfoUtils.getInstance().getInfo("phone_no", "").equals("")){
                ToastUtil.showShortToast("请先绑定手机号");
                return false;
            }else {
                return true;
            }
        }else {
            return true;
        }
    }


    public static String replaceSpecialChar(String ori){
        String correctStr = ori.replace("#","");
        // Removes both the literal '#' and its URL-encoded form "%23", so "a#b%23c" becomes "abc".
        return correctStr.replace(URLEncoder.encode("#"),"");
    }
    public static String getSaveVoicePath(Context context){
        // Only resolves the path of "jimmy_island" inside the app's private files directory;
        // nothing is created here.
        File file = context.getFileStreamPath("jimmy_island");
        return file.getPath();

    }
    public  int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 3dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }


    /*显示互动战的小tips*/
    public boolean battleShowPrepareTip() {
        try {
            // The tip shows while its SPUtils counter is below 3. An unset counter reads 0 and
            // shows the tip, and any exception hides it.
            int showTime = SPUtils.getInteger(Constants.Battle_Prepare_Tip, 0);
            if(showTime >= 3){
                return false;
            }else{
                return true;
            }
        }catch (Exception e){

        }
        return false;

    }
    public boolean  battleShowRandomTip() {

        try {
            int showTime = SPUtils.getInteger(Constants.Battle_Random_Tip, 0);
            if(showTime >= 3){
                return false;
            }else{
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }
    public boolean battleShowGoTip() {

        try {
            // This tip's limit is one, so it shows only while the counter is still 0.
            int showTime = SPUtils.getInteger(Constants.go_Prepare_Tip, 0);
            if(showTime >= 1){
                return false;
            }else{
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }
    public boolean battleShowExampleTip() {
        try {
            int showTime = SPUtils.getInteger(Constants.Battle_Example_Tip, 0);
            if(showTime >= 3){
                return false;
            }else{
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }
}
