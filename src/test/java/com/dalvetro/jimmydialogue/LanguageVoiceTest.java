/*
 * Drives the home screen's language popup and voice list through AppDriver, then reads the stored
 * choices back through the PZInfoUtils singleton and the tv_aitalk label. The first test picks
 * Japanese and the voice Keita, records what the media player is given, then overwrites both local
 * values and relaunches, so the asserts pass only if the login restores them. The second test
 * opens, confirms empty and cancels the popups, and checks that a relaunch still gives English and
 * Jenny.
 */
package com.dalvetro.jimmydialogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The practice language and Jimmy's voice, chosen on the home screen and kept by the backend. */
@RunWith(RobolectricTestRunner.class)
public class LanguageVoiceTest {
    /**
     * The "" default makes a missing key compare as an empty string rather than null.
     */
    private static String info(String key) {
        return PZInfoUtils.getInstance().getInfo(key, "");
    }

    private static String label() throws Exception {
        return ((TextView) AppDriver.find(R.id.tv_aitalk)).getText().toString();
    }

    /** The shown item of the voice list whose name is this. */
    private static View voice(String name) throws Exception {
        // Only touchable items that are laid out are searched, so a voice scrolled out of view
        // fails with the AssertionError below.
        View list = AppDriver.find(R.id.recyclerView);
        for (View v : list.getTouchables()) {
            TextView t = v.findViewById(R.id.tv_name);
            if (t != null && t.getText().toString().equals(name)) return v;
        }
        throw new AssertionError("no voice " + name);
    }

    @Test
    public void choosesJapaneseAndAVoiceAndKeepsThemAfterARestart() throws Exception {
        AppDriver app = new AppDriver();
        app.home();
        assertEquals("英文", label());

        app.click(R.id.bt_language);
        app.click(R.id.poptip_japanese);
        app.click(R.id.poptip_comfire);
        // Confirming closes the popup, which find reports as null.
        assertNull(AppDriver.find(R.id.poptip_comfire));
        assertEquals("jp", info(Constants.User_Language));
        assertEquals("日文", label());

        List<DataSource> played = new ArrayList<>();
        // Each data source handed to a player is recorded, and a 500 ms duration is reported so
        // preparing succeeds; the check below then finds Keita's sample address among them.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> { played.add(ds); return new ShadowMediaPlayer.MediaInfo(500, 0); });
        app.click(R.id.btn_replaytalk);
        voice("Keita").performClick();
        // Lets the playback started by the tap run before the recorded sources are checked.
        app.settle();
        assertTrue(played.contains(DataSource.toDataSource("https://media.example/speakers/Keita.mp3")));
        app.click(R.id.poptip_comfire);
        assertEquals("Keita", info(Constants.jp_speaker));

        // a restart with the local copies gone: the login brings both back from the backend
        PZInfoUtils.getInstance().saveInfo(Constants.User_Language, "en");
        PZInfoUtils.getInstance().saveInfo(Constants.jp_speaker, "");
        AppDriver again = new AppDriver();
        again.launch();
        again.follow();
        assertEquals("jp", info(Constants.User_Language));
        assertEquals("Keita", info(Constants.jp_speaker));
        assertEquals("日文", label());
    }

    @Test
    public void closingThePopupsWithoutAChoiceChangesNothing() throws Exception {
        AppDriver app = new AppDriver();
        app.home();
        app.click(R.id.bt_language);
        app.click(R.id.poptip_comfire);
        assertNull(AppDriver.find(R.id.poptip_comfire));
        app.click(R.id.bt_language);
        app.click(R.id.poptip_korean);
        // Korean was picked, but cancel discards it, so no language change reaches the backend.
        app.click(R.id.poptip_cancle);
        assertNull(AppDriver.find(R.id.poptip_comfire));

        app.click(R.id.btn_replaytalk);
        // Guy is tapped but the popup is cancelled, so the stored English voice must stay Jenny
        // after the relaunch.
        voice("Guy").performClick();
        app.click(R.id.poptip_cancle);
        app.click(R.id.btn_replaytalk);
        app.click(R.id.poptip_comfire);
        assertNull(AppDriver.find(R.id.poptip_comfire));

        AppDriver again = new AppDriver();
        again.launch();
        again.follow();
        assertEquals("en", info(Constants.User_Language));
        assertEquals("Jenny", info(Constants.en_speaker));
        assertEquals("英文", label());
    }
}
