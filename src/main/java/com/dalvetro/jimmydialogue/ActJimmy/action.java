/*
 * Turns a JSON array of animation entries into a list of Motion objects. It copies six string
 * fields per entry and builds an Inside list from each entry's sounds array. Every field is read
 * with getString, so numeric JSON values arrive as their text.
 */
package com.dalvetro.jimmydialogue.ActJimmy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class action {

	public  ArrayList<Motion> parseJson2(String json) {
		JSONArray jsonArray2;
			ArrayList<Motion> lists=new ArrayList<Motion>();
			try {
				jsonArray2 = new JSONArray(json); 
				for (int i = 0; i < jsonArray2.length(); i++) {
					Motion motion=new Motion();
					List<Inside> slist = new ArrayList<Inside>();
					
					JSONObject jsonObject2 = jsonArray2.getJSONObject(i);
					String pictureName = jsonObject2.getString("pictureName");
					String startFrame = jsonObject2.getString("startFrame");
					String endFrame = jsonObject2.getString("endFrame");
					String startTime = jsonObject2.getString("startTime");
					String duration = jsonObject2.getString("duration");
					String repeatCount = jsonObject2.getString("repeatCount");
					// getString coerces its value, so sounds may be a nested array or a string
					// holding one; either form is re-parsed as an array below.
					String sounds=jsonObject2.getString("sounds");
					
					
					motion.setPictureName(pictureName);
					motion.setStartFrame(startFrame);
					motion.setEndFrame(endFrame);
					motion.setStartTime(startTime);
					motion.setDuration(duration);
					motion.setRepeatCount(repeatCount);
					
					JSONArray array=new JSONArray(sounds);
					for (int j = 0; j < array.length(); j++) {
						Inside inside=new Inside();
						JSONObject isnide = array.getJSONObject(j);
						String name=isnide.getString("name");
						String startPlayTime=isnide.getString("startPlayTime");
						
						inside.setName(name);
						inside.setStartPlayTime(startPlayTime);
						slist.add(inside);
					}
					motion.setSounds(slist);
					
					lists.add(motion);
					
				}
				
			} catch (JSONException e) {
				// The catch sits outside the loop, so a missing key or bad JSON stops parsing and
				// returns the motions completed so far; the entry being built when the error
				// occurs is dropped.
				e.printStackTrace();
			}
	return lists;
	}

}
