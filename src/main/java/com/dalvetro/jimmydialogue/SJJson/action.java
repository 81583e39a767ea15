/*
 * Turns a JSON array of motion objects into Motion objects, each holding its frame, timing and
 * repeat values as text plus a list of Inside sound cues. Every key is required, so a missing key
 * or malformed entry throws JSONException and stops the whole parse.
 */
package com.dalvetro.jimmydialogue.SJJson;

import com.dalvetro.jimmydialogue.SJBean.Inside;
import com.dalvetro.jimmydialogue.SJBean.Motion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class action {

	/**
	 * 将动画 json 数组解析为 Motion 列表
	 */

	public ArrayList<Motion> parseJson2(String json) {
		// The list is created outside the try, so a parse error returns the Motions finished
		// before it, and an empty array returns an empty list.
		ArrayList<Motion> list = new ArrayList<Motion>();
		try {
			JSONArray jsonArray = new JSONArray(json);
			for (int i = 0; i < jsonArray.length(); i++) {
				Motion mot = new Motion();
				List<Inside> insideList = new ArrayList<>();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				String pictureName = jsonObject.getString("pictureName");
				String startFrame = jsonObject.getString("startFrame");
				String endFrame = jsonObject.getString("endFrame");
				String startTime = jsonObject.getString("startTime");
				String duration = jsonObject.getString("duration");
				String repeatCount = jsonObject.getString("repeatCount");
				String sounds = jsonObject.getString("sounds");
				mot.setPictureName(pictureName);
				mot.setStartFrame(startFrame);
				mot.setEndFrame(endFrame);
				mot.setStartTime(startTime);
				mot.setDuration(duration);
				mot.setRepeatCount(repeatCount);

				// The sounds value is read as text and then parsed again as its own array of name
				// and startPlayTime objects.
				JSONArray jsonArray2 = new JSONArray(sounds);
				for (int j = 0; j < jsonArray2.length(); j++) {
					Inside  inside= new Inside();
					JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
					String name = jsonObject2.getString("name");
					String startPlayTime = jsonObject2.getString("startPlayTime");
					inside.setName(name);
					inside.setStartPlayTime(startPlayTime);
					insideList.add(inside);
				}
				mot.setSounds(insideList);
				// A Motion is added only after its sounds are attached, so one whose sounds fail
				// to parse never reaches the list.
				list.add(mot);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
}
