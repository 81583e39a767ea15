/*
 * Plays one sound from the app's assets through a MediaPlayer held by a lazily created shared
 * object. A play call resets the player and points it at the asset's byte range. It then prepares
 * asynchronously and starts in onPrepared. When playback completes, or when stopSoundPlay is
 * called, the player is released and the shared field is cleared, so the next getInstance builds a
 * new object with no player yet. The callback variant also reports completion, or a failed load,
 * to the caller.
 */
package com.dalvetro.jimmydialogue.tool.others.SoundManager;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.dalvetro.jimmydialogue.MyApplication;
import com.dalvetro.jimmywatchenglish.tool.others.SoundManager.SoungManagerCallBack;

import java.io.IOException;

public class SoundInstancePlayer {
    Context mContext;
    MediaPlayer mediaPlayer;
    private static volatile SoundInstancePlayer soundInstancePlayer = null;

    /**
     * Double-checked locking keeps one shared object until completion or stop clears the field.
     */
    public static SoundInstancePlayer getInstance() {
        if (soundInstancePlayer == null) {
            synchronized (SoundInstancePlayer.class) {
                if (soundInstancePlayer == null) {
                    soundInstancePlayer = new SoundInstancePlayer();
                }
            }
        }
        return soundInstancePlayer;
    }

    /**
     * Creates the MediaPlayer only on first use; later calls on the same object keep the existing
     * one.
     */
    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = getMediaPlayer(mContext);
        }
    }

    private MediaPlayer getMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        return mediaPlayer;
    }

    public void playSound(String soundFile) {
        mContext = MyApplication.getAppContext();
        initMediaPlayer();
        try {
            // reset returns the player to idle, so a new data source can be set even if an earlier
            // sound was loaded.
            mediaPlayer.reset();
            AssetFileDescriptor afd = mContext.getAssets().openFd(soundFile);
            // Offset and length are needed because an asset descriptor can cover a region inside
            // the packaged asset file rather than a whole file.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // Preparation is asynchronous, so playback starts from onPrepared rather than right
            // after this call.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Clears both listeners, then resets and releases the player, then drops the
                    // shared object so getInstance hands out a new one. Exceptions during release
                    // are ignored.
                    try {
                        if (null != mediaPlayer) {
                            mediaPlayer.setOnCompletionListener(null);
                            mediaPlayer.setOnPreparedListener(null);
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                        soundInstancePlayer = null;
                    } catch (Exception e) {
                        //忽略释放过程中的异常

                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same flow as playSound, but callBack.playCompletion is invoked when playback finishes or
     * when loading the asset fails.
     */
    public void playSoundCallBack(String soundFile, final SoungManagerCallBack callBack) {

        mContext = MyApplication.getAppContext();
        initMediaPlayer();
        try {
            mediaPlayer.reset();
            AssetFileDescriptor afd = mContext.getAssets().openFd(soundFile);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        if (null != mediaPlayer) {
                            mediaPlayer.setOnCompletionListener(null);
                            mediaPlayer.setOnPreparedListener(null);
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                        soundInstancePlayer = null;
                    } catch (Exception e) {
                        //忽略释放过程中的异常
                    }
                    // Sits outside the try, so the callback fires even if releasing the player
                    // threw.
                    callBack.playCompletion();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset ends here, and the callback still runs so a caller
            // waiting for completion is told.
            callBack.playCompletion();
        }


    }

    /**
     * Tears down at once rather than waiting for playback to end. Listeners are cleared first so
     * no completion callback runs during teardown. Then reset and release free the player, and the
     * shared object is cleared.
     */
    public void stopSoundPlay() {
        if (null != mediaPlayer) {
            try {
                if (null != mediaPlayer) {
                    //进行异常捕获
                    mediaPlayer.setOnCompletionListener(null);
                    mediaPlayer.setOnPreparedListener(null);
                    mediaPlayer.reset();
                    mediaPlayer.release();

                }
                soundInstancePlayer = null;
            } catch (Exception e) {

            }
        }

    }
}
