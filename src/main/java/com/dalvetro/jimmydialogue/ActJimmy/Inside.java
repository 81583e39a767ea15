/*
 * Holds one sound cue, a name and a start-play time, both kept as strings; action.parseJson2 fills
 * one from each entry of a motion's sounds array.
 */
package com.dalvetro.jimmydialogue.ActJimmy;

public class Inside {
	private String name;
	private String startPlayTime;
	
	public Inside(){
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
		return "Inside [name=" + name + ", startPlayTime=" + startPlayTime + "]";
	}
      

}
