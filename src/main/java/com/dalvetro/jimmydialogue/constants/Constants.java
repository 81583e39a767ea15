/*
 * Holds the preference key names and endpoint settings the rest of the app reads. The backend,
 * avatar and Tencent values are read from JVM system properties once, when the class is first
 * initialised, so those properties must be set before any code touches these fields. WxOrderUrl
 * and RandomHeadResUrl are built from HttpRequestHeader at that same moment and do not follow
 * later property changes.
 */
package com.dalvetro.jimmydialogue.constants;

/**
 * 全局常量：偏好设置的键名、后端地址、渠道名和腾讯云密钥。
 * 键名的值只需各不相同；PZInfoUtils 会再加上 "calc_" 前缀。
 */
public class Constants {

    /**
     * 后端接口前缀，必须以 "/" 结尾，接口名直接拼在后面，如 "join/"。
     * 取自系统属性 jimmydialogue.backend，默认是本机上的后端替身。
     */
    public static final String HttpRequestHeader = System.getProperty("jimmydialogue.backend", "http://127.0.0.1:8089/pyapi/");
    /**
     * 微信支付下单地址，与 HttpRequestHeader 取自同一设置：同一主机，不在 pyapi/ 下。
     */
    public static final String WxOrderUrl = HttpRequestHeader.replaceAll("pyapi/$", "") + "wechat/pay/apppay.php";
    /**
     * 头像文件名的前缀(PZInfoUtils.returnHeadUrl)，同样以 "/" 结尾。
     * 取自系统属性 jimmydialogue.headimg，默认是同一后端的 headimg/。
     */
    public static final String RandomHeadResUrl = System.getProperty("jimmydialogue.headimg", HttpRequestHeader.replaceAll("pyapi/$", "headimg/"));
    /**
     * 渠道名，会作为 platform 发给服务器；"huawei" 和 "vivo" 渠道要求绑定手机号。
     */
    public static final String Platform = "official";

    /*腾讯云语音识别/合成的密钥，未设置时为空串*/
    public static final String online_secret_appid = System.getProperty("jimmydialogue.tencent.appid", "");
    /**
     * Each of the three Tencent values falls back on its own, so any one of them can be set
     * without the others.
     */
    public static final String online_secret_id = System.getProperty("jimmydialogue.tencent.id", "");
    public static final String online_secret_key = System.getProperty("jimmydialogue.tencent.key", "");

    /*用户信息(PZInfoUtils)*/
    public static final String User_ID = "User_ID";
    /**
     * Each key string equals its field name, which keeps every key unique; changing a value means
     * earlier saved data is no longer found under it.
     */
    public static final String User_Name = "User_Name";
    public static final String User_Head = "User_Head";
    public static final String User_Coin = "User_Coin";
    public static final String User_Language = "User_Language";
    public static final String User_LessonLevel = "User_LessonLevel";
    public static final String User_Model = "User_Model";
    public static final String User_SessionID = "User_SessionID";
    public static final String User_DictBook = "User_DictBook";
    public static final String User_DialogueTitle = "User_DialogueTitle";
    public static final String User_Spoken = "User_Spoken";
    public static final String User_english = "User_english";
    public static final String User_hint = "User_hint";
    public static final String User_isBlurred = "User_isBlurred";
    public static final String User_PlayMusic = "User_PlayMusic";
    public static final String Spoken_Grade = "Spoken_Grade";
    public static final String Speakers = "Speakers";
    public static final String Speakers_code = "Speakers_code";
    public static final String COOKIE_UPDATE_TIME = "COOKIE_UPDATE_TIME";

    /*各语言的聊天记录*/
    public static final String zh_chatting_records = "zh_chatting_records";
    /**
     * Language keys follow one pattern, a language prefix plus a suffix, so a new language needs
     * its own key in this group and in the speaker group below.
     */
    public static final String en_chatting_records = "en_chatting_records";
    public static final String kr_chatting_records = "kr_chatting_records";
    public static final String jp_chatting_records = "jp_chatting_records";

    /*各语言选用的发音人*/
    public static final String zh_speaker = "zh_speaker";
    public static final String en_speaker = "en_speaker";
    public static final String kr_speaker = "kr_speaker";
    public static final String jp_speaker = "jp_speaker";

    /*SPUtils 的键：训练答对数与各个小提示显示的次数*/
    public static final String Train_Correct_Count = "Train_Correct_Count";
    public static final String Battle_Prepare_Tip = "Battle_Prepare_Tip";
    public static final String Battle_Random_Tip = "Battle_Random_Tip";
    public static final String Battle_Example_Tip = "Battle_Example_Tip";
    public static final String go_Prepare_Tip = "go_Prepare_Tip";
}
