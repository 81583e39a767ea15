/*
 * App-wide mutable static state and constants. These include flags for playback, recording,
 * sharing and ads, the audio format and effect values, storage paths, coin and game values, and
 * integer codes for messages and share targets. The storage paths are built once, when the class
 * initializes, from the external storage directory. change rebuilds a URL string in encoded URI
 * form and returns the input unchanged if parsing fails.
 */
package com.dalvetro.jimmydialogue.SJUtils;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;

import java.net.URI;
import java.net.URL;

public class Settings {

    public static ImageView RoshIv;
    public static boolean isRoshPoP=false ;
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public static boolean status ;
    public static int whichVoice;
    public static String sharePath = "";
    public static boolean canSing = true;
    public static boolean rotated = false;
    public static boolean rotateding = false;
    public static boolean isbtning = false;

    public static Drawable Dtest;
    public static Drawable Dbtest;
    public static boolean isMPplay = false;
    public static boolean isADplay = false;
    public static boolean isLoadAD = false;
    public static boolean isHintSoundPlayComplet = false;//是否播放完提示语音

    public static boolean sVplay = true;

    public static int rV = 0;//推荐版本号

    /**
     * The recording format is 16000 samples per second, 16-bit, one channel, which is 32000 bytes
     * of audio per second.
     */
    public static final short SAMPLERATE = 16000;
    public static final short BITSPERSAMPLE = 16;
    public static final short CHANNELS = 1; // 单声道


    //录音相关文件
    public static final String FILENAMERECORDING = "soundtouch.wav";
    public static boolean isCanRec = true;

    /**
     * Evaluated once when the class loads. recordingPath ends with a slash so that file names can
     * be appended directly.
     */
    public static String sdcardPath = Environment.getExternalStorageDirectory().toString();
    public static String recordingPath = sdcardPath + "/Talking Jimmy/";
    public static String recordingPath2 = sdcardPath + "/Video_images/";
    public static boolean isShareChating = false;
    /*** 音效状态 **/
    public static int Pitch = 6;//音调
    public static float Rate = -0.7f;//播放速率
    public static float Tempo = 0.5f;//音色
    /*** 角色状态 **/
    public static int checkRBnum = 7;
    /*** 播放状态 **/
    public static boolean play = true;//默认播放
    public static boolean playzb = false;//播放指令音
    public static boolean playly = false;//播放语音
    public static boolean playbf = false;//播放背景音
    public static boolean btn = false;//其他按键音
    public static boolean coinFileExists = false;// 确认是否有Jimmy Gold文件
    public static int coinNum = 200;//Jimmy Gold数量
    /**
     * Resolves to <storage root>/Talking Jimmy/JimmyCat.gold.
     */
    public static String coinPath = recordingPath + "JimmyCat.gold";//Jimmy Gold地址
    public static boolean isShowDayPop = false;//是否弹每日金币弹窗
    /*** Rsp数据 **/
    public static int rspCoin = 0, rspWin = 28, rspLost = 48, rspBalance = 24;
    public static boolean isbacetoAd = false;//是否刚从广告返回

    public static boolean isRec = false;//是否是录音分享
    public static long timeRecLong = 0;//录音的时长
    public static boolean isFirstMux = false;//是否第一次合成录音
    public static String lastRectime = "";

    //获取Jimmy想出的数字
    public static int JimmySelectGuess;
    //获取Jimmy玩石头剪刀布想出的数字
    static public int userSelectGuess = 0;

    public static boolean isShowShare = false;//是否弹出分享

    public static int icon;//点赞的图标

    /**
     * The codes 901 to 910 and 888 are distinct from each other. The share targets 1 to 8 and the
     * MSG codes 1 to 8 overlap in value, so a handler can only tell those two groups apart by
     * context.
     */
    public static final int ACTION_BTN = 901;
    public static final int ACTION_TALK = 902;
    public static final int ACTION_BREATH = 903;
    public static final int ACTION_SING = 904;
    public static final int ACTION_BTN2 = 905;
    public static final int RECOND_LIGHT = 906;
    public static final int SHARE_NUM = 907;

    public static final int CHANGEICON = 888;//点赞请求
    public static final int SHARE_FACEBOOK = 1;//FACEBOOK分享
    public static final int SHARE_MESSAGER = 2;//MESSAGER分享
    public static final int SHARE_TWITER = 3;//TWITTER分享
    public static final int SHARE_QQ = 4;//QQ分享
    public static final int SHARE_QZONE = 5;//QQ空间
    public static final int SHARE_WX = 6;//微信分享
    public static final int SHARE_PYQ = 7;//微信朋友圈分享
    public static final int SHARE_WEIBO = 8;//微博

    public static final int SHARE_CALLBACK = 908;
    public static final int SHARE_PB = 909;
    public static final int SHARE_VIDEOTEXT = 910;


    // CONSTANTS TO DEFINE MESSAGE RESPONSES
    public static final int MSG_RECORDING_START = 1;     // RECORDING START MESSAGE
    public static final int MSG_RECORDING_STOP = 2;      // RECORDING STOP  MESSAGE
    public static final int MSG_RECORDING_STATE_ERROR = 3;// RECORDING STATE ERROR MESSAGE
    public static final int MSG_RECORDING_EXCEPTION = 4;  // RECORDING EXCEPTION MESSAGE
    public static final int MSG_RECORDING_RELEASE = 5;    // RECORDING RELEASE MESSAGE
    public static final int MSG_FILE_SAVE_SUCCESS = 6;   // FILE SAVED SUCCESSFULLY MESSAGE
    public static final int MSG_FILE_EXCEPTION = 7;    // FILE EXCEPTION MESSAGE MESSAGE
    public static final int MSG_REC_FILE_SAVE_SUCCESS = 8;
    public static int recNum = 0;//累计录音数
    public static int timeLayout;
    public static boolean isCountryEn=false;//默认false，是否use简体 英文
    public static boolean isCN=true;//默认true，是否use简体 中文
    /**
     * Splits the URL into its parts and rebuilds it with the multi-argument URI constructor, which
     * percent-encodes characters that are illegal in each part; a space in the path becomes %20.
     * The fragment is passed as null, so any #part is dropped. If parsing fails, uri stays null
     * and the original string is returned.
     */
    public static String change(String x) {

        URL url1 = null;
        URI uri = null;
        try {
            url1 = new URL(x);
            uri = new URI(url1.getProtocol(), url1.getAuthority(), url1.getPath(), url1.getQuery(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return uri == null ? x : uri.toString();
    }

    public static String myCountry="ch";
}
