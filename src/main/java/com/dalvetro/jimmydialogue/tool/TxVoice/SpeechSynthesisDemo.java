package com.dalvetro.jimmydialogue.tool.TxVoice;

import android.content.Context;
import android.util.Log;

import com.microsoft.cognitiveservices.speech.AudioDataStream;
import com.microsoft.cognitiveservices.speech.PropertyId;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisOutputFormat;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisResult;
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;
import com.microsoft.cognitiveservices.speech.util.EventHandler;
import com.dalvetro.jimmydialogue.tool.SoundManager.MediaPlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.ThreadUtils;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import java.io.File;

/**
 * Synthesizes text with Azure Speech into a 24 kHz, 16-bit mono WAV in the app files directory,
 * then plays it through VoicePlayer.
 */
public class SpeechSynthesisDemo {

    private SpeechConfig speechConfig;
    private SpeechSynthesizer speechSynthesizer;
    private SpeechSynthesisResult speechSynthesisResult;

    /**
     * Test is the text to speak. Each call builds a new config and synthesizer and overwrites the
     * fields; its sub-thread closes that call's own ones once the WAV is saved. Exceptions on the
     * sub-threads are not caught by the try below.
     */
    public void azureSpeak(String Test, String voiceName, Context context, MediaPlayCallBack mediaPlayCallBack){
        File tempFile = new File(PZInfoUtils.getSaveVoicePath(context));
        tempFile.delete();

        speechConfig = SpeechConfig.fromSubscription("YOUR_AZURE_SPEECH_KEY", "eastasia");
        speechConfig.setProperty(PropertyId.SpeechServiceResponse_RequestSentenceBoundary, "true");
        speechConfig.setSpeechSynthesisVoiceName(voiceName);
        speechConfig.setSpeechSynthesisOutputFormat(SpeechSynthesisOutputFormat.Riff24Khz16BitMonoPcm);
        // A null audio config keeps the audio in the result instead of playing it on the speaker,
        // so it can be saved to a file below.
        speechSynthesizer = new SpeechSynthesizer(speechConfig, null);

        speechSynthesizer.SynthesisCompleted.addEventListener(new EventHandler<SpeechSynthesisEventArgs>() {
            @Override
            public void onEvent(Object o, SpeechSynthesisEventArgs speechSynthesisEventArgs) {
            }
        });

        final SpeechConfig config = speechConfig;
        final SpeechSynthesizer synthesizer = speechSynthesizer;
        try {
            // SpeakText is synchronous, so it runs off the calling thread; the result is saved and
            // played on that same thread once SpeakText returns (a fixed wait could read it before
            // it was there).
            ThreadUtils.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    speechSynthesisResult = synthesizer.SpeakText(Test);
                    AudioDataStream aStream = AudioDataStream.fromResult(speechSynthesisResult);
                    File cacheFile = context.getFilesDir();
                    // The fixed name file.wav means each utterance overwrites the previous
                    // one.
                    File voicePath = new File(cacheFile,"file.wav");
                    String filePath = voicePath.getAbsolutePath();
                    Log.d("TAG", "azureSpeak: " + filePath);
                    aStream.saveToWavFile(filePath);
                    aStream.close();
                    synthesizer.close();
                    config.close();

                    // Called on the sub-thread after the WAV is saved, just before
                    // playback starts.
                    mediaPlayCallBack.beginPlayFinish();
                    VoicePlayer.getInstance().playVoiceWithCallBack(context, filePath, new VoicePlayCallBack() {
                        @Override
                        public void voicePlayFinish() {
                            mediaPlayCallBack.voicePlayFinish();
                        }
                    });
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stops VoicePlayer playback only. A synthesis already in progress keeps running.
     */
    public void stopSoundPlay(){
        VoicePlayer.getInstance().stopSoundPlay();
    }
}
