/*
 * Loads animation JSON text from the animationJson assets folder. getJson returns one named file,
 * while getRSPJson plays a rock-paper-scissors round: it draws the opponent's move from MyData's
 * weights, writes both moves and the coin result into MyData's shared static fields, and returns
 * the ready animation joined with the outcome animations. Code that reads those MyData fields
 * depends on getRSPJson having run first.
 */
package com.dalvetro.jimmydialogue.SJJson;

import android.content.Context;
import android.util.Log;

import com.dalvetro.jimmydialogue.ActJimmy.MyData;
import com.dalvetro.jimmydialogue.utils.RadomNunManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class getJson {

	/**
	 * Reads animationJson/InFile.json line by line and drops the line breaks; on an IOException it
	 * returns whatever was read before the failure.
	 */
	public String getJson(Context context, String InFile) {
		String Result = "";
		StringBuilder eStringBuilder = new StringBuilder();
		String eOutputString = "animationJson/" + InFile + ".json";
		try (BufferedReader eBufferedReader = new BufferedReader(new InputStreamReader(
					context.getAssets().open(eOutputString)))) {
			while ((Result = eBufferedReader.readLine()) != null) {
				eStringBuilder.append(Result);
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return eStringBuilder.toString();
	}

	/**
	 * 剪刀石头布
	 */
	public String getRSPJson(Context content, String InFile) {
		String Result = "";

		String Result2 = "";
		// This default third segment survives only when the opponent wins, because a user win
		// replaces it and a draw clears it.
		String Result3 = "animationJson/rspWin.json";

		if ("scissor".equals(InFile)) {
			// Moves are coded 1 for scissors, 2 for rock and 3 for paper, and the round is decided
			// by the user's code minus the opponent's.
			MyData.userSelectGuess = 1;
			// In every branch num falls into consecutive bands: the rspBalance band gives a draw,
			// the rspLost band a user loss, the rspWin band a user win, and the last band covers
			// whatever lies past the first two. For example, with rspBalance 30 and rspLost 40,
			// num 50 lands in the range 30 to 69, so the opponent plays rock.
			int num = RadomNunManager.randomNum(0, 100);
			Log.i("ADGN", num + "随机数");
			/** 根据概率选择 Jimmy 的猜拳结果 */
			if (num < MyData.rspBalance) { // 平
				/** Jimmy 剪刀 */
				MyData.JimmySelectGuess = 1;
			} else if (num >= MyData.rspBalance
					&& num < (MyData.rspBalance + MyData.rspLost)) { // 输
				/** Jimmy 石头 */
				MyData.JimmySelectGuess = 2;
			} else { // 赢
				/** Jimmy 布 */
				MyData.JimmySelectGuess = 3;
			}

			// For example, user scissors 1 minus opponent paper 3 gives -2, a user win, and user
			// rock 2 minus opponent scissors 1 gives 1, also a user win.
			int cha = MyData.userSelectGuess - MyData.JimmySelectGuess;
			Log.i("ADGN", "差 = " + cha);
			// A user win pays 10 and switches the third segment to rspLost, a user loss costs 10
			// and keeps rspWin, and a draw pays 0.
			if (cha == 1 || cha == -2) {
				/** 用户剪刀 Jimmy布 用户赢了 */
				MyData.rspCoin = 10;
				/** 用户剪刀 Jimmy布 Jimmy输 */
				Result2 = "animationJson/paper_lost.json";
				Result3 = "animationJson/rspLost.json";
			} else if (cha == -1 || cha == 2) {
				/** 用户剪刀 Jimmy石头 Jimmy赢了 */
				MyData.rspCoin = -10;
				Result2 = "animationJson/rock_win.json";
			} else {
				/** 用户剪刀Jimmy也是剪刀 */
				MyData.rspCoin = 0;
				Result2 = "animationJson/scissor_balance.json";
				Result3 = "";
			}
		} else if ("rock".equals(InFile)) {
			MyData.userSelectGuess = 2;
			int num = RadomNunManager.randomNum(0, 100);
			Log.i("ADGN", num + "随机数");
			/** 根据概率选择 Jimmy 的猜拳结果 */
			if (num < MyData.rspWin) { // 赢
				/** Jimmy 剪刀 */
				MyData.JimmySelectGuess = 1;
			} else if (num >= MyData.rspWin
					&& num < (MyData.rspWin + MyData.rspBalance)) { // 平
				/** Jimmy 石头 */
				MyData.JimmySelectGuess = 2;
			} else {
				// 输
				/** Jimmy 布 */
				MyData.JimmySelectGuess = 3;
			}

			int cha = MyData.userSelectGuess - MyData.JimmySelectGuess;
			Log.i("ADGN", "差 = " + cha);
			if (cha == 1 || cha == -2) {
				/** 用户石头 Jimmy 剪刀 用户赢了 */
				MyData.rspCoin = 10;
				/** 用户石头 Jimmy 剪刀 Jimmy输 */
				Result2 = "animationJson/scissor_lost.json";
				Result3 = "animationJson/rspLost.json";
			} else if (cha == -1 || cha == 2) {
				/** 用户石头 Jimmy布 */
				MyData.rspCoin = -10;
				Result2 = "animationJson/paper_win.json";
			} else {
				/** 用户石头 Jimmy石头 */
				MyData.rspCoin = 0;
				Result2 = "animationJson/rock_balance.json";
				Result3 = "";
			}
		} else if ("paper".equals(InFile)) {
			MyData.userSelectGuess = 3;
			int num = RadomNunManager.randomNum(0, 100);
			Log.i("ADGN", num + "随机数");
			/** 根据概率选择 Jimmy 的猜拳结果 */
			if (num < MyData.rspLost) { // 输
				/** Jimmy 剪刀 */
				MyData.JimmySelectGuess = 1;
			} else if (num >= MyData.rspLost && num < (MyData.rspLost + MyData.rspWin)) {
				// 赢
				/** Jimmy 石头 */
				MyData.JimmySelectGuess = 2;
			} else {
				/** Jimmy 布 */
				MyData.JimmySelectGuess = 3;
			}

			int cha = MyData.userSelectGuess - MyData.JimmySelectGuess;
			Log.i("ADGN", "差 = " + cha);
			if (cha == 1 || cha == -2) {
				/** 用户布,Jimmy 石头 */
				MyData.rspCoin = 10;
				/** 用户布,Jimmy 石头 Jimmy输 */
				Result2 = "animationJson/rock_lost.json";
				Result3 = "animationJson/rspLost.json";
			} else if (cha == -1 || cha == 2) {
				/** 用户布,Jimmy 剪刀 */
				MyData.rspCoin = -10;
				Result2 = "animationJson/scissor_win.json";
			} else {
				/** 用户布,Jimmy 布 */
				MyData.rspCoin = 0;
				Result2 = "animationJson/paper_balance.json";
				Result3 = "";
			}
		} else {
			Result3 = "";
		}

		// The result is the rspReday segment, then Result2, then Result3, appended back to back
		// with no separator.
		StringBuilder eStringBuilder = new StringBuilder();

		// Each file is read inside its own try, so a failed open skips only that segment and the
		// rest are still appended.
		try (BufferedReader eBufferedReader = new BufferedReader(new InputStreamReader(
					content.getAssets().open("animationJson/rspReday.json")))) {
			while ((Result = eBufferedReader.readLine()) != null) {
				eStringBuilder.append(Result);
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		try (BufferedReader eBufferedReader = new BufferedReader(new InputStreamReader(content
					.getAssets().open(Result2)))) {
			while ((Result = eBufferedReader.readLine()) != null) {
				eStringBuilder.append(Result);
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try (BufferedReader eBufferedReader = new BufferedReader(new InputStreamReader(content
					.getAssets().open(Result3)))) {
			while ((Result = eBufferedReader.readLine()) != null) {
				eStringBuilder.append(Result);
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return eStringBuilder.toString();
	}
}
