/*
 * Pairs a file name with an integer everyTime value in a plain mutable bean. The fields are
 * package-private, so classes in this package can also set them directly.
 */
package com.dalvetro.jimmydialogue.ActJimmy;

public class PicBean {
	String fileName;
	int everyTime;
	
	public PicBean() {
		super();
	}

	public PicBean(String fileName, int everyTime) {
		super();
		this.fileName = fileName;
		this.everyTime = everyTime;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getEveryTime() {
		return everyTime;
	}

	public void setEveryTime(int everyTime) {
		this.everyTime = everyTime;
	}

	@Override
	public String toString() {
		return "Person [fileName=" + fileName + ", everyTime=" + everyTime + "]";
	}

}
