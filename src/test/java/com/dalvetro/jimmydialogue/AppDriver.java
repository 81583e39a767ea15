package com.dalvetro.jimmydialogue;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Drives the app under Robolectric as Android would: launch, settle the main looper, follow started screens. */
public class AppDriver {
    public Activity top;
    public final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /**
     * Starts the activity that the manifest marks MAIN/LAUNCHER. Each test runs on a device of its
     * own: Robolectric leaves ANDROID_ID empty, which would make every test the same learner.
     */
    public Activity launch() throws Exception {
        // The device's player: it plays every sound it is given for half a second, silently.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Context app = RuntimeEnvironment.getApplication();
        if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true);
        controllers.add(c);
        top = c.get();
        settle();
        return top;
    }

    /** Reaches the home screen from the launcher as a learner would, agreeing to the consent popups if they show. */
    public Activity home() throws Exception {
        launch();
        if (find(R.id.ppl_read_agree) != null) {
            click(R.id.ppl_read_agree);
            for (int i = 0; i < 3; i++) click(R.id.ppl_agree_click);
        }
        return follow();
    }

    /**
     * A new learner whose coins were bought from the payment provider (test code); the app is
     * closed and launched again, and its login stores the balance. Returns the new run, at home.
     */
    public static AppDriver homeWithCoins(String price) throws Exception {
        AppDriver first = new AppDriver();
        first.home();
        payAsProvider(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""), price);
        first.controllers.forEach(c -> c.pause().stop().destroy());
        AppDriver app = new AppDriver();
        app.home();
        return app;
    }

    /** Clicks the shown view with this id (popups first) and lets the app settle. */
    public void click(int id) throws Exception {
        View v = find(id);
        if (v == null) throw new AssertionError("no view shown with id " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        v.performClick();
        settle();
    }

    /**
     * Test code only: plays the payment provider. It orders a package for the learner at the backend
     * stand-in, as the app does, and sends the provider's notification that the order is paid.
     */
    public static void payAsProvider(String userId, String price) throws Exception {
        String root = Constants.HttpRequestHeader.replaceAll("pyapi/$", "");
        String order = http("GET", root + "wechat/pay/apppay.php?userid=" + userId + "&price=" + price, null);
        providerPays(new JSONObject(order).getString("prepayid"));
    }

    /** Test code only: the payment provider's notification that this order is paid. */
    public static void providerPays(String prepayId) throws Exception {
        http("POST", Constants.HttpRequestHeader.replaceAll("pyapi/$", "") + "wechat/pay/notify.php", "prepayid=" + prepayId);
    }

    private static String http(String method, String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper (and lets network threads answer) until nothing happens for a while. */
    public void settle() {
        long quietSince = System.currentTimeMillis(), end = quietSince + 20000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(getMainLooper()).isIdle() || shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() > 0;
            shadowOf(getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (busy) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 1500) break;
            try { Thread.sleep(30); } catch (InterruptedException e) { return; }
        }
    }

    /** Follows the screen that the top activity started, if any; returns it (or the same top). */
    public Activity follow() throws Exception {
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next != null && next.getComponent() != null) start(next);
        for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                controllers.remove(c);
            }
        }
        return top;
    }

    /** The root views of every window on screen: the activity's decor view and each popup. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() throws Exception {
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        Object global = g.getMethod("getInstance").invoke(null);
        Field f = g.getDeclaredField("mViews");
        f.setAccessible(true);
        return new ArrayList<>((List<View>) f.get(global));
    }

    /** Finds a view by id in the newest window that has it (popups first). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(int id) throws Exception {
        List<View> w = windows();
        for (int i = w.size() - 1; i >= 0; i--) {
            View v = w.get(i).findViewById(id);
            if (v != null && v.isShown()) return (T) v;
        }
        return null;
    }

    public static List<String> texts() throws Exception {
        List<String> out = new ArrayList<>();
        for (View root : windows()) collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Draws every window, bottom to top, into one PNG. */
    public static void screenshot(String path) throws Exception {
        List<View> w = windows();
        View base = w.get(0);
        for (View v : w) if (v.getWidth() > base.getWidth()) base = v;
        Bitmap b = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        for (View v : w) {
            if (!v.isShown() || v.getWidth() == 0) continue;
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            if (v.getLayoutParams() instanceof WindowManager.LayoutParams && at[0] == 0 && at[1] == 0 && v != base) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
                at[0] = lp.x;
                at[1] = lp.y;
            }
            c.save();
            c.translate(at[0], at[1]);
            v.draw(c);
            c.restore();
        }
        try (FileOutputStream o = new FileOutputStream(path)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
