// Stand-in for the Tencent Cloud TTS SDK, which no registry serves: the audio queue player. It plays
// nothing; each queued chunk is reported as started, played and drained, on the main thread.
package com.tencent.cloud.libqcloudtts.MediaPlayer;

import android.os.Handler;
import android.os.Looper;

public class QCloudMediaPlayer {

    private final QCloudPlayerCallback callback;

    public QCloudMediaPlayer(QCloudPlayerCallback callback) {
        this.callback = callback;
    }

    /** Returns null when the chunk is accepted. */
    public QPlayerError enqueue(byte[] audio, String text, String utteranceId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onTTSPlayStart();
            callback.onTTSPlayNext(utteranceId, text);
            callback.onTTSPlayWait();
        });
        return null;
    }
}
