/*
 * Drives the daily spoken course through AppDriver: from the lesson entry on home through the
 * level choice, the lesson list and the preview, into the exercise where the learner shadows each
 * line. say holds the record button, writes the words into the recording file and releases it with
 * a touch event. row reads the ListView children of the lesson list, which stays alive so its
 * score can be checked after the exercise. The tests cover a full lesson scoring 100, a partly
 * said lesson scored as matched words over expected words, and a lesson not yet unlocked.
 */
package com.dalvetro.jimmydialogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.SmartJimmy.ExerciseActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenExercise.SpokenExerciseActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenExercise.TalkData;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenList.SpokenListActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** The daily spoken course: join, pick a level, lesson list, preview, shadow both passes with Jimmy, score. */
@RunWith(RobolectricTestRunner.class)
public class SpokenCourseTest {

    /** A learner on a new device, whose coins were bought from the payment provider; the relaunch's login stores them. */
    private static AppDriver paidLearner() throws Exception {
        AppDriver app = AppDriver.homeWithCoins("1");
        // Granted after the driver is built, but before any screen records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return app;
    }

    /** Holds the record button, speaks the words into the recording and releases it. */
    private static void say(AppDriver app, String words) throws Exception {
        View button = AppDriver.find(R.id.recognize_start_record);
        // Recording is held through a long click and ended by the ACTION_UP sent after the file is
        // written, so the file already holds the words when the release is handled.
        button.performLongClick();
        Files.write(new File(app.top.getFilesDir(), "recorder.m4a").toPath(), words.getBytes(StandardCharsets.UTF_8));
        long t = SystemClock.uptimeMillis();
        // An ACTION_UP at the button's corner, with down time and event time both set to now, acts
        // as the finger lifting.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        app.settle();
    }

    private static String text(int id) throws Exception {
        return ((TextView) AppDriver.find(id)).getText().toString();
    }

    private static View row(Activity list, int i) {
        // getChildAt counts laid-out children, not adapter positions, so i matches a lesson only
        // while the list is scrolled to its top.
        return ((ListView) list.findViewById(R.id.listView)).getChildAt(i);
    }

    @Test
    public void learnerJoinsPicksALevelShadowsTodaysLessonAndSeesTheScore() throws Exception {
        AppDriver app = paidLearner();
        app.click(R.id.iv_lesson);
        app.follow();
        app.click(R.id.spoken_next);
        app.follow();
        app.click(R.id.spoken_grade_1);
        app.click(R.id.prepare_next);
        Activity list = app.follow();
        assertEquals(SpokenListActivity.class, list.getClass());
        // Until the lesson is done, the first row's score field shows 今日课程 instead of a mark.
        assertEquals("今日课程", ((TextView) row(list, 0).findViewById(R.id.tv_score)).getText().toString());

        row(list, 0).performClick();
        app.settle();
        app.follow();
        // The preview lists the lines the learner will say, each marked with "-> B.".
        assertEquals(true, AppDriver.texts().contains("-> B. Hello Tom, I'm Amy. Nice to meet you."));
        app.click(R.id.prepare_next);
        app.follow();
        assertEquals(ExerciseActivity.class, app.top.getClass());

        // Pass 1: Jimmy says A, the learner says B.
        String[][] lines = {
                {"Hi, I'm Tom. What's your name?", "Hello Tom, I'm Amy. Nice to meet you."},
                {"Nice to meet you too. Where are you from?", "I'm from Shanghai. How about you?"},
                {"I'm from London. Are you a student?", "Yes, I study English at school."},
                {"Great! See you later, Amy.", "See you, Tom. Have a nice day!"}};
        // In pass 1, each B line is shown in tv_follow, said in full and sent with follow_send.
        for (String[] line : lines) {
            assertEquals(line[1], text(R.id.tv_follow));
            say(app, line[1]);
            app.click(R.id.follow_send);
        }
        // Pass 2: the learner says A, Jimmy answers with the same line's B.
        for (String[] line : lines) {
            assertEquals(line[0], text(R.id.tv_follow));
            say(app, line[0]);
            app.click(R.id.follow_send);
            // After sending, tv_randTopic shows Jimmy's answer, the B line of the same pair.
            assertEquals(line[1], text(R.id.tv_randTopic));
        }
        // Every word of all eight lines was said, so the mark is 100.
        assertEquals("100分", text(R.id.exercise_mark_tv));
        // The stored balance reads "2" once the lesson is finished.
        assertEquals("2", PZInfoUtils.getInstance().getInfo(Constants.User_Coin, ""));

        // list is the same SpokenListActivity object as before, now showing the lesson's mark in
        // place of 今日课程.
        assertEquals("100分", ((TextView) row(list, 0).findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void aPartlySaidLineScoresMatchedWordsOverExpectedWords() throws Exception {
        AppDriver app = paidLearner();
        // Gson reads this relaxed JSON, with unquoted keys and single quotes, into two TalkData
        // pairs, and the exercise is started on them directly without the lesson list.
        ArrayList<TalkData> talk = new Gson().fromJson("[{a:'Good morning.',b:'Morning! How are you today?'},"
                + "{a:'Fine, thanks.',b:'Glad to hear it.'}]", new TypeToken<ArrayList<TalkData>>() {}.getType());
        app.start(new Intent(app.top, ExerciseActivity.class).putParcelableArrayListExtra("squareBean", talk)
                .putExtra("lessonid", "1"));
        // Pass 1 runs through the B lines first; words match regardless of case and punctuation,
        // so "morning how are you" hits 4 of Morning, How, are, you, today.
        say(app, "morning how are you");       // 4 of 5
        app.click(R.id.follow_send);
        say(app, "glad to see it");            // 3 of 4
        app.click(R.id.follow_send);
        say(app, "good morning");              // 2 of 2
        app.click(R.id.follow_send);
        // Pass 2 says the A lines: both words of Good morning, but only Fine of Fine, thanks.
        say(app, "fine");                      // 1 of 2
        app.click(R.id.follow_send);
        // Worked: 4+3+2+1 = 10 matched of 5+4+2+2 = 13 expected, and 10 × 100 / 13 = 76.9 shows as
        // 76, so the fraction is cut, not rounded.
        assertEquals("76分", text(R.id.exercise_mark_tv)); // 10 of 13
        assertEquals("13", text(R.id.exercise_mark_tv_correctSize));
        assertEquals("10", text(R.id.exercise_mark_tv_recordSize));
    }

    @Test
    public void aLockedLessonDoesNotOpen() throws Exception {
        AppDriver app = paidLearner();
        app.click(R.id.iv_lesson);
        app.follow();
        app.click(R.id.spoken_next);
        app.follow();
        // Level 2's list, whose second row is a lesson not yet reached.
        app.click(R.id.spoken_grade_2);
        app.click(R.id.prepare_next);
        Activity list = app.follow();
        row(list, 1).performClick();
        app.settle();
        // The preview still opens for a locked lesson; the lock only takes effect at prepare_next.
        assertEquals(SpokenExerciseActivity.class, app.follow().getClass());
        app.click(R.id.prepare_next);
        assertEquals("您还未学习到该课程，系统每天自动更新一课，请耐心等待", ShadowToast.getTextOfLatestToast());
        // No exercise screen is started after the refusal toast.
        assertNull(shadowOf(app.top).getNextStartedActivity());
    }
}
