package com.bradelia.bocajuniors;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServer;

/** Drives the app in tests as a user would: starts Main against the stand-in server and follows the screens it opens. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Runs the main looper until the condition holds, for up to 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Starts Main, as Splash does, and waits until it has loaded. */
    public static Main startMain() throws Exception {
        StubServer.ensureStarted();
        Main main = Robolectric.buildActivity(Main.class,
                new Intent(RuntimeEnvironment.getApplication(), Main.class)).setup().get();
        ViewGroup matches = main.findViewById(R.id.partido);
        waitFor(() -> matches.getChildCount() == 3);
        return main;
    }

    /** Waits for the screen the activity starts, which it may start off the main thread, and takes its intent. */
    public static Intent nextStarted(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Follows the intent the activity starts, as the system would, and sets the new screen up. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
