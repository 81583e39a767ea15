package com.dalvetro.jimmydialogue.constants;

/**
 * 音效在 assets 里的路径，由 SoundManager / SoundInstancePlayer 用 openFd 打开，
 * 所以文件不能被压缩(mp3 默认不压缩)。
 */
public class MusicName {
    public static final String ChooseRight = "Sounds/ChooseRight.mp3";//答对
    public static final String ChooseRecur = "Sounds/ChooseRecur.mp3";//再练一遍
    public static final String CompetFail = "Sounds/CompetFail.mp3";//挑战失败
    public static final String Suc_End = "Sounds/Suc_End.mp3";//挑战成功
}
