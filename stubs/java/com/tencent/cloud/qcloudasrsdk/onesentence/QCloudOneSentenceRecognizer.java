// Stand-in for the Tencent Cloud one-sentence speech recognition SDK, which no registry serves.
// There is no speech engine here: the clip's bytes are read as UTF-8 text, and that text is
// answered as the recognition result.
package com.tencent.cloud.qcloudasrsdk.onesentence;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.onesentence.network.QCloudOneSentenceRecognitionParams;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class QCloudOneSentenceRecognizer {

    private QCloudOneSentenceRecognizerListener callback;

    public QCloudOneSentenceRecognizer(Context context, String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) {
        this.callback = callback;
    }

    /** Answers {"Response":{"Result":...,"RequestId":...}} through recognizeResult on the main thread. */
    public void recognize(QCloudOneSentenceRecognitionParams params) throws Exception {
        byte[] data = params.getData();
        if (data == null) {
            throw new IllegalArgumentException("no audio data");
        }
        JSONObject response = new JSONObject();
        response.put("Result", new String(data, StandardCharsets.UTF_8).trim());
        response.put("RequestId", UUID.randomUUID().toString());
        final String json = new JSONObject().put("Response", response).toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.recognizeResult(this, json, null);
            }
        });
    }

    public void unBindAudioAudioService() {
    }
}
