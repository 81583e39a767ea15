// Stand-in for the caijia download manager, which no registry serves: download progress callbacks,
// all delivered on the main thread.
package com.caijia.download;

public interface DownloadListener {

    void onStart(CallbackInfo state);

    void onPrepared(CallbackInfo state);

    void onDownloading(CallbackInfo state);

    void onComplete(CallbackInfo state);

    void onPausing(CallbackInfo state);

    void onPause(CallbackInfo state);
}
