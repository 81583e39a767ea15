/*
 * Holds one animation segment as strings together with its list of sounds. The setters store
 * values unchanged, and the getters return them for playback code to interpret.
 */
package com.dalvetro.jimmydialogue.SJBean;

import java.util.List;

/**
 * 一段动画：图片名、起止帧、开始时间、时长、重复次数（都是 json 里的字符串）及其声音列表，
 * 由 action.parseJson2 填充。
 */
public class Motion {
	/**
	 * Frames, start time, duration and repeat count are kept as strings, so any arithmetic needs
	 * parsing first. A null value means its setter was never called.
	 */
	private String pictureName;
	private String startFrame;
	private String endFrame;
	private String startTime;
	private String duration;
	private String repeatCount;
	/**
	 * Stores the list reference passed to setSounds. It stays null if no sounds were set, so
	 * callers must check before iterating.
	 */
	private List<Inside> sounds;

	public String getPictureName() {
		return pictureName;
	}

	public void setPictureName(String pictureName) {
		this.pictureName = pictureName;
	}

	public String getStartFrame() {
		return startFrame;
	}

	public void setStartFrame(String startFrame) {
		this.startFrame = startFrame;
	}

	public String getEndFrame() {
		return endFrame;
	}

	public void setEndFrame(String endFrame) {
		this.endFrame = endFrame;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getRepeatCount() {
		return repeatCount;
	}

	public void setRepeatCount(String repeatCount) {
		this.repeatCount = repeatCount;
	}

	public List<Inside> getSounds() {
		return sounds;
	}

	public void setSounds(List<Inside> sounds) {
		this.sounds = sounds;
	}

}
