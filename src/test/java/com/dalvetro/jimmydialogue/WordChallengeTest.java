/*
 * Drives the timed word challenge under Robolectric. A learner who has bought coins opens the word
 * book and pays one coin in a popup, then passes the rules countdown into TrainingActivity. There
 * answer() reads each question fragment and taps whichever choice the word list, built from the
 * saved lesson, marks as right or wrong. The helpers share AppDriver's controller list and its top
 * activity: enter() builds whatever screen the top one started and drops finishing ones, and
 * closeRound() destroys the finished round before settle() runs. Time in the round moves only
 * through idle(), which advances the main looper, so page turns, answer display and the round
 * clock fire on demand.
 */
package com.dalvetro.jimmydialogue;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalvetro.jimmydialogue.activity.WxPayActivity;
import com.dalvetro.jimmydialogue.activity.train.TrainConstants;
import com.dalvetro.jimmydialogue.activity.train.TrainFailActivity;
import com.dalvetro.jimmydialogue.activity.train.TrainRuleActivity;
import com.dalvetro.jimmydialogue.activity.train.TrainWinActivity;
import com.dalvetro.jimmydialogue.activity.train.TrainingActivity;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.TrainWrongDetailActivity;
import com.dalvetro.jimmydialogue.activity.userDict.DictDemoActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The timed word challenge: from the word book's challenge button to the win or fail screen. */
@RunWith(RobolectricTestRunner.class)
public class WordChallengeTest {

    /** A learner with coins bought through the payment provider, on the word book screen. */
    private static AppDriver learnerWithCoins() throws Exception {
        // The purchase must credit exactly 99 coins. Each round started later spends one, which is
        // why every test that plays a round expects 98 afterwards.
        AppDriver app = AppDriver.homeWithCoins("9.9");
        assertEquals(99, PZInfoUtils.getInstance().getCoinNum());
        app.click(R.id.bt_dict);
        app.follow();
        return app;
    }

    /** From the word book through the cost popup and the rules countdown into the round. */
    private static void startRound(AppDriver app) throws Exception {
        app.click(R.id.iv_challenge);
        assertTrue(AppDriver.texts().contains("当前挑战需消耗 1 颗智慧豆"));
        app.click(R.id.poptip_comfire);
        assertEquals(TrainRuleActivity.class, app.follow().getClass());   // counts down, then starts the round
        // enter() is used rather than follow() because the round's clock is already on the looper
        // once the countdown screen has started it.
        enter(app);
        assertEquals(TrainingActivity.class, app.top.getClass());
    }

    // The round's clock runs on the main looper, so inside it time is moved by hand, not by settle().
    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** Starts the screen the top one started, without letting time pass. */
    private static void enter(AppDriver app) {
        // Advances the looper in 100 ms steps, at most 100 times (10 s of app time), and stops as
        // soon as the top screen has started another. This is how the time-up tests reach the fail
        // screen once the round's clock runs out.
        for (int i = 0; i < 100 && shadowOf(app.top).peekNextStartedActivity() == null; i++) idle(100);
        Intent next = shadowOf(app.top).getNextStartedActivity();
        assertNotNull("no screen started by " + app.top, next);
        // Finishing screens are torn down before the new one is built, so app.controllers and
        // app.top hold only live screens. The loop walks a copy because it removes from the list.
        for (ActivityController<? extends Activity> c : new ArrayList<>(app.controllers)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                app.controllers.remove(c);
            }
        }
        try {
            // The started intent must name an explicit component. Its class is loaded by name,
            // built with setup() and given window focus, then recorded as the new top.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next).setup().windowFocusChanged(true);
            app.controllers.add(c);
            app.top = c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Leaves the finished round behind and lets the result screen talk to the backend. */
    private static void closeRound(AppDriver app) {
        // One more second of looper time passes. By then the round must already be finishing, or
        // the assert below fails.
        idle(1000);
        for (ActivityController<? extends Activity> c : new ArrayList<>(app.controllers)) {
            // Only TrainingActivity controllers are destroyed. The win or fail screen stays as the
            // top for the settle that follows.
            if (c.get() instanceof TrainingActivity) {
                assertTrue(c.get().isFinishing());
                c.pause().stop().destroy();
                app.controllers.remove(c);
            }
        }
        app.settle();
    }

    private static Fragment question(AppDriver app) {
        ViewPager vp = app.top.findViewById(R.id.training_viewpager);
        // FragmentPagerAdapter tags each page's fragment "android:switcher:<pager id>:<position>",
        // so this finds the current page's fragment. The result is null if no fragment has that
        // tag yet.
        return ((FragmentActivity) app.top).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.training_viewpager + ":" + vp.getCurrentItem());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View v) throws Exception {
        Thread.sleep(350);                  // the screens drop taps closer than 300 ms
        v.performClick();
        // The 50 ms on the looper lets whatever the click posted run before the next step.
        idle(50);
    }

    /** Taps the one of choices A..C whose text is (or, when right is false, is not) the answer. */
    private static View choose(View root, String answer, boolean right) throws Exception {
        // Choices are tried in order A, B, C and the first match is tapped. With answer "cat" and
        // choices A "dog", B "cat": right=true taps B, and right=false taps A. If no choice fits,
        // the test fails.
        for (int id : new int[]{R.id.train_ws_choiceA, R.id.train_ws_choiceB, R.id.train_ws_choiceC}) {
            if (text(root, id).equals(answer) == right) {
                tap(root.findViewById(id));
                return root.findViewById(id);
            }
        }
        throw new AssertionError("no choice for " + answer);
    }

    /** What the learner knows: the words of today's batch, English to Chinese and back. */
    private static Map<String, String> words() throws Exception {
        Map<String, String> m = new HashMap<>();
        // TrainLessonContent must already hold the lesson JSON with a "dict" array, or parsing
        // throws.
        JSONArray dict = new JSONObject(SPUtils.getString(TrainConstants.TrainLessonContent, "")).getJSONArray("dict");
        for (int i = 0; i < dict.length(); i++) {
            // Each pair is stored both ways, so a lookup by either side gives the other. If one
            // entry's translation equals another entry's word, the later put wins.
            m.put(dict.getJSONObject(i).getString("src"), dict.getJSONObject(i).getString("dst"));
            m.put(dict.getJSONObject(i).getString("dst"), dict.getJSONObject(i).getString("src"));
        }
        return m;
    }

    /** Answers the question on screen as a learner would; returns its type ("3".."8"). */
    private static String answer(AppDriver app, boolean right) throws Exception {
        idle(400);                          // the page turns and its cue is asked for
        Fragment f = question(app);
        View v = f.getView();
        Map<String, String> words = words();
        // The fragment's own argument says which kind of question it is, and that decides which
        // views hold the cue and the choices.
        String type = f.getArguments().getString(TrainConstants.TrainFragmentID);
        switch (type) {
            case "3":
                // The shown word's counterpart is the right choice.
                choose(v, words.get(text(v, R.id.train_is_word)), right);
                break;
            case "4":
                choose(v, words.get(text(v, R.id.train_is_word)), right);
                break;
            case "8":
                // Here the cue is the translation view, and the word it maps to is the right
                // choice.
                choose(v, words.get(text(v, R.id.train_wspell_word_zh)), right);
                break;
            case "6": {
                String shown = text(v, R.id.train_wspell_word);
                String word = words.get(text(v, R.id.train_wspell_word_zh));
                // The blank's position in the shown word picks the missing letter from the full
                // word. For "cat" shown as "c_t", indexOf('_') is 1, so the choice "a" is tapped.
                choose(v, String.valueOf(word.charAt(shown.indexOf('_'))), right);
                break;
            }
            case "7": {
                String word = text(v, R.id.train_wspell_word);
                List<Integer> used = new ArrayList<>();
                int[] ids = {R.id.train_ws_choiceA, R.id.train_ws_choiceB, R.id.train_ws_choiceC,
                        R.id.train_ws_choiceD, R.id.train_ws_choiceE, R.id.train_ws_choiceF};
                // Spells the word letter by letter, tapping the first visible, not yet used button
                // among A..F that shows that letter. The used list makes repeated letters, as in
                // "book", take two different buttons.
                for (int k = 0; k < word.length(); k++) {
                    for (int id : ids) {
                        View b = v.findViewById(id);
                        if (b.getVisibility() == View.VISIBLE && !used.contains(id)
                                && text(v, id).equals(String.valueOf(word.charAt(k))) == right) {
                            used.add(id);
                            tap(b);
                            break;
                        }
                    }
                    // A wrong answer taps one button that does not match the first letter, then
                    // stops.
                    if (!right) break;
                }
                break;
            }
            case "5": {
                // Only the first line of the sentence view is taken as the sentence to speak.
                String sentence = text(v, R.id.train_05_sentence).split("\n")[0];
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
                tap(v.findViewById(R.id.train_05_record_anim));
                // Between the two taps on the record view, files/recorder.m4a is overwritten with
                // UTF-8 text. For a right answer it is the sentence itself, for a wrong one
                // "banana banana".
                try (FileOutputStream o = new FileOutputStream(app.top.getFilesDir() + "/recorder.m4a")) {
                    o.write((right ? sentence : "banana banana").getBytes(StandardCharsets.UTF_8));
                }
                tap(v.findViewById(R.id.train_05_record_anim));
                break;
            }
            default:
                throw new AssertionError("type " + type);
        }
        // A wrong answer returns at once, and the caller's enter() then waits for the screen it
        // leads to.
        if (right) idle(1200);              // the next question comes after the answer has shown
        return type;
    }

    static String backend(String endpoint, String json) throws Exception {
        // Sends a GET to HttpRequestHeader + endpoint + "/" + the URL-encoded JSON and returns the
        // body as UTF-8. HttpURLConnection throws on an error status here, which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(Constants.HttpRequestHeader + endpoint + "/"
                + URLEncoder.encode(json, "UTF-8")).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void fiveRightAnswersWinTheRound() throws Exception {
        AppDriver app = learnerWithCoins();
        startRound(app);
        List<String> types = new ArrayList<>();
        for (int i = 0; i < 5; i++) types.add(answer(app, true));
        // Five answers of five different types show that the round asked each question type once.
        assertEquals(5, types.stream().distinct().count());
        enter(app);
        assertEquals(TrainWinActivity.class, app.top.getClass());
        closeRound(app);

        assertEquals(98, PZInfoUtils.getInstance().getCoinNum());
        String uid = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");
        // The backend's ranking for today must already record the round, with score "10" for this
        // user after five right answers.
        JSONObject rank = new JSONObject(backend("selfGameToadyRank", "{\"userid\":\"" + uid + "\",\"page\":\"1\"}"));
        assertEquals("10", rank.getJSONObject("rankInfo").getString("score"));
    }

    private static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void aWrongAnswerFailsAndItsReviewShowsTheRightAndTheWrongChoice() throws Exception {
        AppDriver app = learnerWithCoins();
        startRound(app);
        int right = 0;
        String type;
        // right answers until a question with word choices comes up, then a wrong one
        while (true) {
            // The next question's type is peeked before deciding how to answer. answer() then
            // idles another 400 ms before reading the page.
            idle(400);
            String next = question(app).getArguments().getString(TrainConstants.TrainFragmentID);
            if (next.equals("3") || next.equals("4") || next.equals("8")) {
                type = answer(app, false);
                break;
            }
            answer(app, true);
            right++;
        }
        enter(app);
        assertEquals(TrainFailActivity.class, app.top.getClass());
        closeRound(app);
        // The fail screen must report exactly the right answers counted before the wrong one.
        assertTrue(AppDriver.texts().contains("答对 " + right + " 道题"));
        assertEquals(98, PZInfoUtils.getInstance().getCoinNum());

        app.click(R.id.iv_train_fail_detail);
        assertEquals(TrainWrongDetailActivity.class, app.follow().getClass());
        View page = AppDriver.find(R.id.train_ws_choiceA).getRootView();
        List<Integer> colours = new ArrayList<>();
        View green = null;
        for (int id : new int[]{R.id.train_ws_choiceA, R.id.train_ws_choiceB, R.id.train_ws_choiceC}) {
            View c = AppDriver.find(id);
            // A choice with no background counts as 0, so only the drawn green and red choices are
            // matched.
            colours.add(c.getBackground() == null ? 0 : background(c));
            if (colours.get(colours.size() - 1) == R.drawable.bg_word_green) green = c;
        }
        assertTrue(type + " " + colours, colours.contains(R.drawable.bg_word_green) && colours.contains(R.drawable.bg_word_red));

        // the right choice opens its word's page
        String shown = ((TextView) (type.equals("8") ? AppDriver.find(R.id.train_wspell_word_zh) : AppDriver.find(R.id.train_is_word))).getText().toString();
        // The word page expected is the shown text itself for type 4 and its counterpart for types
        // 3 and 8.
        String word = type.equals("4") ? shown : words().get(shown);
        green.performClick();
        app.settle();
        assertEquals(DictDemoActivity.class, app.follow().getClass());
        assertEquals(word, app.top.getIntent().getStringExtra("dict"));
    }

    @Test
    public void timeUpFailsTheRound() throws Exception {
        AppDriver app = learnerWithCoins();
        startRound(app);
        // At 50 s the round must still be asking. enter() then lets up to 10 s more pass until the
        // fail screen starts.
        idle(50000);
        assertEquals(TrainingActivity.class, app.top.getClass());   // still asking at 50 s
        enter(app);
        assertEquals(TrainFailActivity.class, app.top.getClass());
        closeRound(app);
        assertTrue(AppDriver.texts().contains("答对 0 道题"));
        assertEquals(98, PZInfoUtils.getInstance().getCoinNum());
    }

    @Test
    public void theClockRunsOnAfterTheLearnerLeavesAndComesBack() throws Exception {
        AppDriver app = learnerWithCoins();
        startRound(app);
        // The round is the last controller, since enter() adds each new screen at the end.
        ActivityController<? extends Activity> round = app.controllers.get(app.controllers.size() - 1);
        idle(5000);
        // 5 s pass before the pause and resume and 60 s after. The fail screen must still follow,
        // so leaving and coming back does not keep the round from ending.
        round.pause().resume();
        idle(60000);
        enter(app);
        assertEquals(TrainFailActivity.class, app.top.getClass());
    }

    @Test
    public void withoutCoinsTheChallengeAsksToBuyThem() throws Exception {
        // No purchase here, so the challenge popup offers to buy coins instead, and confirming it
        // opens WxPayActivity.
        AppDriver app = new AppDriver();
        app.home();
        app.click(R.id.bt_dict);
        app.follow();
        app.click(R.id.iv_challenge);
        assertTrue(AppDriver.texts().contains("您的智慧豆已不足\n需要购买智慧豆吗?"));
        app.click(R.id.poptip_comfire);
        assertEquals(WxPayActivity.class, app.follow().getClass());
    }
}
