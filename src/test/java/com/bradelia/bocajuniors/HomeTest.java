/*
 * Tests Main: what it shows once loaded, the sliding menu and what its items open, the match
 * flipper's gestures, and the back key. Every test starts Main with AppDriver.startMain, which
 * returns once three matches are shown. key sends a down and an up event, and touch synthesizes a
 * gesture from a list of x positions at y 40. The clock field moves forward by 1000 ms for each
 * gesture, so successive gestures never reuse event times.
 */
package com.bradelia.bocajuniors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ViewFlipper;

import com.bradelia.bocajuniors.aplicacion.SrvCompeticiones;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Menu;
import com.bradelia.bocajuniors.estructura.DALFile;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2 to 5: the home screen, its menu, its matches and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit builds a new instance per test, so each test starts from the uptime at construction.
     */
    private long clock = SystemClock.uptimeMillis();

    @Test
    public void homeShowsLatestNewsThreeMatchesAndMenuGroups() throws Exception {
        Main main = AppDriver.startMain();
        // The latest dialog is the loading dialog with its title and message from string
        // resources; by the time startMain returns it must be dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        assertEquals(main.getString(R.string.LoadingTitle), shadowOf(loading).getTitle().toString());
        assertEquals(main.getString(R.string.LoadingText), shadowOf((ProgressDialog) loading).getMessage().toString());
        assertFalse(loading.isShowing());

        assertEquals("Club Puerto visita a Atletico Oeste por la sexta fecha", CompetitionsTest.cells(main.findViewById(R.id.main_noticia), R.id.noticia_main_titulo));
        String description = CompetitionsTest.cells(main.findViewById(R.id.main_noticia), R.id.noticia_main_contenido);
        // The description is cut to 102 characters in all, the last three being "...".
        assertTrue(description.startsWith("El equipo viaja") && description.endsWith("...") && description.length() == 102);
        NewsTest.assertPicture(main.findViewById(R.id.noticia_main_foto));

        ViewFlipper matches = main.findViewById(R.id.partido);
        // Three matches are shown, the middle one, today's match, being displayed; its date text
        // equals today's date formatted by Utils.DateToString.
        assertEquals(1, matches.getDisplayedChild());
        String[] teams = {"Club Ribera", "Atletico Oeste", "Deportivo Andes"};
        for (int i = 0; i < 3; i++) {
            View match = matches.getChildAt(i);
            String both = CompetitionsTest.cells(match, R.id.tvFixtureNombreLocal) + " - " + CompetitionsTest.cells(match, R.id.tvFixtureNombreVisitante);
            // Club Puerto may be either the home or the away side, so only containment is checked.
            assertTrue(both, both.contains(teams[i]) && both.contains("Club Puerto"));
        }
        assertEquals(Utils.DateToString(new Date()), CompetitionsTest.cells(matches.getChildAt(1), R.id.tvFixtureItemFecha));
        assertEquals(View.VISIBLE, matches.getChildAt(0).findViewById(R.id.tvFixtureItemTitulo).getVisibility());

        ExpandableListAdapter menu = ((ExpandableListView) main.findViewById(R.id.elvMenuPrincipal)).getExpandableListAdapter();
        String[] groups = {"Noticias", "Minuto a minuto", "Competiciones", "El club", "Entretenimiento"};
        assertEquals(groups.length, menu.getGroupCount());
        for (int g = 0; g < groups.length; g++) {
            assertEquals(groups[g], ((Menu) menu.getGroup(g)).get_nombre());
        }
    }

    @Test
    public void homeLoadsWithAFeedWithoutNews() throws Exception {
        // The cached feed carries the stand-in's version, so the server answers "OK" and the app reads it.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), DALFile.RSS_DATA).toPath(),
                "<rss version=\"2.0\"><channel><version>5</version><title>Clipvista Boca</title></channel></rss>");
        // With an empty feed the news area stays empty while the menu still has all five groups.
        Main main = AppDriver.startMain();
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.main_noticia)).getChildCount());
        assertEquals(5, ((ExpandableListView) main.findViewById(R.id.elvMenuPrincipal)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void menuSlidesAndOpensScreensAndLinks() throws Exception {
        Main main = AppDriver.startMain();
        View fake = main.findViewById(R.id.btnFake);
        View max = main.findViewById(R.id.btnMaximizar);
        // The menu key hides btnFake and shows btnMaximizar; clicking btnMaximizar swaps them, and
        // clicking btnFake shows btnMaximizar again.
        key(main, KeyEvent.KEYCODE_MENU);
        assertTrue(fake.getVisibility() == View.GONE && max.getVisibility() == View.VISIBLE);
        max.performClick();
        assertTrue(fake.getVisibility() == View.VISIBLE && max.getVisibility() == View.GONE);
        fake.performClick();
        assertEquals(View.VISIBLE, max.getVisibility());

        ExpandableListView list = main.findViewById(R.id.elvMenuPrincipal);
        // Clearing the current fixture first shows that the tap itself sets it.
        SrvCompeticiones.GetInstance().setCurrentFixture(null);
        // Flat position 1 is the "Minuto a minuto" group; clicking that group starts the
        // minute-by-minute screen for today's match.
        list.performItemClick(null, 1, 1);
        assertEquals(MinutoAMinutoActivity.class.getName(), AppDriver.nextStarted(main).getComponent().getClassName());
        assertEquals("Atletico Oeste", SrvCompeticiones.GetInstance().getCurrentFixture().get_team1());

        // Position 4 is the "Entretenimiento" group; once it is expanded its children sit at
        // positions 5 onward, so position 8 is child 3, which starts a VIEW intent for a web
        // address.
        list.performItemClick(null, 4, 4);
        assertTrue(list.isGroupExpanded(4));
        list.performItemClick(null, 5, 0);
        assertEquals(SMSActivity.class.getName(), AppDriver.nextStarted(main).getComponent().getClassName());
        list.performItemClick(null, 8, 3);
        Intent web = AppDriver.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.youtube.com/", web.getDataString());
    }

    @Test
    public void matchesFlipAndOpenTheStartedMatch() throws Exception {
        Main main = AppDriver.startMain();
        ViewFlipper matches = main.findViewById(R.id.partido);
        int width = main.getWindowManager().getDefaultDisplay().getWidth();
        // A leftward drag from x 250 to 50 shows the next match, index 2.
        touch(matches, 250, 150, 50);
        assertEquals(2, matches.getDisplayedChild());
        SrvCompeticiones.GetInstance().setCurrentFixture(null);
        // A tap in the middle of the third match starts nothing and leaves the current fixture
        // unset.
        touch(matches, width / 2);
        assertNull(SrvCompeticiones.GetInstance().getCurrentFixture());
        // Taps near the left and right edges step back and forward one match.
        touch(matches, 10);
        assertEquals(1, matches.getDisplayedChild());
        touch(matches, width - 10);
        assertEquals(2, matches.getDisplayedChild());
        touch(matches, 10);
        // A tap in the middle of the displayed match, index 1, must open minute by minute for it.
        touch(matches, width / 2);
        assertEquals(MinutoAMinutoActivity.class.getName(), AppDriver.nextStarted(main).getComponent().getClassName());
        assertEquals("Atletico Oeste", SrvCompeticiones.GetInstance().getCurrentFixture().get_team1());

        main.findViewById(R.id.vivo).performClick();
        // The start must be synchronous, as there is no wait before reading it.
        assertEquals(CampeonAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeavingOrShutsTheMenu() throws Exception {
        Main main = AppDriver.startMain();
        // Back with the menu shut asks for confirmation; "No" must dismiss the dialog and leave
        // Main running.
        key(main, KeyEvent.KEYCODE_BACK);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("¿Seguro que desea salir?", shadowOf(ask).getMessage().toString());
        assertEquals("No", ask.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.waitFor(() -> !ask.isShowing());
        assertFalse(main.isFinishing());

        main.findViewById(R.id.btnFake).performClick();
        // After btnFake is tapped, back leaves btnFake visible and no new dialog appears, as the
        // same dialog is still the latest.
        key(main, KeyEvent.KEYCODE_BACK);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnFake).getVisibility());
        assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());

        // The next back asks again with a fresh dialog, and "Si" must finish Main.
        key(main, KeyEvent.KEYCODE_BACK);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(ask, again);
        assertEquals("Si", again.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(main::isFinishing);
    }

    private static void key(Main main, int code) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** A finger put down at the first x, moved through the others, and lifted at the last. */
    private void touch(View view, float... xs) {
        clock += 1000;
        for (int i = 0; i < xs.length; i++) {
            // The first point is always ACTION_DOWN, even when it is also the last.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(clock, clock + 10 * i, action, xs[i], 40, 0));
        }
        // A single x yields only a down event in the loop, so a matching up at the same x follows
        // 10 ms later, making a tap.
        if (xs.length == 1) {
            view.dispatchTouchEvent(MotionEvent.obtain(clock, clock + 10, MotionEvent.ACTION_UP, xs[0], 40, 0));
        }
    }
}
