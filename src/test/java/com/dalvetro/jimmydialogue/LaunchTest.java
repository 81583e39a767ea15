/*
 * Runs the first launch: three consent popups in a fixed order, told apart by priv_title, where
 * the first needs its tick before agreeing. It then follows to OptimizationActivity and checks
 * that a numeric user ID and the speaker list were stored. A second driver then shows no popup and
 * logs in directly. The other test taps agree without the tick and expects a toast, the same popup
 * and WelcomeActivity still on top.
 */
package com.dalvetro.jimmydialogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalvetro.jimmydialogue.SmartJimmy.OptimizationActivity;
import com.dalvetro.jimmydialogue.activity.WelcomeActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The launch job: consent popups, registration, login and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static String title() throws Exception {
        return ((TextView) AppDriver.find(R.id.priv_title)).getText().toString();
    }

    @Test
    public void freshInstallAgreesToAllThreeAndReachesHomeLoggedIn() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        assertEquals("隐私协议", title());
        // The tick must come before agree on the first popup; firstPopupNeedsItsTick shows what
        // happens without it.
        app.click(R.id.ppl_read_agree);
        app.click(R.id.ppl_agree_click);
        assertEquals("用户使用协议", title());
        app.click(R.id.ppl_agree_click);
        assertEquals("儿童隐私政策", title());
        app.click(R.id.ppl_agree_click);
        app.follow();
        assertEquals(OptimizationActivity.class, app.top.getClass());
        String id = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");
        // A non-numeric ID makes parseInt throw, which also fails the test; a numeric one must be
        // above 100000.
        assertTrue("user id " + id, Integer.parseInt(id) > 100000);
        assertTrue(PZInfoUtils.getInstance().getInfo(Constants.Speakers, "").length() > 0);

        // The next launch shows no popup and logs straight in.
        AppDriver again = new AppDriver();
        again.launch();
        // A null result means no consent popup is on screen at the second launch.
        assertEquals(null, AppDriver.find(R.id.ppl_agree_click));
        again.follow();
        assertEquals(OptimizationActivity.class, again.top.getClass());
    }

    @Test
    public void firstPopupNeedsItsTick() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.click(R.id.ppl_agree_click);
        assertEquals("请先勾选 我已阅读并同意《吉米猫口语》隐私协议", ShadowToast.getTextOfLatestToast());
        assertEquals("隐私协议", title());
        // follow returns the top activity, which is still the welcome screen because the popup was
        // not accepted.
        assertEquals(WelcomeActivity.class, app.follow().getClass());
    }
}
