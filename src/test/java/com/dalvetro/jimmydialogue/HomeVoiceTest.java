/*
 * Checks voice chat on the home screen through the app's own screens and HTTP calls. speak grants
 * the microphone, long-presses record, writes the words into the recording file and releases;
 * settle then lets the reply and the coin update arrive. Each test compares what is shown with
 * both the locally cached records and the server history, for a learner with 60 coins, one with
 * none, and an empty utterance.
 */
package com.dalvetro.jimmydialogue;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Home screen: talking with Jimmy by voice. */
@RunWith(RobolectricTestRunner.class)
public class HomeVoiceTest {

    /** A new learner buys 60 coins (test code plays the payment provider); the next launch logs in and learns the balance. */
    static AppDriver homeWithCoins() throws Exception {
        // Price "6" buys 60 coins; the check fails early if the relaunch's login did not store
        // that balance.
        AppDriver app = AppDriver.homeWithCoins("6");
        assertEquals(60, PZInfoUtils.getInstance().getCoinNum());
        return app;
    }

    /** The chat history the stand-in keeps for the learner, asked for as the app asks. */
    static String serverHistory(AppDriver app) {
        StringBuilder out = new StringBuilder();
        // The request answers on another thread, so out stays empty until settle lets the callback
        // run; a failed request leaves it empty too.
        PZHttpManager.getInstance().messageList(PZInfoUtils.getInstance().getInfo(Constants.User_Language, ""), new PZHttpCallBack() {
            @Override
            public void success(String s) {
                out.append(s);
            }

            @Override
            public void fail(String s) {
            }
        });
        app.settle();
        return out.toString();
    }

    /** The learner holds the record button, says the words (written into the recording file) and lets go. */
    static void speak(Activity home, String words) throws Exception {
        // Permission is granted before the long press so that recording can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View record = AppDriver.find(R.id.recognize_start_record);
        record.performLongClick();
        // The file is written after the long press starts recording and before the release, so it
        // holds exactly these words by the time of the release.
        try (FileOutputStream o = new FileOutputStream(new File(home.getFilesDir(), "recorder.m4a"))) {
            o.write(words.getBytes(StandardCharsets.UTF_8));
        }
        long t = SystemClock.uptimeMillis();
        // Only the release is sent as a touch event; the press came from performLongClick.
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        // idle runs only the tasks already due, so the spoken text shows while the network reply
        // waits for settle.
        shadowOf(getMainLooper()).idle();
    }

    static String cache() {
        return PZInfoUtils.getInstance().getInfo(Constants.en_chatting_records, "");
    }

    @Test
    public void speakingASentenceShowsJimmysReplyAndKeepsBoth() throws Exception {
        AppDriver app = homeWithCoins();
        String said = "I like to travel by train";
        speak(app.top, said);
        assertEquals(said, ((TextView) AppDriver.find(R.id.tv_speakTopic)).getText().toString());

        app.settle();  // the think animation ends, speak/ answers
        String reply = ((TextView) AppDriver.find(R.id.tv_randTopic)).getText().toString();
        assertTrue(reply, reply.toLowerCase().contains("travel"));
        // One sentence costs one coin: 60 becomes 59.
        assertEquals("59", ((TextView) AppDriver.find(R.id.tv_coin)).getText().toString());
        for (String history : new String[]{cache(), serverHistory(app)}) {
            // In each history, the spoken sentence must appear, and it must come before the reply.
            assertTrue(history, history.indexOf(said) >= 0 && history.indexOf(said) < history.indexOf(reply));
        }
    }

    @Test
    public void withNoCoinsThePopupOpensAndNothingIsSent() throws Exception {
        AppDriver app = new AppDriver();
        app.home();
        speak(app.top, "Hello Jimmy");
        app.settle();
        assertEquals("您的智慧豆已不足\n需要购买智慧豆吗?", ((TextView) AppDriver.find(R.id.poptip_content)).getText().toString());
        // tv_speakTopic not being shown means the sentence did not reach the chat.
        assertNull(AppDriver.find(R.id.tv_speakTopic));
        assertFalse(cache().contains("Hello Jimmy"));
        assertFalse(serverHistory(app).contains("Hello Jimmy"));
    }

    @Test
    public void anEmptyRecognitionSendsNothing() throws Exception {
        AppDriver app = homeWithCoins();
        speak(app.top, "");
        app.settle();
        assertNull(AppDriver.find(R.id.tv_speakTopic));
        // An empty result spends nothing: the balance stays 60, the local records are an empty
        // JSON array and the server list is empty.
        assertEquals("60", ((TextView) AppDriver.find(R.id.tv_coin)).getText().toString());
        assertEquals("[]", cache());
        assertEquals(0, new JSONObject(serverHistory(app)).getJSONArray("messageList").length());
    }
}
