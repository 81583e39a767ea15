// Stand-in for the Tencent Cloud TTS SDK, which no registry serves: the audio queue player. It plays
// nothing; each queued chunk is reported as started, played and drained, on the main thread, until
// StopPlay.
package com.tencent.cloud.libqcloudtts.MediaPlayer;

import android.os.Handler;
import android.os.Looper;

public class QCloudMediaPlayer {

    private final QCloudPlayerCallback callback;
    private boolean stopped;

    public QCloudMediaPlayer(QCloudPlayerCallback callback) {
        this.callback = callback;
    }

    /** Returns null when the chunk is accepted. */
    public QPlayerError enqueue(byte[] audio, String text, String utteranceId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (stopped) {
                return;
            }
            callback.onTTSPlayStart();
            callback.onTTSPlayNext(utteranceId, text);
            callback.onTTSPlayWait();
        });
        return null;
    }

    /** Drops what is queued and reports the stop. */
    public void StopPlay() {
        stopped = true;
        callback.onTTSPlayStop();
    }
}
