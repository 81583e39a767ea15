/*
 * Exercises profiles across two learners on fresh installs made by newInstall. Learner B is paid
 * for and has one conversation with Jimmy made straight against the backend, which puts B in
 * today's ranking. Learner A then changes avatar, nickname and talk difficulty on the own profile,
 * opens B from the ranking and likes B once. A's new avatar is then expected in B's like grid.
 * back and all are shared helpers; PhoneTest also calls newInstall, back and text.
 */
package com.dalvetro.jimmydialogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.dalvetro.jimmydialogue.activity.SetNameActivity;
import com.dalvetro.jimmydialogue.activity.User.MyUserInfoActivity;
import com.dalvetro.jimmydialogue.activity.User.OtherUserInfoActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Profiles: the own profile (avatar, nickname, talk difficulty), another learner's profile from the ranking, likes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /** A new phone (its own Android ID, no app data) up to the home screen: the app registers a new learner. */
    static AppDriver newInstall() throws Exception {
        // A random Android ID and cleared calc_Info and sp_config make the app see an unknown
        // device, so reaching home registers a new learner whose ID and name then sit in
        // PZInfoUtils.
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
        // commit writes at once, so the cleared files are in place before the new driver starts.
        for (String prefs : new String[]{"calc_Info", "sp_config"}) app.getSharedPreferences(prefs, 0).edit().clear().commit();
        AppDriver d = new AppDriver();
        d.home();
        return d;
    }

    /** The top screen finished: Android resumes the one below it. */
    static void back(AppDriver app) throws Exception {
        // After follow, the last controller is paused and resumed so that its onResume work runs
        // again, and top is set to that activity before settling.
        app.follow();
        ActivityController<? extends Activity> c = app.controllers.get(app.controllers.size() - 1);
        c.pause().resume();
        app.top = c.get();
        app.settle();
    }

    static String text(int id) throws Exception {
        return ((TextView) AppDriver.find(id)).getText().toString();
    }

    /**
     * Depth-first search from root that appends each shown view with this id to out and returns
     * out, so callers can pass a new list inline.
     */
    static List<View> all(View root, int id, List<View> out) {
        if (root.getId() == id && root.isShown()) out.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all(((ViewGroup) root).getChildAt(i), id, out);
        return out;
    }

    @Test
    public void avatarNameDifficultyThenLikeALearnerFromTheRanking() throws Exception {
        // Learner B buys coins (the provider's notification) and says a sentence to Jimmy, played at the
        // stand-in as B's app sends it; that puts B in today's ranking.
        newInstall();
        String bId = PZInfoUtils.getInstance().getInfo(Constants.User_ID, "");
        String bName = PZInfoUtils.getInstance().getInfo(Constants.User_Name, "");
        AppDriver.payAsProvider(bId, "1");
        // The conversation goes to the speak endpoint with the JSON URL-encoded into the path; a
        // reply containing restCoin is taken as a talk that counted.
        String talk = "{\"userid\":\"" + bId + "\",\"language\":\"en\",\"message\":\"I like football\",\"model\":\"gpt\"}";
        HttpURLConnection c = (HttpURLConnection) new URL(Constants.HttpRequestHeader + "speak/" + URLEncoder.encode(talk, "UTF-8")).openConnection();
        try (InputStream in = c.getInputStream()) { assertTrue(new String(in.readAllBytes(), "UTF-8").contains("restCoin")); }

        // Learner A: own profile, new avatar from the gallery, new name, talk difficulty.
        AppDriver a = newInstall();
        a.click(R.id.bt_my);
        assertEquals(MyUserInfoActivity.class, a.follow().getClass());
        assertEquals("暂无排名", text(R.id.userInfo_tv_games));
        assertEquals("暂未绑定", text(R.id.phoneNo_tv));
        // Without this permission granted, the avatar tap does not reach the picker checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.click(R.id.userInfo_iv_head);
        // The picker's intent is captured and answered by hand with a URI of a file in the cache.
        Intent pick = shadowOf(a.top).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        File photo = new File(a.top.getCacheDir(), "me.png");
        // A 48 × 48 PNG filled with blue; the like grid's check later tests its centre pixel.
        Bitmap blue = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) { blue.compress(Bitmap.CompressFormat.PNG, 100, out); }
        shadowOf(a.top).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        a.settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        a.click(R.id.userInfo_tv_nickName);
        assertEquals(SetNameActivity.class, a.follow().getClass());
        ((EditText) AppDriver.find(R.id.setNick_et_edit)).setText("Lucy");
        a.click(R.id.setNick_bt_ok);
        assertEquals("设置名称成功", ShadowToast.getTextOfLatestToast());
        back(a);
        assertEquals("Lucy", text(R.id.userInfo_tv_nickName));
        // The stored avatar name must have moved away from default.png after the upload.
        assertNotEquals("default.png", PZInfoUtils.getInstance().getInfo(Constants.User_Head, ""));

        a.click(R.id.userInfo_tv_pks);
        // option3 sets the top difficulty, shown back on the profile row.
        a.click(R.id.option3);
        assertEquals("高级", text(R.id.userInfo_tv_pks));
        a.click(R.id.userInfo_btn_back);
        back(a);

        // A opens B's profile from today's ranking and likes it; a second tap adds nothing.
        a.click(R.id.iv_rank);
        a.follow();
        // B, the newest learner with one talk, is the last row: scroll there.
        for (View v : all(a.top.getWindow().getDecorView(), R.id.nac_rcvRank, new ArrayList<>()))
            ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
        a.settle();
        View row = null;
        for (View v : all(a.top.getWindow().getDecorView(), R.id.item_ncRank_tvNick, new ArrayList<>()))
            if (((TextView) v).getText().toString().equals(bName)) row = (View) v.getParent();
        assertNotNull("B in today's ranking", row);
        row.performClick();
        a.settle();
        assertEquals(OtherUserInfoActivity.class, a.follow().getClass());
        assertEquals(bName, text(R.id.userInfo_tv_nickName));
        // B has one talk and no likes yet.
        assertEquals("1", text(R.id.userInfo_tv_winRate));
        assertEquals("(0)", text(R.id.userInfo_tv_upNum));
        a.click(R.id.other_iv_up);
        assertEquals("(1)", text(R.id.userInfo_tv_upNum));
        // A second tap by the same learner leaves the count at one.
        a.click(R.id.other_iv_up);
        assertEquals("(1)", text(R.id.userInfo_tv_upNum));
        // The grid shows A's new (blue) avatar, fetched from where the app builds avatar addresses.
        List<View> heads = all(a.top.getWindow().getDecorView(), R.id.item_likeHead_iv_head, new ArrayList<>());
        // Only A has liked B, so the grid shows exactly one avatar.
        assertEquals(1, heads.size());
        Bitmap shown = ((GlideBitmapDrawable) ((ImageView) heads.get(0)).getDrawable()).getBitmap();
        // A blue centre pixel shows that the grid loaded A's uploaded picture and not a default
        // one.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void nicknameMustBeNonEmptyAndNew() throws Exception {
        AppDriver a = newInstall();
        String name = PZInfoUtils.getInstance().getInfo(Constants.User_Name, "");
        a.click(R.id.bt_my);
        a.follow();
        a.click(R.id.userInfo_tv_nickName);
        a.follow();
        // Saving with the field still empty is refused with a toast.
        a.click(R.id.setNick_bt_ok);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.find(R.id.setNick_et_edit)).setText(name);
        a.click(R.id.setNick_bt_ok);
        assertEquals("设置的昵称与先前昵称一致,未修改", ShadowToast.getTextOfLatestToast());
        assertFalse(a.top.isFinishing());
    }
}
