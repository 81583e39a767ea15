// Stand-in for the Tencent Cloud TTS SDK, which no registry serves: the synthesis mode.
package com.tencent.cloud.libqcloudtts;

public enum TtsMode {
    ONLINE
}
