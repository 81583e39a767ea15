/*
 * Keeps one process-wide MediaPlayer behind a lazily created singleton. play stops and releases
 * any current player, then prepares a new one asynchronously and starts it when ready; completion
 * releases it and then calls the caller's callback. Every method that touches mediaPlayer is
 * synchronized on the instance, and release clears the field only when the player passed in is
 * still the current one, so releasing an old player never clears a newer one.
 */
package com.dalvetro.jimmydialogue.tool.SoundManager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * 全局共用的语音播放器：播放网络地址或本地文件，播完回调 VoicePlayCallBack.voicePlayFinish。
 * 同一时间只播一条，新的播放会停掉上一条(上一条的回调不再触发)。
 */
public class VoicePlayer {
    private static final String TAG = "VoicePlayer";
    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile VoicePlayer voicePlayer = null;
    private MediaPlayer mediaPlayer;

    public static VoicePlayer getInstance() {
        if (voicePlayer == null) {
            synchronized (VoicePlayer.class) {
                if (voicePlayer == null) {
                    voicePlayer = new VoicePlayer();
                }
            }
        }
        return voicePlayer;
    }

    /**
     * url 可以是 http 地址、content/file Uri 或本地文件路径。
     */
    public void playVoiceWithCallBack(Context context, String url, final VoicePlayCallBack callBack) {
        play(context, url, callBack);
    }

    /**
     * 播放本地文件，例如下载好的音频。
     */
    public void playVoiceWithCallBack(String path, final VoicePlayCallBack callBack) {
        // Without a Context the string goes to setDataSource(String), so it is treated as a path
        // or URL and not parsed as a Uri.
        play(null, path, callBack);
    }

    private synchronized void play(Context context, String url, final VoicePlayCallBack callBack) {
        // Stopping first also clears the old player's listeners, so its onCompletion can no longer
        // reach the old callback.
        stopSoundPlay();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // 出错时返回 false，MediaPlayer 会接着回调 onCompletion，调用方的界面同样会复原。
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.d(TAG, "播放出错:" + what + "," + extra);
                return false;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // release runs before the callback, so a callback that starts a new voice finds no
                // current player to stop.
                release(player);
                if (callBack != null) {
                    callBack.voicePlayFinish();
                }
            }
        });
        try {
            if (context != null) {
                player.setDataSource(context, Uri.parse(url));
            } else {
                player.setDataSource(url);
            }
            // prepareAsync returns at once and playback begins in onPrepared; a source that fails
            // only while preparing goes to onError, not to the catch block below.
            player.prepareAsync();
        } catch (Exception e) {
            Log.d(TAG, "无法播放:" + url + " " + e);
            release(player);
            // 和播放出错一样，在主线程回调播放结束。
            if (callBack != null) {
                // Posting defers the callback, so it never runs inside the synchronized play call
                // or before play returns.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.voicePlayFinish();
                    }
                });
            }
        }
    }

    private synchronized void release(MediaPlayer player) {
        try {
            player.setOnCompletionListener(null);
            player.setOnPreparedListener(null);
            player.setOnErrorListener(null);
            player.release();
        } catch (Exception e) {
            //忽略释放过程中的异常
        }
        if (mediaPlayer == player) {
            mediaPlayer = null;
        }
    }

    /**
     * 停止当前播放并释放播放器，不触发回调。
     */
    public synchronized void stopSoundPlay() {
        if (mediaPlayer != null) {
            try {
                // isPlaying and stop can throw IllegalStateException in some player states; the
                // exception is swallowed so release still runs.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Exception e) {
                //忽略停止过程中的异常
            }
            release(mediaPlayer);
        }
    }

    public synchronized boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }
}
