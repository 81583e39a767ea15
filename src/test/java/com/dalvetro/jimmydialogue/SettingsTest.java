/*
 * Drives the profile, feedback, settings and report screens through AppDriver, then checks the
 * results on screen and in the SQLite file target/backend.db, which the rows and feedback helpers
 * read. One long test submits feedback, opens and closes both agreement dialogs, copies the
 * service contact and files a report. It then cancels the account and checks that the old user's
 * rows are gone and that a fresh id with zero coins replaces it. A second test checks that
 * whitespace-only feedback is refused and that nothing is stored.
 */
package com.dalvetro.jimmydialogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.activity.FeedbackActivity;
import com.dalvetro.jimmydialogue.activity.User.MyUserInfoActivity;
import com.dalvetro.jimmydialogue.activity.User.ReportActivity;
import com.dalvetro.jimmydialogue.activity.User.SaveUserActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Settings (cancel the account, the agreements, the service contact, report) and feedback, from 我的. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Rows the backend stand-in keeps for this user id in this table. */
    private static int rows(String table, String column, String userId) {
        // Opened read-only on each call and closed in finally, after try-with-resources has
        // already closed the cursor, so each count reads the file as it is at that moment.
        SQLiteDatabase db = SQLiteDatabase.openDatabase("target/backend.db", null, SQLiteDatabase.OPEN_READONLY);
        // The table and column names are pasted into the SQL while the id is bound as a parameter;
        // count(*) always yields one row, so moveToFirst and getInt(0) read it even when the count
        // is zero.
        try (Cursor c = db.rawQuery("select count(*) from " + table + " where " + column + "=?", new String[]{userId})) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    private static String feedback(String userId) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase("target/backend.db", null, SQLiteDatabase.OPEN_READONLY);
        // The newest row by id comes first; the result is null when this user has no feedback.
        try (Cursor c = db.rawQuery("select comment from feedback where userid=? order by id desc", new String[]{userId})) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    /** A new learner's profile screen. */
    private static MyUserInfoActivity profile(AppDriver app) throws Exception {
        app.home();
        app.click(R.id.bt_my);
        // The result of follow is cast, so this throws ClassCastException if bt_my reaches any
        // other screen.
        return (MyUserInfoActivity) app.follow();
    }

    @Test
    public void feedbackIsStoredThenCancellingGivesAFreshAccount() throws Exception {
        AppDriver app = new AppDriver();
        MyUserInfoActivity profile = profile(app);
        // Read before anything is cancelled, so it can be compared with the fresh id and used to
        // count the old rows.
        String oldId = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");

        app.click(R.id.userInfo_btn_feedback);
        assertTrue(app.follow() instanceof FeedbackActivity);
        ((EditText) AppDriver.find(R.id.feedback_et_content)).setText("希望多一些旅游场景");
        app.click(R.id.feedback_btn_submit);
        assertEquals("意见反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.top.isFinishing());
        // The feedback screen has finished, so app.top is pointed back at the profile screen by
        // hand before the next click.
        app.top = profile;
        assertEquals("希望多一些旅游场景", feedback(oldId));

        app.click(R.id.userInfo_btn_set);
        SaveUserActivity settings = (SaveUserActivity) app.follow();
        app.click(R.id.iv_set_private);
        // Each agreement opens in a dialog titled in priv_title; rela_cancel_priv closes it before
        // the next one opens.
        assertEquals("隐私协议", ((TextView) AppDriver.find(R.id.priv_title)).getText().toString());
        app.click(R.id.rela_cancel_priv);
        app.click(R.id.iv_set_user);
        assertEquals("用户使用协议", ((TextView) AppDriver.find(R.id.priv_title)).getText().toString());
        app.click(R.id.rela_cancel_priv);
        app.click(R.id.iv_set_kef);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The service contact is copied to the clipboard instead of opening a screen.
        assertEquals("示例学堂", cm.getPrimaryClip().getItemAt(0).getText().toString());

        app.click(R.id.iv_set_report);
        assertTrue(app.follow() instanceof ReportActivity);
        ((EditText) AppDriver.find(R.id.feedback_et_content)).setText("有用户发布不良昵称");
        app.click(R.id.feedback_btn_submit);
        assertEquals("提交举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.top.isFinishing());
        // As after the feedback, app.top goes back to the settings screen once the report screen
        // finishes.
        app.top = settings;

        app.click(R.id.iv_set_cancelUser);
        // The warning toast appears on the first click, before the confirm dialog is answered.
        assertEquals("注意：账号注销后永久删除，不可恢复！", ShadowToast.getTextOfLatestToast());
        app.click(R.id.poptip_comfire);
        assertTrue(ShadowToast.showedToast("原账号已注销成功!"));
        assertTrue(settings.isFinishing());
        String newId = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");
        assertNotEquals(oldId, newId);
        assertEquals(0, rows("users", "id", oldId));
        // The feedback row stored above is deleted together with the old account.
        assertEquals(0, rows("feedback", "userid", oldId));
        assertEquals(1, rows("users", "id", newId));
        assertEquals("0", PZInfoUtils.getInstance().getInfo(Constants.User_Coin, ""));
        // profile is still the screen from before the cancel, and its nickname now shows the new
        // id after the 学员 prefix.
        assertEquals("学员" + newId, ((TextView) profile.findViewById(R.id.userInfo_tv_nickName)).getText().toString());
    }

    @Test
    public void blankFeedbackIsRefused() throws Exception {
        AppDriver app = new AppDriver();
        profile(app);
        String id = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");
        app.click(R.id.userInfo_btn_feedback);
        app.follow();
        ((EditText) AppDriver.find(R.id.feedback_et_content)).setText("  \n ");
        app.click(R.id.feedback_btn_submit);
        assertEquals("反馈意见不能为空", ShadowToast.getTextOfLatestToast());
        // No new screen is reached; the feedback screen stays open and is not finishing.
        assertTrue(app.follow() instanceof FeedbackActivity);
        assertFalse(app.top.isFinishing());
        assertEquals(0, rows("feedback", "userid", id));
    }
}
