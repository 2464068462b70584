/*
 * Checks that the package's launch intent resolves to Splash, that Splash shows its content view,
 * finishes, and starts Main, and that no Splash inner-class thread dies with an uncaught
 * throwable. It temporarily swaps the process-wide default uncaught-exception handler for one that
 * collects throwables, and restores the previous handler in the finally block so later tests in
 * the same JVM keep it.
 */
package com.bradelia.bocajuniors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher opens Splash, which shows its layout, then opens Main and finishes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherShowsSplashThenOpensMain() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        // CopyOnWriteArrayList lets background threads add throwables while the test thread reads
        // the list.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        // The lambda records a throwable from any thread, so a crash on the splash thread becomes
        // a failed assertion rather than going unseen.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
            assertTrue(splash.findViewById(android.R.id.content) != null);
            // Main is only checked once Splash reports that it is finishing, since the next
            // started intent is looked up after that.
            AppDriver.waitFor(() -> splash.isFinishing());
            assertEquals(Main.class.getName(), AppDriver.nextStarted(splash).getComponent().getClassName());
            // Threads whose class is declared inside Splash are awaited until they end, so a crash
            // after Splash finishes is still recorded before the list is checked.
            for (Thread t : Thread.getAllStackTraces().keySet())
                if (t.getClass().getEnclosingClass() == Splash.class) AppDriver.waitFor(() -> !t.isAlive());
            assertEquals(List.of(), uncaught); // the splash thread ends without a crash
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(app);
        }
    }
}
