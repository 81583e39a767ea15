/*
 * Normalises a word for sorting and search by trimming surrounding whitespace. A null word becomes
 * an empty string.
 */
package com.dalvetro.jimmydialogue.activity.userDict;

/**
 * 把单词转成用于排序和搜索的拼写。收藏的单词都是英文，英文本身就是它的"拼音"，
 * 首字母直接落在 A–Z 上，所以原样返回。
 */
public class CharacterParser {

    public String getPinYin(String chs) {
        if (chs == null) {
            return "";
        }
        return chs.trim();
    }
}
