/*
 * Drives the word cards from home through the word book under Robolectric, reading the counter
 * prepare_tv as "shown/total". One test works through a whole batch. It collects and knows a word,
 * then starts a new batch that leads with that word. It sends the word to its page with 不认识 so it
 * is queued again, and finishes the batch, which closes the screen. The other test checks that
 * changing the batch asks first and keeps the cards when cancelled. When confirmed, it replaces
 * the batch stored under TrainConstants.TrainLessonContent.
 */
package com.dalvetro.jimmydialogue;

import static android.os.Looper.getMainLooper;
import static com.dalvetro.jimmydialogue.WordBookTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dalvetro.jimmydialogue.activity.NoPrepareActivity;
import com.dalvetro.jimmydialogue.activity.train.TrainConstants;
import com.dalvetro.jimmydialogue.tool.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Learning new words with word cards. */
@RunWith(RobolectricTestRunner.class)
public class WordCardTest {
    private static AppDriver openCards() throws Exception {
        // Reuses WordBookTest's setup and its statically imported text helper, so a new learner
        // starts on home.
        AppDriver app = WordBookTest.newLearner();
        app.click(R.id.bt_dict);
        app.follow();
        app.click(R.id.iv_challenge2);
        app.follow();
        return app;
    }

    @Test
    public void aWholeBatchIsWorkedThrough() throws Exception {
        AppDriver app = openCards();
        assertEquals("1/30", text(R.id.prepare_tv));

        // The collect toggle, then 认识: the word is collected and the next card shows.
        String word = text(R.id.prepare_dict);
        app.click(R.id.dict_collect);
        app.click(R.id.prepare_know);
        assertEquals("2/30", text(R.id.prepare_tv));

        // A new batch brings the collected word first, marked collected.
        app.click(R.id.iv_refresh);
        // A new batch needs the confirm dialog answered, and the collected word is placed first in
        // it.
        app.click(R.id.poptip_comfire);
        assertEquals("1/30", text(R.id.prepare_tv));
        assertEquals(word, text(R.id.prepare_dict));

        // 不认识: the word's page, then it is queued for another round.
        app.click(R.id.prepare_no_know);
        // 不认识 opens the word's page instead of moving on to the next card.
        assertEquals(NoPrepareActivity.class, app.follow().getClass());
        assertEquals(word, text(R.id.dict_en));
        assertTrue(text(R.id.dict_zh).length() > 0 && text(R.id.dict_example1).contains(" "));
        // prepare_next on the page closes it and returns to the cards, now on card 2, with the
        // word queued for later.
        WordBookTest.back(app, R.id.prepare_next);
        assertEquals("2/30", text(R.id.prepare_tv));

        View know = AppDriver.find(R.id.prepare_know);
        // 29 clicks work through cards 2 to 30; the word sent away then returns as the only card
        // left, shown as 1/1.
        for (int i = 2; i <= 30; i++) {
            know.performClick();
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("1/1", text(R.id.prepare_tv));
        assertEquals(word, text(R.id.prepare_dict));
        know.performClick();
        shadowOf(getMainLooper()).idle();
        // Knowing the last card ends the batch with this toast and closes the cards screen.
        assertEquals("太棒了，当前的单词全部掌握了", ShadowToast.getTextOfLatestToast());
        assertTrue(app.top.isFinishing());
    }

    @Test
    public void changingTheBatchAsksFirstAndLoadsOtherWords() throws Exception {
        AppDriver app = openCards();
        // The current batch is read from storage before the change, to compare with the one loaded
        // afterwards.
        String batch = SPUtils.getString(TrainConstants.TrainLessonContent, "");
        app.click(R.id.prepare_know);

        app.click(R.id.iv_refresh);
        assertTrue(AppDriver.texts().contains("确认需要更换本批单词吗?"));
        app.click(R.id.poptip_cancle);
        // Cancelling keeps the batch and the position already reached.
        assertEquals("2/30", text(R.id.prepare_tv));

        app.click(R.id.iv_refresh);
        app.click(R.id.poptip_comfire);
        assertEquals("1/30", text(R.id.prepare_tv));
        String next = SPUtils.getString(TrainConstants.TrainLessonContent, "");
        assertNotEquals(batch, next);
        // The first card shows the src of the first dict entry in the newly stored batch.
        assertEquals(new JSONObject(next).getJSONArray("dict").getJSONObject(0).getString("src"), text(R.id.prepare_dict));
    }
}
