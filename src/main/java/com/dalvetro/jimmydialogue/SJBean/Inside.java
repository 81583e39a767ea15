/*
 * Holds one sound cue of a Motion: the sound's name and when it starts playing, both kept as text
 * exactly as action.parseJson2 reads them from each sounds entry.
 */
package com.dalvetro.jimmydialogue.SJBean;

public class Inside {
	private String name;
	private String startPlayTime;

	public Inside() {
		super();
	}

	public Inside(String name, String startPlayTime) {
		super();
		this.name = name;
		this.startPlayTime = startPlayTime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStartPlayTime() {
		return startPlayTime;
	}

	public void setStartPlayTime(String startPlayTime) {
		this.startPlayTime = startPlayTime;
	}

	@Override
	public String toString() {
		return "Inside [name=" + name + ", startPlayTime=" + startPlayTime
				+ "]";
	}

}
