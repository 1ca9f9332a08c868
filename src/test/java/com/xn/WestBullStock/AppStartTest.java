package com.xn.WestBullStock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xn.WestBullStock.activity.main.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.data.InfoDatabase;
import standin.InfoDbSeed;

/**
 * The start: boots the app from the manifest's launcher, lets the splash run its course and saves a
 * PNG of each screen it reaches under target/screens/ (README: "Start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class AppStartTest {

    @Rule
    public final TestRule calls = TestLogin.dropCallsAfterEach();

    @BeforeClass
    public static void startStandIns() throws Exception {
        TestLogin.startStandIns();
        TestLogin.startChatStandIn();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        TestLogin.stopStandIns();
    }

    @Test
    public void startsFromLauncherAndReachesHomeWithItsFiveTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InfoDbSeed.install(app);
        InfoDatabase.instance = null;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> splashRun =
                Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup();
        // The splash sets the saved (default: night) mode, so AppCompat recreates it once.
        shadowOf(Looper.getMainLooper()).idle();
        Activity splash = splashRun.get();
        TestLogin.saveScreen(splash, "01-splash");

        // First visit: intro video, then the advert with its countdown, then home.
        View advert = splash.findViewById(R.id.lay_advert);
        boolean advertSaved = false;
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (advert.getVisibility() == View.VISIBLE && !advertSaved) {
                TestLogin.saveScreen(splash, "01-advert");
                advertSaved = true;
            }
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash opens the next screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the first visit shows the advert", advertSaved);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestLogin.saveScreen(home, "02-home");
        TabLayout tabs = home.findViewById(R.id.lay_tab);
        ViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            tabs.getTabAt(i).view.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(i, pager.getCurrentItem());
            TestLogin.saveScreen(home, "03-tab" + i);
        }

        // Returning visitor (isVisited saved): the video ends straight into home, no advert.
        ActivityController<? extends Activity> again =
                Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup();
        next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash opens home again", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("isShow"));
        assertEquals(View.GONE, again.get().findViewById(R.id.lay_advert).getVisibility());
    }
}
