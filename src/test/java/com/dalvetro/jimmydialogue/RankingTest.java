/*
 * Checks the conversation and challenge rankings for two learners whose activity is made straight
 * at the backend through WordChallengeTest.backend. setUp registers and pays for "me" through the
 * app and "other" through the join call, then records talks and challenge wins for both. rows,
 * ownRank and assertRanked read the rows that are laid out in one ViewPager page and check that
 * the own row comes first, the learner with more ranks above, and the own rank matches its place.
 * Other tests check one full page of 50 plus paging, and that rows open the right profile.
 */
package com.dalvetro.jimmydialogue;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.jimmydialogue.activity.Rank.NaComRankActivity;
import com.dalvetro.jimmydialogue.activity.User.MyUserInfoActivity;
import com.dalvetro.jimmydialogue.activity.User.OtherUserInfoActivity;
import com.dalvetro.jimmydialogue.activity.trainRank.TrainRankActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Rankings: conversation counts from the home screen, challenge points from the word book. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    /**
     * Set by setUp and read by assertRanked and the profile test; each setUp call overwrites both.
     */
    private String me, other;

    /** Another learner, on a device of their own, registered at the backend. */
    private static String otherLearner() throws Exception {
        // nanoTime makes each device ID new, so every call registers a separate learner, who is
        // then paid for.
        JSONObject u = new JSONObject(WordChallengeTest.backend("join", "{\"deviceid\":\"other-" + System.nanoTime()
                + "\",\"platform\":\"official\",\"nation\":\"cn\",\"localLanguage\":\"zh\",\"brand\":\"x\"}"));
        String id = u.getJSONObject("userInfo").getString("userid");
        AppDriver.payAsProvider(id, "9.9");
        return id;
    }

    /** Conversations and challenge wins made at the backend (those jobs have their own tests). */
    private static void talks(String id, int n) throws Exception {
        talks(id, n, "en");
    }

    private static void talks(String id, int n, String language) throws Exception {
        for (int i = 0; i < n; i++) {
            // Each speak call adds one conversation in the given language.
            WordChallengeTest.backend("speak", "{\"userid\":\"" + id + "\",\"language\":\"" + language
                    + "\",\"message\":\"I like music\",\"model\":\"gpt\"}");
        }
    }

    private static void wins(String id, int n) throws Exception {
        // Each call records one challenge with result 1; the asserts below expect 10 points per
        // win.
        for (int i = 0; i < n; i++) WordChallengeTest.backend("selfGame", "{\"userid\":\"" + id + "\",\"result\":\"1\"}");
    }

    /**
     * home runs before the backend calls, so that "me" is registered and its ID stored before
     * talks and wins are added.
     */
    private AppDriver setUp(int myTalks, int otherTalks, int myWins, int otherWins) throws Exception {
        AppDriver app = new AppDriver();
        app.home();
        me = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");
        AppDriver.payAsProvider(me, "9.9");
        other = otherLearner();
        talks(me, myTalks);
        talks(other, otherTalks);
        wins(me, myWins);
        wins(other, otherWins);
        return app;
    }

    private static RecyclerView list(AppDriver app, int pagerId, int page) {
        // Looks up a ViewPager page by the "android:switcher:<pager id>:<page>" tag of a
        // FragmentPagerAdapter; f is null, and getView throws, if that page has not been created.
        Fragment f = ((FragmentActivity) app.top).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pagerId + ":" + page);
        return f.getView().findViewById(R.id.nac_rcvRank);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The rows on screen: own row first, then the list; each as "nick|score text". */
    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // The last adapter item is left out as the footer, and the loop stops at the first
        // position without a bound holder, so only rows laid out on screen are read.
        for (int i = 0; i < rv.getAdapter().getItemCount() - 1; i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h == null) break;
            out.add(text(h.itemView, R.id.item_ncRank_tvNick) + "|" + text(h.itemView, R.id.item_ncRank_starNum));
        }
        return out;
    }

    private static String ownRank(RecyclerView rv) {
        // Position 0 is the own row, whose rank text is read here.
        return text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.item_ncRank_position);
    }

    private static String nick(String id) throws Exception {
        return new JSONObject(WordChallengeTest.backend("userOfLanguage", "{\"userid\":\"" + id + "\",\"language\":\"en\"}"))
                .getJSONObject("userInfo").getString("nickName");
    }

    /** Own row first with the own rank; the other learner, who has more, stands above me in the list. */
    private void assertRanked(RecyclerView rv, String label, int mine, int theirs) throws Exception {
        List<String> rows = rows(rv);
        String myRow = nick(me) + "|" + label + mine, otherRow = nick(other) + "|" + label + theirs;
        assertEquals(rows.toString(), myRow, rows.get(0));
        // indexOf gives -1 for a missing row, which becomes 0 here, so a missing other row fails
        // otherPlace > 0 and a missing own row fails otherPlace < myPlace.
        int myPlace = rows.subList(1, rows.size()).indexOf(myRow) + 1;
        int otherPlace = rows.subList(1, rows.size()).indexOf(otherRow) + 1;
        assertTrue(rows.toString(), otherPlace > 0 && otherPlace < myPlace);
        // The own row's rank must equal the 1-based place of the own row in the list.
        assertEquals(String.valueOf(myPlace), ownRank(rv));
    }

    @Test
    public void twoLearnersStandInOrderWithMyOwnRank() throws Exception {
        // 11 talks against 13, and 1 win against 3, so the other learner leads in both rankings.
        AppDriver app = setUp(11, 13, 1, 3);
        app.click(R.id.iv_rank);
        assertEquals(NaComRankActivity.class, app.follow().getClass());
        assertRanked(list(app, R.id.ncrank_vp, 0), "今日对话次数: ", 11, 13);
        app.click(R.id.ncrank_itab_all);
        assertRanked(list(app, R.id.ncrank_vp, 1), "累计对话次数: ", 11, 13);
        app.click(R.id.ncrank_itab_re);
        List<String> days = rows(list(app, R.id.ncrank_vp, 2));
        // The third tab's own row must show a count of 1.
        assertTrue(days.toString(), days.get(0).endsWith("|达标天数: 1"));

        // Closes the ranking and goes back home, then reaches the challenge ranking through the
        // word book.
        app.top.finish();
        app.follow();
        app.click(R.id.bt_dict);
        app.follow();
        app.click(R.id.iv_rank);
        assertEquals(TrainRankActivity.class, app.follow().getClass());
        // One win gives 10 points and three give 30.
        assertRanked(list(app, R.id.ncrank_vp, 0), "今日挑战积分: ", 10, 30);
        app.click(R.id.ncrank_itab_all);
        assertRanked(list(app, R.id.ncrank_vp, 1), "挑战积分: ", 10, 30);
    }

    @Test
    public void theFirstPageHoldsTheTopFiftyAndScrollingRepeatsNoRow() throws Exception {
        // in Korean, so that these fifty learners stay out of the other rankings
        setUp(0, 0, 0, 0);
        // Moving "me" to Korean keeps the fifty learners below out of the English rankings of
        // other tests.
        WordChallengeTest.backend("language", "{\"userid\":\"" + me + "\",\"language\":\"kr\"}");
        AppDriver app = new AppDriver();
        app.home();                         // the relaunch logs in with the practice language
        talks(me, 1, "kr");
        // Fifty learners with two Korean talks each, against one for "me", put the own rank beyond
        // 50.
        for (int i = 0; i < 50; i++) talks(otherLearner(), 2, "kr");
        app.click(R.id.iv_rank);
        app.follow();
        RecyclerView rv = list(app, R.id.ncrank_vp, 0);
        assertTrue(Integer.parseInt(ownRank(rv)) > 50);
        Map<Integer, String> seen = new TreeMap<>();
        // Forty scrolls of 300 px, idling after each, reach the end of the list; each laid-out
        // position's nickname is stored by position, so a row seen twice overwrites itself.
        for (int i = 0; i < 40; i++) {          // to the end of the list, where more is asked for
            for (int p = 0; p < rv.getAdapter().getItemCount() - 1; p++) {
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(p);
                if (h != null) seen.put(p, text(h.itemView, R.id.item_ncRank_tvNick));
            }
            rv.scrollBy(0, 300);
            shadowOf(getMainLooper()).idle();
        }
        app.settle();
        // Own row, one page of 50 and the footer: 52 items, so no further page was appended.
        assertEquals(1 + 50 + 1, rv.getAdapter().getItemCount());       // own row, one page, footer
        assertEquals(51, seen.size());
        // 51 positions and 51 different names mean no learner appears twice.
        assertEquals(51, new HashSet<>(seen.values()).size());
    }

    @Test
    public void aRowOpensThatLearnersProfile() throws Exception {
        AppDriver app = setUp(1, 2, 0, 0);
        app.click(R.id.iv_rank);
        app.follow();
        RecyclerView rv = list(app, R.id.ncrank_vp, 0);
        // The own row opens the own profile.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_ncRank_rlClick).performClick();
        assertEquals(MyUserInfoActivity.class, app.follow().getClass());
        app.top.finish();
        app.follow();
        // The other learner's row is found by nickname and two talks, and its 1-based place
        // matches its adapter position.
        int at = rows(rv).subList(1, rows(rv).size()).indexOf(nick(other) + "|今日对话次数: 2") + 1;
        rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.item_ncRank_rlClick).performClick();
        assertEquals(OtherUserInfoActivity.class, app.follow().getClass());
        // The profile receives the other learner's ID as the fromId extra.
        assertEquals(other, app.top.getIntent().getStringExtra("fromId"));
        assertTrue(AppDriver.texts().contains(nick(other)));
    }
}
