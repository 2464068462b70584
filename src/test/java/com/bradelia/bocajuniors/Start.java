/*
 * Runs the app as a launcher would, against the stub server, with native graphics so that views
 * really draw. It builds Splash from the launch intent and polls its next started activity up to
 * 100 times at 50 ms, about 5 s. It builds Main from that intent and idles the main looper up to
 * 600 times, about 30 s, until the match flipper has a child. It then prints the visible texts and
 * the menu group names, and renders the decor view into a PNG.
 */
package com.bradelia.bocajuniors;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bradelia.bocajuniors.dominio.Menu;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.StubServer;

/**
 * The start: launches the app as a device would, against the stand-in server, prints the home
 * screen's texts and saves it as target/screens/Main.png. Run with
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer.ensureStarted();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        Intent next = null;
        // The loop stops at the first started intent; a fixed sleep would be either too short or
        // wasteful.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Main main = Robolectric.buildActivity(Main.class, next).setup().get();
        ViewGroup flipper = main.findViewById(R.id.partido);
        // Idling runs main-thread work posted by background loads, so their results reach the
        // views; the loop ends as soon as the flipper has a child.
        for (int i = 0; i < 600 && flipper.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = main.getWindow().getDecorView();
        print(root);
        ExpandableListAdapter menu = ((ExpandableListView) main.findViewById(R.id.elvMenuPrincipal)).getExpandableListAdapter();
        for (int g = 0; g < menu.getGroupCount(); g++) {
            System.out.println("menu: " + ((Menu) menu.getGroup(g)).get_nombre());
        }
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File out = new File("target/screens/Main.png");
        // mkdirs creates target/screens when missing; without it the FileOutputStream could not
        // create the file.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved " + out);
    }

    /**
     * Walks the view tree depth-first, parents before children, and prints each visible TextView
     * with non-empty text, so the output follows the on-screen order of the hierarchy.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
