/*
 * Reads animation JSON from assets/animationJson as text, joining lines with no separator. getJson
 * loads a single named file. getRSPJson also plays one rock-paper-scissors round: it picks Jimmy's
 * throw at random using MyData's percentages and records the outcome in MyData. It then appends a
 * ready clip, the clip for that throw and outcome, and a result clip into one string.
 */
package com.dalvetro.jimmydialogue.ActJimmy;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;

/**
 * 合成Json文件
 */
public class getJson {

	/**
	 *
	 * @param context 上下文
	 * @param jsonName 动画json名称
	 * @return 动画json
	 */
	public  String getJson(Context context,String jsonName){

		String fileName="animationJson/"+jsonName+".json";
		StringBuilder stringBuilder=new StringBuilder();
		//获取assets资源管理器
		AssetManager assetManager=context.getAssets();
		try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
			String line;
			while ((line=bf.readLine())!=null){
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// An IOException is printed and whatever was read so far is returned, so a missing file
		// yields an empty string.
		return stringBuilder.toString();
	}

	/*
	 * 猜拳合成代码
	 */
	public String getRSPJson(Context context,String iTouch) {

		// The ready clip defaults to the Chinese one. The rspWin result clip stays when Jimmy's
		// throw wins; a user win switches it to rspLost, and a tie clears it.
		String sPath="animationJson/rspReday.json";
		String sRSJson="animationJson/rspWin.json";
		String sRS="";
		if (!MyData.isCN) {
			sPath = "animationJson/rspRedayEn.json";
		}

		if ("scissor".equals(iTouch)) {
			MyData.userSelectGuess=1;//用户剪刀

			//随机数
			Random rand = new Random();
			int x = rand.nextInt(100);
			Log.i("ADGN",x+"随机数" );
			// x runs from 0 to 99: below 24 the scissors tie, from 24 to 71 rock beats the user,
			// and from 72 up paper loses.
			if(x <MyData.rspBalance) {
				MyData.JimmySelectGuess=1;//大狗剪刀
			}else  if(x >=MyData.rspBalance && x < MyData.rspBalance+MyData.rspLost) {
				MyData.JimmySelectGuess=2;//大狗石头
			}else {
				MyData.JimmySelectGuess=3;//大狗布
			}
			// This is the user's throw minus Jimmy's. A value of 1 or -2 means the user wins (rock
			// 2 minus scissors 1, or scissors 1 minus paper 3), -1 or 2 means Jimmy's throw wins,
			// and 0 is a tie.
			int chaValue = MyData.userSelectGuess-MyData.JimmySelectGuess;
			Log.i("ADGN","差 = "+chaValue );
			if(chaValue==1||chaValue==-2) {
				MyData.rspCoin=10;
				sRS="animationJson/paper_lost.json";//大狗输，拼接对应出拳的Json
				sRSJson="animationJson/rspLost.json";
			}else if(chaValue==-1||chaValue==2) {
				MyData.rspCoin=-10;
				sRS="animationJson/rock_win.json";
			}else {
				sRS="animationJson/scissor_balance.json";
				sRSJson="";
				MyData.rspCoin=0;
			}
		}else if("rock".equals(iTouch)){
			MyData.userSelectGuess=2;//用户石头

			//随机数
			Random rand = new Random();
			int x = rand.nextInt(100);
			Log.i("ADGN",x+"随机数" );
			// The thresholds are reordered for rock so the odds stay the same: below 28 scissors
			// loses, from 28 to 51 rock ties, and from 52 up paper wins.
			if(x <MyData.rspWin) {
				MyData.JimmySelectGuess=1;//大狗剪刀
			}else  if(x >= MyData.rspWin && x < MyData.rspBalance+MyData.rspWin) {
				MyData.JimmySelectGuess=2;//大狗石头
			}else {
				MyData.JimmySelectGuess=3;//大狗布
			}
			int chaValue = MyData.userSelectGuess-MyData.JimmySelectGuess;
			Log.i("ADGN","差 = "+chaValue );
			if(chaValue==1||chaValue==-2) {
				MyData.rspCoin=10;
				sRS="animationJson/scissor_lost.json";//大狗输，拼接对应出拳的Json
				sRSJson="animationJson/rspLost.json";
			}else if(chaValue==-1||chaValue==2) {
				MyData.rspCoin=-10;
				sRS="animationJson/paper_win.json";
			}else {
				sRS="animationJson/rock_balance.json";
				sRSJson="";
				MyData.rspCoin=0;
			}
		}else if("paper".equals(iTouch)) {
			MyData.userSelectGuess=3;//用户布

			//随机数
			Random rand = new Random();
			int x = rand.nextInt(100);
			Log.i("ADGN",x+"随机数" );
			// For paper: below 48 scissors wins, from 48 to 75 rock loses, and from 76 up paper
			// ties.
			if(x < MyData.rspLost) {
				MyData.JimmySelectGuess=1;//大狗剪刀
			}else if(x >= MyData.rspLost && x < MyData.rspLost+MyData.rspWin){
				MyData.JimmySelectGuess=2;//大狗石头
			}else {
				MyData.JimmySelectGuess=3;//大狗布
			}
			int chaValue = MyData.userSelectGuess-MyData.JimmySelectGuess;
			Log.i("ADGN","差 = "+chaValue );
			if(chaValue==1||chaValue==-2) {
				MyData.rspCoin=10;
				sRS="animationJson/rock_lost.json";//大狗输，拼接对应出拳的Json
				sRSJson="animationJson/rspLost.json";
			}else if(chaValue==-1||chaValue==2) {
				MyData.rspCoin=-10;
				sRS="animationJson/scissor_win.json";
			}else {
				sRS="animationJson/paper_balance.json";
				sRSJson="";
				MyData.rspCoin=0;
			}
		}else {
			// An unrecognized throw leaves sRS empty and leaves MyData's round fields unchanged.
			sRSJson="";
		}
		StringBuilder stringBuilder=new StringBuilder();
		//获取assets资源管理器
		AssetManager assetManager= context.getAssets();
		//通过管理器打开文件并读取
		try (BufferedReader bf1 = new BufferedReader(new InputStreamReader(assetManager.open(sPath)))) {
			String line = null;
			while ((line = bf1.readLine()) != null) {
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		//通过管理器打开文件并读取
		try (BufferedReader bf2 = new BufferedReader(new InputStreamReader(assetManager.open(sRS)))) {
			String line = null;
			while ((line = bf2.readLine()) != null) {
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		try (BufferedReader bf3 = new BufferedReader(new InputStreamReader(context.getAssets().open(sRSJson)))) {
			String line = null;
			while ((line = bf3.readLine()) != null) {
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}


}
