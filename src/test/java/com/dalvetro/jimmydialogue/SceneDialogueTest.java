/*
 * Drives the scene-dialogue screens end to end under Robolectric through AppDriver, starting each
 * test from a learner set up by newLearner or paidLearner. The helpers open a scene from home and
 * speak a line by clicking a microphone and writing the words into the recording file. They also
 * read back star counts, text, and the red-coloured missed words from the list rows. The tests
 * check the grade choice and two repeated lines with their coin cost, star counts by cached score,
 * and the buy-coins prompt when a learner with no coins tries to record.
 */
package com.dalvetro.jimmydialogue;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.jimmydialogue.activity.WxPayActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Scene dialogues: pick a grade and a scene, listen and repeat each line. */
@RunWith(RobolectricTestRunner.class)
public class SceneDialogueTest {

    /** A new learner on a new device (so a new account, with no coins) who allows the microphone, on the home screen. */
    static AppDriver newLearner() throws Exception {
        Application a = RuntimeEnvironment.getApplication();
        // The microphone permission is granted before home is reached, so a later recording finds
        // it already granted.
        shadowOf(a).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppDriver app = new AppDriver();
        app.home();
        return app;
    }

    /** The payment provider pays a ¥9.9 order; the relaunch logs in and stores the new balance. */
    static AppDriver paidLearner() throws Exception {
        // Granted before homeWithCoins builds the driver, whereas SpokenCourseTest grants it
        // after; either way it is in place before any recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return AppDriver.homeWithCoins("9.9");
    }

    static View row(int listId, int position) throws Exception {
        RecyclerView list = AppDriver.find(listId);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position must be one of the rows on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(int id) throws Exception {
        return ((TextView) AppDriver.find(id)).getText().toString();
    }

    /** From home: the scene icon, then the scene at this place in the list. */
    static void openScene(AppDriver app, int position) throws Exception {
        app.click(R.id.iv_scene);
        app.follow();
        // The row is clicked only after follow has reached the scene list; settle and follow then
        // reach the scene that the click opens.
        row(R.id.innerRecyclerView, position).performClick();
        app.settle();
        app.follow();
    }

    /** The learner presses the microphone, says the words (written into the recording) and stops. */
    static void say(AppDriver app, int micId, String words) throws Exception {
        AppDriver.find(micId).performClick();
        // Runs what the microphone click posted to the main looper before the recording file is
        // written.
        shadowOf(getMainLooper()).idle();
        // The words go as UTF-8 text into recorder.m4a under the current screen's files directory,
        // written before the stop click so the file holds them when recording ends.
        Files.write(new File(app.top.getFilesDir(), "recorder.m4a").toPath(), words.getBytes(StandardCharsets.UTF_8));
        // partner_complish_rv ends the recording; withoutCoinsRecordingAsksToBuyThem checks that
        // it is absent when recording is refused.
        app.click(R.id.partner_complish_rv);
    }

    /** How many of the three stars in this view are lit. */
    static int litStars(View in, boolean background) {
        int lit = 0;
        int[] ids = {R.id.scene_star1, R.id.scene_star2, R.id.scene_star3};
        int[] on = {R.drawable.scene_star_o1, R.drawable.scene_star_o2, R.drawable.scene_star_o3};
        for (int i = 0; i < 3; i++) {
            android.widget.ImageView star = in.findViewById(ids[i]);
            // getCreatedFromResId gives the resource the drawable was loaded from, and a star
            // counts only if that is its own lit drawable, so star 2 showing scene_star_o1 would
            // not count. Every call here passes true and reads the list row's background.
            int res = shadowOf(background ? star.getBackground() : star.getDrawable()).getCreatedFromResId();
            if (res == on[i]) lit++;
        }
        return lit;
    }

    /** The words of a script row coloured red: those the learner did not say. */
    static String missed(TextView line) {
        Spanned s = (Spanned) line.getText();
        StringBuilder out = new StringBuilder();
        for (ForegroundColorSpan c : s.getSpans(0, s.length(), ForegroundColorSpan.class)) {
            // Only spans whose colour is exactly Color.RED count; spans of any other colour are
            // skipped.
            if (c.getForegroundColor() == android.graphics.Color.RED) {
                // The pieces are joined with one space, in the order getSpans returns them; with
                // no red span the result is "", as the clerk row expects.
                out.append(out.length() > 0 ? " " : "").append(s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)));
            }
        }
        return out.toString();
    }

    @Test
    public void learnerPicksAGradeAndRepeatsTwoLines() throws Exception {
        AppDriver app = paidLearner();
        // The balance is read after login has stored the paid coins, so the final check measures
        // only this test's recordings.
        int coins = PZInfoUtils.getInstance().getCoinNum();
        app.click(R.id.iv_scene);
        app.follow();
        app.click(R.id.spoken_grade);
        app.click(R.id.option2);
        assertEquals("中级", text(R.id.spoken_grade));
        assertEquals("Buying Shoes", ((TextView) row(R.id.innerRecyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
        row(R.id.innerRecyclerView, 0).performClick();
        app.settle();
        app.follow();
        assertEquals("Hello, are you looking for anything special?", text(R.id.scene_en));

        // After each spoken line the shown line moves on: the clerk line, then the customer line,
        // then the next clerk line.
        say(app, R.id.partner_voice, "Hello are you looking for anything special");
        assertEquals("Yes, I need a pair of running shoes.", text(R.id.scene_en));
        // "running" is left out on purpose, so it is the only word of the customer row coloured
        // red.
        say(app, R.id.partner_voice, "Yes I need a pair of shoes");
        assertEquals("What size do you wear?", text(R.id.scene_en));

        TextView a = row(R.id.recyclerView, 0).findViewById(R.id.aTextView);
        TextView b = row(R.id.recyclerView, 0).findViewById(R.id.bTextView);
        // Each row shows the speaker, a colon, then the script words without punctuation, each
        // followed by one space, including words that were not said.
        assertEquals("Clerk:Hello are you looking for anything special ", a.getText().toString());
        assertEquals("", missed(a));
        assertEquals("Customer:Yes I need a pair of running shoes ", b.getText().toString());
        assertEquals("running", missed(b));
        // Two recordings, two coins fewer: one coin per spoken line.
        assertEquals(coins - 2, PZInfoUtils.getInstance().getCoinNum());
    }

    @Test
    public void starsAreLitAt90And80And60() throws Exception {
        // The scene list as the server sent it before, cached by the app.
        PZInfoUtils.getInstance().saveInfo(Constants.User_DialogueTitle, "{\"dialogues\":[{\"id\":\"1\",\"name\":\"日常生活\",\"dialogues\":["
                + "{\"id\":\"101\",\"name\":\"s90\",\"icon\":\"i\",\"backgroundImage\":\"b\",\"score\":\"90\"},"
                + "{\"id\":\"102\",\"name\":\"s80\",\"icon\":\"i\",\"backgroundImage\":\"b\",\"score\":\"80\"},"
                + "{\"id\":\"103\",\"name\":\"s60\",\"icon\":\"i\",\"backgroundImage\":\"b\",\"score\":\"60\"},"
                + "{\"id\":\"104\",\"name\":\"s59\",\"icon\":\"i\",\"backgroundImage\":\"b\",\"score\":\"59\"}]}]}");
        AppDriver app = newLearner();
        app.click(R.id.iv_scene);
        app.follow();
        // Worked mapping: 90 lights 3 stars, 80 lights 2, 60 lights 1 and 59 lights none, so 60 is
        // the lowest score that earns a star.
        assertEquals(3, litStars(row(R.id.innerRecyclerView, 0), true));
        assertEquals(2, litStars(row(R.id.innerRecyclerView, 1), true));
        assertEquals(1, litStars(row(R.id.innerRecyclerView, 2), true));
        assertEquals(0, litStars(row(R.id.innerRecyclerView, 3), true));
    }

    @Test
    public void withoutCoinsRecordingAsksToBuyThem() throws Exception {
        AppDriver app = newLearner();
        openScene(app, 0);
        // Clicked directly rather than through say, since no recording file should be written when
        // recording is refused.
        AppDriver.find(R.id.partner_voice).performClick();
        app.settle();
        assertEquals("您的智慧豆已不足\n需要购买智慧豆吗?", text(R.id.poptip_content));
        // find returns null here: the stop control never appears, so no recording began.
        assertNull(AppDriver.find(R.id.partner_complish_rv));
        app.click(R.id.poptip_comfire);
        // Confirming starts the payment screen; getNextStartedActivity reads that intent from the
        // screen on top.
        Intent next = shadowOf(app.top).getNextStartedActivity();
        assertEquals(WxPayActivity.class.getName(), next.getComponent().getClassName());
    }
}
