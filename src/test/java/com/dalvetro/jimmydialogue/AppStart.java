package com.dalvetro.jimmydialogue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the program as Android would (MyApplication, then the launcher activity),
 * follows the screens it opens until it settles, prints the texts on screen and writes
 * target/start.png. Run it with the README's start command; -Dstart.clicks=id,id,... taps those
 * views in turn, as a learner would, before the texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        while (app.top != app.follow()) { }
        for (String id : System.getProperty("start.clicks", "").split(",")) {
            if (id.isEmpty()) continue;
            app.click(app.top.getResources().getIdentifier(id, "id", app.top.getPackageName()));
            while (app.top != app.follow()) { }
        }
        System.out.println("== screen: " + app.top.getClass().getName());
        for (String t : AppDriver.texts()) System.out.println(t);
        AppDriver.screenshot("target/start.png");
        System.out.println("== screenshot: target/start.png");
    }
}
