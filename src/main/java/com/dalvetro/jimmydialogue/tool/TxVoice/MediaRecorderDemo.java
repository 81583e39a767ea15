/*
 * Empty class with no fields or methods.
 */
package com.dalvetro.jimmydialogue.tool.TxVoice;

public class MediaRecorderDemo {
}
