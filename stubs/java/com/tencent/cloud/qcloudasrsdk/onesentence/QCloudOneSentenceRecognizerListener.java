// Stand-in for the Tencent Cloud one-sentence speech recognition SDK, which no registry serves:
// the listener that receives the recognition result.
package com.tencent.cloud.qcloudasrsdk.onesentence;

public interface QCloudOneSentenceRecognizerListener {

    void didStartRecord();

    void didStopRecord();

    void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception exception);

    default void didUpdateVolume(int volume) {
    }
}
