package crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

import com.tamsiree.rxkit.activity.ActivityCrash;
import com.tamsiree.rxkit.crash.RxCrashConfig;
import com.xn.WestBullStock.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** The crash handler the application installs. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionOpensTheCrashScreenAndEndsTheProcessTheAndroidWay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        crashOnAThread("quote feed broke");
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityCrash.class.getName(), screen.getComponent().getClassName());
        assertTrue(screen.getStringExtra("com.tamsiree.rxkit.crash.rxcrashtool.EXTRA_STACK_TRACE")
                .contains("IllegalStateException: quote feed broke"));
        RxCrashConfig config = (RxCrashConfig) screen.getSerializableExtra("com.tamsiree.rxkit.crash.rxcrashtool.EXTRA_CONFIG");
        assertEquals(SplashActivity.class, config.getRestartActivityClass());
        assertTrue(app.getSharedPreferences("RxCrashTool", 0).getLong("last_crash_timestamp", -1) > 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // a second crash within the minimum gap is a crash loop: no crash screen again
        crashOnAThread("again");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static void crashOnAThread(String message) throws InterruptedException {
        Thread t = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        t.start();
        t.join();
    }
}
