// Stand-in for the Tencent Cloud TTS SDK, which no registry serves: receives synthesis results.
package com.tencent.cloud.libqcloudtts;

import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;

public interface TtsResultListener {

    /** audioFormat 1 means wav; respJson may be null. */
    void onSynthesizeData(byte[] data, String utteranceId, String text, int audioFormat, String requestId, String respJson);

    void onError(TtsError error, String text, String requestId);

    void onOfflineAuthInfo(QCloudOfflineAuthInfo info);
}
