// Stand-in for the caijia download manager, which no registry serves. It downloads one file with a
// single okhttp3 GET into the save directory, named after the Content-Disposition filename or else
// the last URL path segment. A failed request ends with onPause and no completion.
package com.caijia.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String saveFileDirPath;
    private final FileRequest fileRequest;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CallbackInfo info = new CallbackInfo();
    private DownloadListener listener;
    private Call call;
    private boolean finished;

    private FileDownloader(Builder builder) {
        this.saveFileDirPath = builder.saveFileDirPath;
        this.fileRequest = builder.fileRequest;
    }

    public void download(DownloadListener listener) {
        this.listener = listener;
        main.post(() -> listener.onStart(info));
        Request request = new Request.Builder().url(fileRequest.getUrl()).build();
        Call newCall = CLIENT.newCall(request);
        synchronized (this) {
            call = newCall;
        }
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail();
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail();
                        return;
                    }
                    File dir = new File(saveFileDirPath);
                    dir.mkdirs();
                    File file = new File(dir, fileName(response));
                    info.setSavePath(file.getAbsolutePath());
                    main.post(() -> listener.onPrepared(info));
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            main.post(() -> listener.onDownloading(info));
                        }
                    }
                    if (finish()) {
                        main.post(() -> listener.onComplete(info));
                    }
                } catch (IOException e) {
                    fail();
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Cancels a running download: onPausing, then onPause. Does nothing once it has ended. */
    public void pause() {
        Call running;
        synchronized (this) {
            if (call == null || finished) {
                return;
            }
            finished = true;
            running = call;
        }
        running.cancel();
        main.post(() -> {
            listener.onPausing(info);
            listener.onPause(info);
        });
    }

    private synchronized boolean finish() {
        if (finished) {
            return false;
        }
        finished = true;
        return true;
    }

    private void fail() {
        if (finish()) {
            main.post(() -> listener.onPause(info));
        }
    }

    private String fileName(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.toLowerCase(Locale.ROOT).indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + "filename=".length());
                int end = name.indexOf(';');
                if (end >= 0) {
                    name = name.substring(0, end);
                }
                name = name.trim().replace("\"", "");
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        List<String> segments = HttpUrl.get(fileRequest.getUrl()).pathSegments();
        return segments.get(segments.size() - 1);
    }

    public static class Builder {

        private String saveFileDirPath;
        private FileRequest fileRequest;

        public Builder saveFileDirPath(String saveFileDirPath) {
            this.saveFileDirPath = saveFileDirPath;
            return this;
        }

        public Builder fileRequest(FileRequest fileRequest) {
            this.fileRequest = fileRequest;
            return this;
        }

        public FileDownloader build() {
            return new FileDownloader(this);
        }
    }
}
