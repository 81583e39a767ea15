// Stand-in for the Tencent Cloud one-sentence speech recognition SDK, which no registry serves:
// where the audio comes from (inline data or a URL).
package com.tencent.cloud.qcloudasrsdk.onesentence.common;

public enum QCloudSourceType {
    QCloudSourceTypeData,
    QCloudSourceTypeUrl
}
