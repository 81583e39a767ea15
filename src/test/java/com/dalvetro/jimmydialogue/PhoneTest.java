/*
 * Binds phone numbers to accounts through the profile's phone screen. Each flow opens
 * PhoneNoActivity, asks for a code, reads that code back from the phone_codes table of the
 * backend's SQLite file, then types it in. One test binds a number on one new install, then logs
 * in with it on a second install and expects the first account's user ID back. The others check
 * that a 177 number gets a code and that a malformed number and a wrong code are refused without
 * changing the account.
 */
package com.dalvetro.jimmydialogue;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;
import android.widget.EditText;

import com.dalvetro.jimmydialogue.activity.User.MyUserInfoActivity;
import com.dalvetro.jimmydialogue.activity.User.PhoneNoActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;

/** Binding a phone number to the account, and logging in with it on another phone (PhoneNoActivity). */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    /** From the home screen: 我的, then the phone row. */
    static void openPhoneScreen(AppDriver app) throws Exception {
        // Goes from the home screen to the own profile, then through the phone row to
        // PhoneNoActivity, asserting each screen on the way.
        app.click(R.id.bt_my);
        assertEquals(MyUserInfoActivity.class, app.follow().getClass());
        app.click(R.id.phone_rv);
        assertEquals(PhoneNoActivity.class, app.follow().getClass());
    }

    /** Types the number and asks for a code; returns the code the SMS brings (the stand-in keeps it in phone_codes). */
    static String requestCode(AppDriver app, String phone) throws Exception {
        ((EditText) AppDriver.find(R.id.register_phone_edit)).setText(phone);
        Button send = AppDriver.find(R.id.register_code_button);
        send.performClick();
        // The code request finishes off the main thread, so this idles the main looper and sleeps
        // real time, up to 200 × 50 ms = 10 s, until the button shows a countdown ending in 秒.
        for (int i = 0; i < 200 && !send.getText().toString().endsWith("秒"); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // During the countdown the button must read only digits plus 秒 and refuse clicks.
        assertTrue("countdown " + send.getText(), send.getText().toString().matches("\\d+秒") && !send.isClickable());
        // Opened read-only; the cursor closes with the try and the database in finally, so neither
        // stays open after the code is returned.
        SQLiteDatabase db = SQLiteDatabase.openDatabase("target/backend.db", null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("select code from phone_codes where phone=?", new String[]{phone})) {
            // An empty result means the backend stored no code for this number.
            assertTrue(c.moveToFirst());
            return c.getString(0);
        } finally {
            db.close();
        }
    }

    static void enterCode(AppDriver app, String code) throws Exception {
        ((EditText) AppDriver.find(R.id.register_code_edit)).setText(code);
        app.click(R.id.iv_send_phone_code);
    }

    @Test
    public void bindANumberThenLogInWithItOnANewPhone() throws Exception {
        // Eight random digits, zero-padded so the number always has 11 digits: 1234 becomes
        // 13900001234; a new number each run makes a clash with one bound in an earlier run
        // unlikely.
        String phone = "139" + String.format("%08d", new Random().nextInt(100000000));
        AppDriver a = ProfileTest.newInstall();
        String first = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");
        openPhoneScreen(a);
        String code = requestCode(a, phone);
        // Running 60 s of looper time ends the countdown, so the button shows its plain label
        // again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("验证码", ((Button) AppDriver.find(R.id.register_code_button)).getText().toString());
        enterCode(a, code);
        assertTrue(ShadowToast.showedToast("绑定手机号成功"));
        ProfileTest.back(a);
        assertEquals(phone, ProfileTest.text(R.id.phoneNo_tv));
        // Shuts down every activity of the first install before the second install starts on the
        // same process.
        for (ActivityController<? extends Activity> c : a.controllers) c.pause().stop().destroy();

        AppDriver b = ProfileTest.newInstall();
        // The second install registers as a different learner.
        assertNotEquals(first, PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
        openPhoneScreen(b);
        enterCode(b, requestCode(b, phone));
        ProfileTest.back(b);
        // Entering the code for a number already bound switches this install to the account that
        // bound it.
        assertEquals(first, PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
        assertEquals(phone, PZInfoUtils.getInstance().getInfo("phone_no", ""));
        assertEquals(phone, ProfileTest.text(R.id.phoneNo_tv));
    }

    @Test
    public void aNumberOfANewerPrefixGetsACode() throws Exception {
        AppDriver a = ProfileTest.newInstall();
        openPhoneScreen(a);
        requestCode(a, "177" + String.format("%08d", new Random().nextInt(100000000)));
    }

    @Test
    public void malformedNumberAndWrongCodeAreRefused() throws Exception {
        AppDriver a = ProfileTest.newInstall();
        String id = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");
        openPhoneScreen(a);
        ((EditText) AppDriver.find(R.id.register_phone_edit)).setText("12012345678");
        a.click(R.id.register_code_button);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", ((Button) AppDriver.find(R.id.register_code_button)).getText().toString());

        String code = requestCode(a, "138" + String.format("%08d", new Random().nextInt(100000000)));
        // Chooses a code that surely differs from the real one, whatever the real one is.
        enterCode(a, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the screen open and the logged-in user ID unchanged.
        assertFalse(a.top.isFinishing());
        assertEquals(id, PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
    }
}
