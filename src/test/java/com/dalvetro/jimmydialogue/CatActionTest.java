package com.dalvetro.jimmydialogue;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/** The home screen's cat: a touch on its head plays the head action from the assets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatActionTest {
    /** Width of the red shape across the frame's middle row, or 0 when the frame is not a head frame. */
    private static int headWidth(Drawable d) {
        if (!(d instanceof BitmapDrawable) || ((BitmapDrawable) d).getBitmap() == null) return 0;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            int c = b.getPixel(x, b.getHeight() / 2);
            if (Color.red(c) > 180 && Color.green(c) < 120 && Color.blue(c) < 120) n++;
        }
        return n;
    }

    @Test
    public void touchingTheHeadPlaysItsFramesAndSound() throws Exception {
        AppDriver app = new AppDriver();
        app.home();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        DataSource.setFileDescriptorTransform((fd, offset) -> "apk@" + offset);
        DataSource headSound = DataSource.toDataSource("apk@" + app.top.getAssets().openFd("Sounds/head.mp3").getStartOffset());

        View cat = app.top.findViewById(R.id.main_background);
        View head = AppDriver.find(R.id.head);
        head.performClick();
        assertEquals(View.INVISIBLE, head.getVisibility());
        assertEquals(View.INVISIBLE, app.top.findViewById(R.id.piano).getVisibility());

        Set<Integer> frames = new TreeSet<>();
        long end = System.currentTimeMillis() + 10000;
        while (head.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            int w = headWidth(cat.getBackground());
            if (w > 0) frames.add(w);
            Thread.sleep(10);
        }
        // the frames advanced (the shape grows frame by frame; the last one gives way to the idle
        // picture in the same message), then the touch areas came back
        assertTrue(frames.toString(), frames.size() >= 2);
        assertEquals(View.VISIBLE, head.getVisibility());
        assertEquals(0, headWidth(cat.getBackground()));
        assertTrue(players.stream().anyMatch(p -> headSound.equals(p.getDataSource())
                && p.getState() == ShadowMediaPlayer.State.STARTED));
    }
}
