// Stand-in for the Tencent Cloud one-sentence speech recognition SDK, which no registry serves:
// the request parameters. Only the audio data is used here; the other settings are kept as given.
package com.tencent.cloud.qcloudasrsdk.onesentence.network;

import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType;

public class QCloudOneSentenceRecognitionParams {

    private int filterDirty;
    private int filterModal;
    private int filterPunc;
    private int convertNumMode;
    private byte[] data;
    private String voiceFormat;
    private QCloudSourceType sourceType;
    private String engSerViceType;

    public static QCloudOneSentenceRecognitionParams defaultRequestParams() {
        return new QCloudOneSentenceRecognitionParams();
    }

    public void setFilterDirty(int filterDirty) {
        this.filterDirty = filterDirty;
    }

    public void setFilterModal(int filterModal) {
        this.filterModal = filterModal;
    }

    public void setFilterPunc(int filterPunc) {
        this.filterPunc = filterPunc;
    }

    public void setConvertNumMode(int convertNumMode) {
        this.convertNumMode = convertNumMode;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setVoiceFormat(String voiceFormat) {
        this.voiceFormat = voiceFormat;
    }

    public void setSourceType(QCloudSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setEngSerViceType(String engSerViceType) {
        this.engSerViceType = engSerViceType;
    }
}
