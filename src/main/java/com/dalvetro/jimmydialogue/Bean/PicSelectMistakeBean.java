/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.dalvetro.jimmydialogue.Bean;

public class PicSelectMistakeBean {
}
