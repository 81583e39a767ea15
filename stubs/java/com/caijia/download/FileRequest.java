// Stand-in for the caijia download manager, which no registry serves: the file to download.
package com.caijia.download;

public class FileRequest {

    private final String url;

    private FileRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {

        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public FileRequest build() {
            return new FileRequest(url);
        }
    }
}
