/*
 * Plays the At the Cafe role-play for a paid learner, using SceneDialogueTest's helpers to open
 * scene 0, speak into partner_voice_rv2 and read chat rows. Each test taps spoken_gendu to reach
 * the role-play, compares the partner's replies with the last chat bubble, then taps
 * partner_score_rv and checks the score, star line, lit stars and suggestions. The expected scores
 * fit the mean, over all answers, of the share of each reference answer's words that were said.
 * Fields of the activity are read and written by name through ReflectionHelpers, so renaming
 * speechSynthesisDemo, speechSynthesizer or dialogueDataMsg breaks these tests.
 */
package com.dalvetro.jimmydialogue;

import static com.dalvetro.jimmydialogue.SceneDialogueTest.litStars;
import static com.dalvetro.jimmydialogue.SceneDialogueTest.openScene;
import static com.dalvetro.jimmydialogue.SceneDialogueTest.paidLearner;
import static com.dalvetro.jimmydialogue.SceneDialogueTest.row;
import static com.dalvetro.jimmydialogue.SceneDialogueTest.say;
import static com.dalvetro.jimmydialogue.SceneDialogueTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Scene role-play with the AI partner (At the Cafe: the partner is the Waiter, the learner the Customer). */
@RunWith(RobolectricTestRunner.class)
public class PartnerTrainingTest {
    /**
     * Full answers to the Waiter's five prompts in order; said whole, they score 100.
     */
    static final String[] SCRIPT = {"A latte, please.", "Hot, please.", "A medium one.", "Yes, a chocolate muffin, please.", "For here, thanks."};

    /** A paid learner opens At the Cafe and goes on to the role-play. */
    static AppDriver rolePlay() throws Exception {
        AppDriver app = paidLearner();
        openScene(app, 0);
        app.click(R.id.spoken_gendu);
        app.follow();
        return app;
    }

    static String lastMessage() throws Exception {
        RecyclerView chat = AppDriver.find(R.id.recyclerView_chat);
        int n = chat.getAdapter().getItemCount();
        // Reads the newest bubble, at index itemCount - 1, so it assumes the chat already holds at
        // least the opening line.
        return ((TextView) row(R.id.recyclerView_chat, n - 1).findViewById(R.id.tv_msg)).getText().toString();
    }

    static void score(AppDriver app, String... said) throws Exception {
        // Each line is spoken into the role-play's voice control; with fewer than five answers the
        // score tap is refused with a toast.
        for (String s : said) say(app, R.id.partner_voice_rv2, s);
        app.click(R.id.partner_score_rv);
    }

    @Test
    public void wholeRolePlayIsScoredAndTheSceneListShowsTheStars() throws Exception {
        AppDriver app = paidLearner();
        Activity home = app.top;
        openScene(app, 0);
        app.click(R.id.spoken_gendu);
        app.follow();
        assertEquals("Hi, welcome! What can I get you?", lastMessage());
        // The opening line plays by itself (the Azure voice, silent here), then its play button is ready.
        ImageView play = row(R.id.recyclerView_chat, 0).findViewById(R.id.iv_play);
        // Waits up to ten settle rounds for the first row's play icon to turn into dict_yb, which
        // marks the automatic playback as finished; the assert below fails if it never does.
        for (int i = 0; i < 10 && shadowOf(play.getDrawable()).getCreatedFromResId() != R.drawable.dict_yb; i++) app.settle();
        assertEquals(R.drawable.dict_yb, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Reaches the activity's speechSynthesisDemo object and then its speechSynthesizer; null
        // properties are taken as a released synthesizer.
        SpeechSynthesizer voice = ReflectionHelpers.getField(ReflectionHelpers.getField(app.top, "speechSynthesisDemo"), "speechSynthesizer");
        assertNull("the spoken line's synthesizer is released", voice.getProperties());
        app.click(R.id.partner_reduce);
        assertFalse(app.top.findViewById(R.id.recyclerView).isShown());

        // The third answer is cut short on purpose, and a sixth answer follows the five of SCRIPT,
        // after which the partner says the score can be asked for.
        String[] said = {"A latte, please.", "Hot, please.", "A medium", "Yes, a chocolate muffin, please.", "For here, thanks.", "Card, please. Here you are."};
        String[] replies = {"Hot or iced?", "What size would you like?", "Would you like anything to eat with it?", "For here or to go?",
                "That's six dollars. Cash or card?", "Thanks, that's all from me for At the Cafe. You can ask for your score now."};
        for (int i = 0; i < said.length; i++) {
            say(app, R.id.partner_voice_rv2, said[i]);
            assertEquals(replies[i], lastMessage());
        }
        app.click(R.id.partner_score_rv);
        // Five full answers plus 2 of the 3 words of "A medium one." give (5 + 2/3) / 6 ≈ 0.944,
        // shown as 94.
        assertEquals("94", text(R.id.star_score));
        assertEquals("恭喜你获得3颗星", text(R.id.star_tv));
        assertEquals(3, litStars(app.top.findViewById(R.id.suggest_rv), false));
        assertEquals("1.你一共回答了6句，说出了参考回答中94%的单词。\n2.“A medium”可以说得更完整：A medium one.", text(R.id.suggest_tv));

        // Each close finishes one screen, role-play, scene and scene list in that order, and
        // follow moves the driver to the screen below.
        for (int i = 0; i < 3; i++) {   // role-play, scene, scene list
            app.click(R.id.iv_close);
            app.follow();
        }
        // Points the driver back at the home activity saved before the scene was opened, so the
        // next click lands on home.
        app.top = home;
        app.click(R.id.iv_scene);
        app.follow();
        assertEquals(3, litStars(row(R.id.innerRecyclerView, 0), true));
    }

    @Test
    public void rolePlayOpenedBeforeTheSceneHasLoadedFetchesItsOwnDialogue() throws Exception {
        AppDriver app = paidLearner();
        openScene(app, 0);
        // Blanking the stored dialogue makes the role-play start as if the scene's data had not
        // arrived; settle then gives its own fetch time to fill in the opening line.
        ReflectionHelpers.setField(app.top, "dialogueDataMsg", "");   // the learner taps before the dialogue has come
        app.click(R.id.spoken_gendu);
        app.follow();
        app.settle();
        assertEquals("Hi, welcome! What can I get you?", lastMessage());
    }

    @Test
    public void aLineThatComesWhileBlurIsOnStillShows() throws Exception {
        AppDriver app = rolePlay();
        // Tapping iv_dim blurs the first bubble, whose text then reads as empty; the later reply
        // must still show its text.
        row(R.id.recyclerView_chat, 0).findViewById(R.id.iv_dim).performClick();
        app.settle();
        assertEquals("", ((TextView) row(R.id.recyclerView_chat, 0).findViewById(R.id.tv_msg)).getText().toString());
        say(app, R.id.partner_voice_rv2, SCRIPT[0]);
        assertEquals("Hot or iced?", lastMessage());
    }

    @Test
    public void scoringNeedsFiveAnswers() throws Exception {
        AppDriver app = rolePlay();
        score(app, SCRIPT[0], SCRIPT[1], SCRIPT[2], SCRIPT[3]);
        assertEquals("最少回答五个问题才能评测", ShadowToast.getTextOfLatestToast());
        // No suggest_rv means the score popup never opened.
        assertNull(AppDriver.find(R.id.suggest_rv));
    }

    @Test
    public void perfectAndPartialTranscriptsAreScoredByTheWordsSaid() throws Exception {
        AppDriver app = rolePlay();
        score(app, SCRIPT);
        assertEquals("100", text(R.id.star_score));
        assertEquals("恭喜你获得3颗星", text(R.id.star_tv));
        assertEquals("1.你一共回答了5句，说出了参考回答中100%的单词。\n2.每一句都说得和参考回答一样完整，继续保持！", text(R.id.suggest_tv));

        app.click(R.id.suggest_close);
        app.click(R.id.partner_start_rv);
        // Restarting clears the chat back to a single row, the partner's opening line.
        assertEquals(1, ((RecyclerView) AppDriver.find(R.id.recyclerView_chat)).getAdapter().getItemCount());
        assertEquals("Hi, welcome! What can I get you?", lastMessage());
        // Three answers lose one of three words each: (3 × 2/3 + 2) / 5 = 0.8, shown as 80 with
        // two stars.
        score(app, "A latte", "Hot, please.", "A medium", "Yes, a chocolate muffin, please.", "For here");
        assertEquals("80", text(R.id.star_score));
        assertEquals("恭喜你获得2颗星", text(R.id.star_tv));
        assertEquals("1.你一共回答了5句，说出了参考回答中80%的单词。\n2.“A latte”可以说得更完整：A latte, please.\n"
                + "3.“A medium”可以说得更完整：A medium one.\n4.“For here”可以说得更完整：For here, thanks.", text(R.id.suggest_tv));
    }
}
