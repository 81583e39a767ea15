// Stand-in for the Tencent Cloud TTS SDK, which no registry serves: player state callbacks.
package com.tencent.cloud.libqcloudtts.MediaPlayer;

public interface QCloudPlayerCallback {

    void onTTSPlayStart();

    /** The queue has drained and the player waits for more audio. */
    void onTTSPlayWait();

    void onTTSPlayResume();

    void onTTSPlayPause();

    void onTTSPlayNext(String utteranceId, String text);

    void onTTSPlayStop();

    void onTTSPlayError(QPlayerError error);

    void onTTSPlayProgress(String utteranceId, int current);
}
