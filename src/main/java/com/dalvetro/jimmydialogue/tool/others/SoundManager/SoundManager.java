/*
 * Plays one sound from the app's assets with its own MediaPlayer, preparing asynchronously and
 * starting once prepared. getInstance builds a new object on every call and only records it in the
 * static field. A caller must therefore keep the returned object to stop that same sound later.
 * Completion and stopSoundPlay both release the player and set the field to null, so the same
 * object can play again with a newly created MediaPlayer.
 */
package com.dalvetro.jimmydialogue.tool.others.SoundManager;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.dalvetro.jimmydialogue.MyApplication;

import java.io.IOException;

public class SoundManager {
    Context mContext;
    MediaPlayer mediaPlayer;
    private static volatile SoundManager soundManager = null;

    /**
     * Each call replaces the static field with a new instance; earlier instances keep any sound
     * they started.
     */
    public static SoundManager getInstance() {
        soundManager = new SoundManager();
        return soundManager;
    }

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
                            // Nulling the field lets a later playSound on this object create a new
                            // MediaPlayer through initMediaPlayer instead of reusing the released
                            // one.
                            mediaPlayer = null;
                        }
                        soundManager = null;
                    }catch (Exception e){
                        //忽略释放过程中的异常
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopSoundPlay() {
        if (null != mediaPlayer) {
            try {
                // stop is called only while the player is playing. In other states, reset alone
                // returns the player to idle before release.
                if (null != mediaPlayer) {
                    //进行异常捕获
                    if(mediaPlayer.isPlaying())
                        mediaPlayer.stop();
                    mediaPlayer.setOnCompletionListener(null);
                    mediaPlayer.setOnPreparedListener(null);
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;

                }
                soundManager = null;
            }catch (Exception e){

            }
        }

    }
}
