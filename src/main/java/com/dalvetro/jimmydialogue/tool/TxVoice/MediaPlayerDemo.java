/*
 * Turns one piece of text into speech with the Tencent Cloud online TTS engine and plays it
 * through a QCloudMediaPlayer. Start and drain events go to a MediaPlayCallBack. init configures
 * the shared TtsController singleton from the field defaults and the numeric voice id, registers
 * the result listener, and replaces any earlier player. Only then does it start synthesis.
 * Synthesized chunks arrive in onSynthesizeData, where they are enqueued on the player under their
 * utterance id, or saved to a temp WAV or MP3 file when isPlay is false. Status and errors are
 * reported only through Log.d.
 */
package com.dalvetro.jimmydialogue.tool.TxVoice;

import android.content.Context;
import android.util.Log;

import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.SoundManager.MediaPlayCallBack;
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer;
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudPlayerCallback;
import com.tencent.cloud.libqcloudtts.MediaPlayer.QPlayerError;
import com.tencent.cloud.libqcloudtts.TtsController;
import com.tencent.cloud.libqcloudtts.TtsError;
import com.tencent.cloud.libqcloudtts.TtsMode;
import com.tencent.cloud.libqcloudtts.TtsResultListener;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.AuthErrorCode;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONObject;

public class MediaPlayerDemo {

    private static final String TAG = "TtsDemo";
    /**
     * Holds the process-wide TtsController singleton; each init call reconfigures the same
     * instance, so settings from an earlier call are overwritten, not kept apart.
     */
    private volatile TtsController mTtsController;
    /**
     * Replaced on each init after the previous player is stopped; onSynthesizeData reads it, so
     * chunks go to whichever player is current when they arrive.
     */
    private QCloudMediaPlayer mediaPlayer;

    //设置语音合成的语速
    float mVoiceSpeed = 0f;
    //设置语音合成的音量
    float mVoiceVolume = 5f;

    //设置语音合成语言
    int mPrimaryLanguage = 1;
    //设置连接超时（ms）
    int mConnectTimeout = 15 * 1000;
    //设置读超时（ms）
    int mReadTimeout = 30 * 1000;
    //检测网络连接状态间隔时间（ms）
    int mCheckNetworkIntervalTime = 300;


    /**
     * Chooses where synthesized audio goes: true enqueues it on mediaPlayer, false writes it to a
     * temp file; init sets it back to true before synthesizing.
     */
    boolean isPlay = true;

    //标记是否授权成功
    boolean isOfflineAuth = false;

    //设置tts模式
    TtsMode mTtsmode = TtsMode.ONLINE;

    /**
     * Order matters: the engine is configured and given its listener, then the player is created,
     * and only then is synthesize called, so the first chunk finds a non-null player.
     */
    public void init(Context context, String title,String sourceId, MediaPlayCallBack mediaPlayCallBack) {
        mTtsController = TtsController.getInstance();
        mTtsController.setSecretId(Constants.online_secret_id);
        mTtsController.setSecretKey(Constants.online_secret_key);
        // Project id 0 is passed as-is to the online engine.
        mTtsController.setOnlineProjectId(0);
        mTtsController.setOnlineVoiceSpeed(mVoiceSpeed);
        mTtsController.setOnlineVoiceVolume(mVoiceVolume);
        // sourceId must be a decimal integer string, e.g. "1001" gives voice type 1001; a
        // non-numeric id throws NumberFormatException here, before anything is synthesized or
        // played.
        mTtsController.setOnlineVoiceType(Integer.parseInt(sourceId));
        mTtsController.setOnlineVoiceLanguage(mPrimaryLanguage);

        mTtsController.setConnectTimeout(mConnectTimeout);
        mTtsController.setReadTimeout(mReadTimeout);
        mTtsController.setCheckNetworkIntervalTime(mCheckNetworkIntervalTime);
        mTtsController.init(context, mTtsmode, new TtsResultListener() {

            // 获取授权信息回调
            @Override
            public void onOfflineAuthInfo(QCloudOfflineAuthInfo result) {
                // The toString result is discarded, so this line has no effect on the outcome.
                result.toString();
                // Success is decided by comparing error codes with OFFLINE_AUTH_SUCCESS, not by a
                // null error; only that match sets isOfflineAuth.
                if (result.getError().getCode() == AuthErrorCode.OFFLINE_AUTH_SUCCESS.getCode()) {
                    isOfflineAuth = true;
                    Log.d(TAG, "tts离线引擎授权成功 到期时间：" + result.getExpireTime() + " deviceid：" + result.getDeviceId() + " debug info:" + result.getResponse() + " auth voice list:" + result.getVoiceAuthList());
                    ShowMsg("tts离线引擎授权成功\n到期时间：" + result.getExpireTime() + "\ndeviceid：" + result.getDeviceId() + "\ndebug info:" + result.getResponse() + "\nauth voice list:" + result.getVoiceAuthList());
                } else {
                    Log.d(TAG, "tts离线引擎授权失败:" + result.getError().getMessage() + " 到期时间：" + result.getExpireTime() + " deviceid：" + result.getDeviceId() + " debug info:" + result.getResponse() + " auth voice list:" + result.getVoiceAuthList());
                    ShowMsg("tts离线引擎授权失败:" + result.getError().getMessage() + " \n到期时间：" + result.getExpireTime() + "\ndeviceid：" + result.getDeviceId() + "\ndebug info:" + result.getResponse() + "\nauth voice list:" + result.getVoiceAuthList());
                }
            }

            // 合成数据回调：播放音频数据或保存为临时文件
            @Override
            public void onSynthesizeData(byte[] data, String utteranceId, String text, int audioFormat, String requestId, String respAudioFormat) {
                Log.d(TAG, "onSynthesizeData: " + data.length + ":" + utteranceId + ":" + text + ":" + audioFormat);

                ShowMsg("success:data length=" + data.length + "   text = " + text + "    requestId = " + requestId);
                // Only when the response carries a JSON string is it parsed for
                // Response.Subtitles; a missing key throws, and the catch only logs it, so
                // playback below still runs.
                if (respAudioFormat != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(respAudioFormat);
                        JSONObject response = jsonObject.getJSONObject("Response");
                        //字幕信息
                        JSONObject subtitles = response.getJSONObject("Subtitles");
                        Log.d(TAG, "Subtitles: " + subtitles.toString());
                    } catch (Exception e) {
                        ShowMsg(e.getMessage());
                    }
                }

                if (isPlay) {
                    // Without a player the chunk is dropped silently and nothing reaches the
                    // MediaPlayCallBack.
                    if (mediaPlayer == null) {
                        return;
                    }
                    // A null return means the chunk was queued; a non-null QPlayerError is only
                    // logged, and that chunk is not played.
                    QPlayerError error = mediaPlayer.enqueue(data, text, utteranceId);
                    if (error != null) {
                        Log.d(TAG, "mediaPlayer enqueue error" + error.getmMessage());
                        ShowMsg("mediaPlayer enqueue error" + error.getmMessage());
                    }
                } else {
                    try {
                        File file;
                        // audioFormat 1 is saved with a .wav suffix, and any other value with
                        // .mp3; the bytes are written unchanged either way.
                        if (audioFormat == 1) {
                            file = File.createTempFile("temp", ".wav");
                        } else {
                            file = File.createTempFile("temp", ".mp3");
                        }
                        OutputStream stream = new FileOutputStream(file);
                        stream.write(data);
                        stream.flush();
                        stream.close();
                        Log.d(TAG, "file: " + file.toString());

                        ShowMsg("合成成功,保存音频文件路径为："+file.toString());
                    } catch (IOException e) {
                        ShowMsg("合成成功,保存音频文件失败："+e.toString());
                    }
                }
            }

            // 错误回调，打印error code和对应message
            @Override
            public void onError(TtsError error, String text, String request_id) {
                Log.d(TAG, "onError: " + error.getCode() + ":" + error.getMessage() + ":" + text);
                // A service error carries the server's own code and message, and its raw response
                // when present; otherwise only the local TtsError code and message are logged.
                if (error.getServiceError() != null) {
                    Log.d(TAG, "Server response error: " + error.getServiceError().getCode() +
                            ":" + error.getServiceError().getMessage() + ":" + text);
                    ShowMsg("Server response error："+error.getServiceError().getCode() +":"+error.getServiceError().getMessage());
                    if (error.getServiceError().getResponse() != null) {
                        ShowMsg("Server response :"+error.getServiceError().getResponse());
                    }
                }else{
                    ShowMsg("合成失败："+error.getCode()+":"+error.getMessage());
                }

                // throwable有可能为空，因此判空一下。
                if (error.getThrowable() != null) {
                    Log.d(TAG, "Throwable err: " + error.getThrowable().toString());
                    ShowMsg("Throwable err："+error.getThrowable().toString());
                }
            }
        });
        // Stopping the old player first keeps audio queued by an earlier init from playing
        // alongside the new text.
        if (mediaPlayer != null) {
            mediaPlayer.StopPlay();
        }
        mediaPlayer = new QCloudMediaPlayer(new QCloudPlayerCallback() {
            @Override
            public void onTTSPlayStart() {
                Log.d(TAG, "开始播放");
                ShowMsg("开始播放");
                // Signals the caller that speech has started playing.
                mediaPlayCallBack.beginPlayFinish();
            }

            @Override
            public void onTTSPlayWait() {
                Log.d(TAG, "播放完成，等待音频数据");
                ShowMsg("播放完成，等待音频数据");
                // Fires each time the player runs out of queued audio; the caller treats this as
                // the end of speech, so it can fire more than once if chunks arrive late.
                mediaPlayCallBack.voicePlayFinish();
            }

            @Override
            public void onTTSPlayResume() {
                Log.d(TAG, "恢复播放");
                ShowMsg("恢复播放");
            }

            @Override
            public void onTTSPlayPause() {
                Log.d(TAG, "暂停播放");
                ShowMsg("暂停播放");
            }

            @Override
            public void onTTSPlayNext(String utteranceId, String text) {
                Log.d(TAG, "开始播放: " + text + "|" + utteranceId);
                ShowMsg("即将播放:"+text+":"+utteranceId);
            }

            @Override
            public void onTTSPlayStop() {
                Log.d(TAG, "播放停止，内部队列已清空");
                ShowMsg("播放停止或手动取消");
            }

            @Override
            public void onTTSPlayError(QPlayerError error) {
                Log.d(TAG, "播放器发生异常:" + error.getmCode() + ":" + error.getmMessage());
                ShowMsg("播放器发生异常:"+error.getmCode() + ":" + error.getmMessage());
            }

            @Override
            public void onTTSPlayProgress(String utteranceId, int current) {
                Log.d(TAG, "onTTSPlayProgress: " + utteranceId + "|" + current);
                ShowMsg("onTTSPlayProgress:"+"|"+ utteranceId + "|" + current);
            }
        });

        //选择播放合成的音频
        isPlay = true;
        //开始合成
        TtsError result = mTtsController.synthesize(title);
        // A non-null TtsError means the request was rejected at once; it is only logged, and no
        // callback to mediaPlayCallBack follows.
        if (result != null) {
            ShowMsg("合成发生错误:"+result.getMessage());
        }
    }

    /**
     * Every status message ends up only in Log.d under the TtsDemo tag; nothing is shown in the
     * UI.
     */
    private void ShowMsg(String msg) {
        Log.d(TAG, msg);
    }
}
