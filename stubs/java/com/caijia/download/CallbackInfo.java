// Stand-in for the caijia download manager, which no registry serves: the state passed to the
// listener.
package com.caijia.download;

public class CallbackInfo {

    private String savePath;

    /** Absolute path of the file being saved; null until the response has arrived. */
    public String getSavePath() {
        return savePath;
    }

    void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
