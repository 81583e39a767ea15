/*
 * Drives the word book under Robolectric: words are collected on the word cards or from a word's
 * page, and the book is read back through its AlphabetSortAdapter items. back and close leave a
 * screen and set app.top from the last entry of app.controllers. Each return to the word book
 * therefore goes through home and openWordBook to get a freshly built list. The tests check the
 * count in the title, grouping and order by first letter, uncollecting, switching the word book,
 * and the letter bar's jump.
 */
package com.dalvetro.jimmydialogue;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.activity.userDict.AlphabetSortAdapter;
import com.dalvetro.jimmydialogue.activity.userDict.DictDemoActivity;
import com.dalvetro.jimmydialogue.activity.userDict.SideBarView;
import com.dalvetro.jimmydialogue.activity.userDict.SortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The word book (collected words A to Z), the word pages and the choice of word book. */
@RunWith(RobolectricTestRunner.class)
public class WordBookTest {
    /** A new learner on the home screen. */
    static AppDriver newLearner() throws Exception {
        AppDriver app = new AppDriver();
        app.home();
        return app;
    }

    static String text(int id) throws Exception {
        return ((TextView) AppDriver.find(id)).getText().toString();
    }

    /** Clicks a button that closes the top screen and goes on with the screen below. */
    static void back(AppDriver app, int id) throws Exception {
        app.click(id);
        app.follow();
        // After follow, app.top is set to the activity held by the last entry of app.controllers,
        // taken as the screen below the one just closed.
        app.top = app.controllers.get(app.controllers.size() - 1).get();
    }

    private static void close(AppDriver app) throws Exception {
        back(app, R.id.iv_close);
    }

    /** Opens the word book from the home screen, as a new screen each time. */
    private static Activity openWordBook(AppDriver app) throws Exception {
        app.click(R.id.bt_dict);
        // bt_dict is clicked again each time, so the caller must be on home; the tests close twice
        // before calling it again.
        return app.follow();
    }

    /** On the word cards: marks the shown word collected and knows it, which sends collect/. */
    private static String collectOnCard(AppDriver app) throws Exception {
        // Read before the clicks, because prepare_know moves the cards on to another word.
        String word = text(R.id.prepare_dict);
        app.click(R.id.dict_collect);
        app.click(R.id.prepare_know);
        return word;
    }

    private static List<SortModel> rows() throws Exception {
        ListView list = AppDriver.find(R.id.name_listview);
        List<SortModel> out = new ArrayList<>();
        // Walks the adapter rather than the visible children, so rows off screen are included.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add((SortModel) list.getAdapter().getItem(i));
        return out;
    }

    private static int rowOf(String word) throws Exception {
        List<SortModel> rows = rows();
        // equals on info makes the match exact and case-sensitive; the first match wins, and -1
        // means the word is not in the book.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).info.equals(word)) return i;
        return -1;
    }

    @Test
    public void collectedWordsShowUnderTheirLettersWithTheCount() throws Exception {
        AppDriver app = newLearner();
        openWordBook(app);
        // The title shows the word count as 单词(n), which starts at 0 for a new learner.
        assertTrue(AppDriver.texts().contains("单词(0)"));

        // The first word is collected on its word card.
        app.click(R.id.iv_challenge2);
        app.follow();
        String first = collectOnCard(app);
        // Two closes: first the cards screen, then the word book, leaving home on top.
        close(app);
        close(app);
        openWordBook(app);
        assertTrue(AppDriver.texts().contains("单词(1)"));

        // Its page: phonetic, meaning and three examples; tapping words of an example looks them up and collects them.
        ListView list = AppDriver.find(R.id.name_listview);
        // Only one word is collected, so child 0 is its row.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(DictDemoActivity.class, app.follow().getClass());
        app.settle();
        assertEquals(first, text(R.id.dict_en));
        assertTrue(text(R.id.dict_yb).startsWith("美  "));
        TextView example = AppDriver.find(R.id.dict_example1);
        assertTrue(text(R.id.dict_example_cn1).length() > 0 && example.getText().toString().length() > 0);
        Set<String> words = new HashSet<>();
        words.add(first);
        Spanned spans = (Spanned) example.getText();
        // Each clickable span looks up one word of the example and collects it. The set already
        // holds the first word, so the loop stops once two new distinct words are found, and a
        // repeated word adds nothing.
        for (ClickableSpan span : spans.getSpans(0, spans.length(), ClickableSpan.class)) {
            if (words.size() == 3) break;
            span.onClick(example);
            app.settle();
            words.add(text(R.id.Tv_dict_en));
        }
        assertEquals(3, words.size());
        close(app);
        close(app);

        openWordBook(app);
        assertTrue(AppDriver.texts().contains("单词(3)"));
        for (String w : words) {
            int row = rowOf(w);
            assertTrue(w, row >= 0);
            // Each row is filed under the upper-cased first letter of its word, so "apple" would
            // sit under A.
            assertEquals(w.substring(0, 1).toUpperCase(), rows().get(row).fistLetter);
        }
        List<SortModel> rows = rows();
        // The letters never go down from one row to the next, so the rows are grouped A to Z.
        for (int i = 1; i < rows.size(); i++) assertTrue(rows.get(i - 1).fistLetter.compareTo(rows.get(i).fistLetter) <= 0);

        // Uncollecting on the word's page takes it out of the word book.
        list = AppDriver.find(R.id.name_listview);
        int row = rowOf(first);
        // rowOf gives an adapter position that is also used as a child index, which holds while
        // all rows fit from the top of the list.
        list.performItemClick(list.getChildAt(row), row, row);
        app.follow();
        app.settle();
        // dict_collect toggles, and the word is collected, so this click removes it.
        app.click(R.id.dict_collect);
        close(app);
        close(app);
        openWordBook(app);
        // 3 words less the one uncollected leaves 2, and first no longer has a row.
        assertTrue(AppDriver.texts().contains("单词(2)"));
        assertEquals(-1, rowOf(first));
    }

    @Test
    public void choosingAWordBookChangesTheWordsServed() throws Exception {
        AppDriver app = newLearner();
        openWordBook(app);
        app.click(R.id.iv_dict);
        app.follow();
        List<String> texts = AppDriver.texts();
        assertTrue(texts.toString(), texts.contains("日常口语核心词") && texts.contains("旅行出行") && texts.contains("学习与工作"));
        ListView books = AppDriver.find(R.id.book_listview);
        // book_grade is visible only on the current book's row, which for a new learner is the
        // first book.
        assertEquals(View.VISIBLE, books.getChildAt(0).findViewById(R.id.book_grade).getVisibility());
        assertEquals(View.INVISIBLE, books.getChildAt(1).findViewById(R.id.book_grade).getVisibility());

        // Choosing the second book moves the mark to it and confirms with a toast naming the book.
        books.performItemClick(books.getChildAt(1), 1, 1);
        app.settle();
        assertEquals("已切换到《旅行出行》", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, books.getChildAt(1).findViewById(R.id.book_grade).getVisibility());
        assertEquals(View.INVISIBLE, books.getChildAt(0).findViewById(R.id.book_grade).getVisibility());
        close(app);

        // The word cards now come from the travel book.
        app.click(R.id.iv_challenge2);
        app.follow();
        Set<String> cards = new HashSet<>();
        View know = AppDriver.find(R.id.prepare_know);
        // prepare_know is clicked, idling the main looper each time, until the cards screen
        // finishes at the end of the batch; every card shown is added to the set.
        while (!app.top.isFinishing()) {
            cards.add(text(R.id.prepare_dict));
            know.performClick();
            shadowOf(getMainLooper()).idle();
        }
        // The batch holds 30 distinct words, all from the travel book.
        assertEquals(30, cards.size());
        assertTrue(cards.contains("passport"));
        assertFalse(cards.contains("apple"));
    }

    @Test
    public void letterBarJumpsToItsSection() throws Exception {
        AppDriver app = newLearner();
        openWordBook(app);
        app.click(R.id.iv_challenge2);
        app.follow();
        for (int i = 0; i < 10; i++) collectOnCard(app);
        close(app);
        close(app);
        openWordBook(app);

        ListView list = AppDriver.find(R.id.name_listview);
        AlphabetSortAdapter adapter = (AlphabetSortAdapter) list.getAdapter();
        // The middle row's letter is used so that its section does not start at position 0, where
        // the list already stands.
        String letter = rows().get(adapter.getCount() / 2).fistLetter;
        int section = adapter.getPositionForSection(letter.charAt(0));
        assertNotEquals(0, section);
        SideBarView bar = AppDriver.find(R.id.sidrbar);
        // The bar is split into 27 equal slots, and the touch lands mid-slot at letter − 'A' + 1;
        // for 'C' on a 540-pixel bar, (2 + 1.5) × 540 / 27 = 70.
        float y = (letter.charAt(0) - 'A' + 1.5f) * bar.getHeight() / 27f;
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at the bar's horizontal middle is enough to trigger the jump.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        app.settle();
        // The list scrolls so that the letter's first row is at the top.
        assertEquals(section, list.getFirstVisiblePosition());
    }
}
