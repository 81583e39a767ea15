// Stand-in for the Tencent Cloud TTS SDK, which no registry serves. It synthesizes no sound: each
// accepted text is answered with an empty audio chunk on the main thread. The voice, credential
// and network settings are accepted and have no effect.
package com.tencent.cloud.libqcloudtts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class TtsController {

    private static TtsController instance;

    private TtsResultListener listener;

    public static synchronized TtsController getInstance() {
        if (instance == null) {
            instance = new TtsController();
        }
        return instance;
    }

    public void setSecretId(String secretId) {
    }

    public void setSecretKey(String secretKey) {
    }

    public void setOnlineProjectId(long projectId) {
    }

    public void setOnlineVoiceSpeed(float speed) {
    }

    public void setOnlineVoiceVolume(float volume) {
    }

    public void setOnlineVoiceType(int voiceType) {
    }

    public void setOnlineVoiceLanguage(int language) {
    }

    public void setConnectTimeout(int millis) {
    }

    public void setReadTimeout(int millis) {
    }

    public void setCheckNetworkIntervalTime(int millis) {
    }

    public void init(Context context, TtsMode mode, TtsResultListener listener) {
        this.listener = listener;
    }

    /** Returns null (accepted); onSynthesizeData follows on the main thread. */
    public TtsError synthesize(String text) {
        final TtsResultListener target = listener;
        final String utteranceId = UUID.randomUUID().toString();
        final String requestId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(
                () -> target.onSynthesizeData(new byte[0], utteranceId, text, 1, requestId, null));
        return null;
    }
}
