/*
 * Drives the chat screen end to end. A learner with 60 coins types two sentences, checks the rows
 * and the server history, taps a reply word, then leaves and reopens the screen to see the rows
 * reload. A learner with no coins gets a toast for empty input and the purchase popup otherwise.
 */
package com.dalvetro.jimmydialogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.jimmydialogue.activity.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Text chat with Jimmy (ChatActivity, the home screen's roshambo button). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Sets the input box and taps send; click settles the looper, so a reply can arrive before the
     * next step.
     */
    static void type(AppDriver app, String text) throws Exception {
        ((EditText) AppDriver.find(R.id.chat_edit)).setText(text);
        app.click(R.id.iv_send);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so position must
     * be a shown row.
     */
    static String row(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_msg)).getText().toString();
    }

    @Test
    public void typedMessagesAndRepliesStayAfterLeavingAndReopening() throws Exception {
        AppDriver app = HomeVoiceTest.homeWithCoins();
        app.click(R.id.roshambo);
        assertEquals(ChatActivity.class, app.follow().getClass());
        type(app, "My favourite food is noodles");
        type(app, "I play football on Sunday");
        RecyclerView list = AppDriver.find(R.id.rv_square);
        // Rows alternate between sent messages and replies: 0 and 2 are the typed sentences, 1 and
        // 3 are Jimmy's answers.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("I play football on Sunday", row(list, 2));
        String reply = row(list, 3);
        assertNotEquals("", reply);
        String history = HomeVoiceTest.serverHistory(app);
        assertTrue(history, history.contains("My favourite food is noodles") && history.contains(reply));

        // Tapping a word of the reply opens the dictionary panel, which collects the word.
        TextView msg = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_msg);
        ClickableSpan[] words = ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class);
        words[0].onClick(msg);
        app.settle();
        String word = ((TextView) AppDriver.find(R.id.Tv_dict_en)).getText().toString();
        // The first span must be the reply's first word: once lower-cased with punctuation
        // stripped, the reply has to start with the word the panel shows.
        assertTrue(word, word.length() > 0 && reply.toLowerCase().replaceAll("\\p{Punct}", "").startsWith(word));

        app.click(R.id.iv_back);
        app.follow();
        app.click(R.id.roshambo);
        app.follow();
        list = AppDriver.find(R.id.rv_square);
        // Seeing the same four rows after reopening shows that the chat reloads its history
        // instead of starting empty.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(reply, row(list, 3));
    }

    @Test
    public void anEmptyOrCoinlessMessageSendsNothing() throws Exception {
        AppDriver app = new AppDriver();
        app.home();
        app.click(R.id.roshambo);
        app.follow();
        type(app, "");
        // This learner has no coins yet still gets the toast, so an empty message is refused
        // before any coin check.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(app, "Hello Jimmy");
        assertEquals("您的智慧豆已不足\n需要购买智慧豆吗?", ((TextView) AppDriver.find(R.id.poptip_content)).getText().toString());
        assertEquals(0, ((RecyclerView) AppDriver.find(R.id.rv_square)).getAdapter().getItemCount());
        assertFalse(HomeVoiceTest.serverHistory(app).contains("Hello Jimmy"));
    }
}
