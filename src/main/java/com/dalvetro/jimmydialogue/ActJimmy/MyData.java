/*
 * Holds app-wide state as public static mutable fields that other classes read and write directly.
 * On each round, getJson.getRSPJson reads isCN and the three rock-paper-scissors percentages, and
 * it writes userSelectGuess, JimmySelectGuess and rspCoin. isTestService is the only shown method
 * that rewrites the server URL fields.
 */
package com.dalvetro.jimmydialogue.ActJimmy;

import android.graphics.drawable.Drawable;

/**
 * 全局变量
 */
public class MyData {

	//参数
	public static boolean isFormalServer = false; //是否使用正式服务器
	public static boolean isCN=false,isTW=false; //是否 中文H环境 繁体环境
	public static String phoneOrPad; //手机或平板
	public static boolean canSing; //是否可唱歌
	public static String myUserID; //设备ID
	public static String myUUID; //返回唯一的UUID

	/**
	 * Round result from the user's side: 10 when the user wins, -10 when Jimmy's throw wins, 0 on
	 * a tie; an unrecognized throw leaves the previous value.
	 */
	public static int rspCoin; //哪种结果
	/**
	 * 1 is scissors, 2 is rock and 3 is paper, the same coding that JimmySelectGuess uses.
	 */
	public static int userSelectGuess; // 当前出拳
	public static boolean needLoging; //是否需要登陆
	public static int userLostCount=0; //用户已经输几把了


	//硬件参数
	public static String serviceUrlPath = "http://app.example/interface/interface.php?param=";
	public static String upLoadUrlPath = "http://app.example/interface/interface.php?param="; //上传路径
	public static float surfaceviewScale =1.0f; //宽度比例系数
	public static int whiceAd2Show=0;//播放广告视频

	//动画
	public static boolean talking;//是否正在说话
	public static boolean btning;//是否正在播放踩脚的动画
	public static boolean singing;//是否正在唱歌
	public static boolean breathing = true;//是否正在呼吸
	public static Drawable dTalk;//正在说话
	public static Drawable dBreath;//呼吸


	//AIUI相关
	public static String speechWords="";

	//科大讯飞发音人相关
	public static String iFlyVoiceJson="[{\"displayName\":\"普通话女声 小燕\",\"name\":\"aisxyan\",\"speed\":\"71\"},\n" +
			" {\"displayName\":\"普通话女声 佳佳\",\"name\":\"jiajia\",\"speed\":\"71\"},\n" +
			"{\"displayName\":\"普通话女声 小琪\",\"name\":\"vixq\",\"speed\":\"86\"},\n" +
			"{\"displayName\":\"普通话男声 小宇\",\"name\":\"aisjiuxu\",\"speed\":\"71\"},\n" +
			"{\"displayName\":\"普通话男声 小峰\",\"name\":\"vixf\",\"speed\":\"79\"},\n" +
			"{\"displayName\":\"四川话       小蓉\",\"name\":\"aisxrong\",\"speed\":\"79\"},\n" +
			"{\"displayName\":\"粤语           小梅\",\"name\":\"xiaomei\",\"speed\":\"76\"},\n" +
			"{\"displayName\":\"东北话       小芸\",\"name\":\"aisxqian\",\"speed\":\"70\"},\n" +
			"{\"displayName\":\"河南话       小坤\",\"name\":\"aisxkun\",\"speed\":\"75\"},\n" +
			"{\"displayName\":\"湖南话       小强\",\"name\":\"aisxqiang\",\"speed\":\"72\"},\n" +
			"{\"displayName\":\"陕西话       小莹\",\"name\":\"aisxying\",\"speed\":\"75\"},\n" +
			"{\"displayName\":\"儿童女声    楠楠\",\"name\":\"aisnn\",\"speed\":\"81\"},\n" +
			"{\"displayName\":\"儿童男声 蜡笔小新\",\"name\":\"aisxxin\",\"speed\":\"81\"},\n" +
			"{\"displayName\":\"老年男声    老孙\",\"name\":\"vils\",\"speed\":\"79\"},\n" +
			"{\"displayName\":\"台湾普通话 小莉\",\"name\":\"aisxlin\",\"speed\":\"72\"},\n" +
			"{\"displayName\":\"卡通 唐老鸭\",\"name\":\"aisDuck\",\"speed\":\"68\"}]";
	//语音说话的人
	public static String SpeechVoiceName="xiaoyan"; //发音人
	/**
	 * Speed is kept as a string, in the same form as the "speed" entries in iFlyVoiceJson.
	 */
	public static String SpeechVoiceSpeed="71"; //发音人

	//石头剪刀布
	public static int rspLost=48,rspWin=28,rspBalance=24; //赢 平手 可能 输的概率
	/**
	 * Drawn with rspLost, rspWin and rspBalance, which are percentages summing to 100 and are
	 * tested against nextInt(100); with 48/28/24, each user throw loses 48%, wins 28% and ties 24%
	 * of rounds.
	 */
	public static int JimmySelectGuess; // 当前出拳

	/**
	 * 非正式服务器时切换到测试服务器地址
	 */
	public void isTestService() {
		// Only when isFormalServer is false does this overwrite both URL fields with the test
		// host; otherwise they keep their initial values.
		if (!isFormalServer) {
			serviceUrlPath = "http://test.app.example/interface/interface.php?param=";
			upLoadUrlPath = "http://test.app.example/interface/interface.php?param=";
		}
	}

}
