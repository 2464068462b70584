/*
 * Covers the competitions screens. Each is opened by open, which expands Main's menu group at
 * index 2 and clicks one of its children by index, then sets up the activity the click starts.
 * Rows are read with rows, which waits until a ListView has laid out children, and cells, which
 * joins TextView texts with "|". assertHighlight compares the text color of one field per row:
 * black where the flag is true and white elsewhere. The public helpers are also used by ClubTest,
 * HomeTest and EntretenimientoTest.
 */
package com.bradelia.bocajuniors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bradelia.bocajuniors.aplicacion.SrvCompeticiones;

import java.util.StringJoiner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 9 and 11 to 15: fixture, standings, scorers, relegation averages, cup places and international cup, opened from Main's menu. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionsTest {

    @Test
    public void fixtureListsLocalTournamentAndTapOpensMinuteByMinute() throws Exception {
        FixtureActivity fixture = open(AppDriver.startMain(), 0, FixtureActivity.class);
        ListView list = fixture.findViewById(R.id.listaItems);
        // Four matches are laid out; row 0 is played and shows its score with the title visible.
        assertEquals(4, list.getChildCount());
        View played = list.getChildAt(0);
        assertEquals("Fecha 4|Sportivo Centro|1|1|Club Puerto", cells(played, R.id.tvFixtureFecha,
                R.id.tvFixtureNombreLocal, R.id.tvFixtureGolesLocal, R.id.tvFixtureGolesVisitante, R.id.tvFixtureNombreVisitante));
        assertEquals(View.VISIBLE, played.findViewById(R.id.tvFixtureItemTitulo).getVisibility());
        View today = list.getChildAt(2);
        // A match that has not been played has empty score texts, so cells yields "Atletico
        // Oeste||"; its title is INVISIBLE, keeping its space.
        assertEquals("Atletico Oeste||", cells(today, R.id.tvFixtureNombreLocal, R.id.tvFixtureGolesLocal, R.id.tvFixtureGolesVisitante));
        assertEquals(View.INVISIBLE, today.findViewById(R.id.tvFixtureItemTitulo).getVisibility());
        list.performItemClick(today, 2, 2);
        // Read without waitFor, so the tap must start the minute-by-minute screen synchronously;
        // it also leaves the tapped match as the current fixture in the SrvCompeticiones
        // singleton.
        assertEquals(MinutoAMinutoActivity.class.getName(), shadowOf(fixture).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Atletico Oeste", SrvCompeticiones.GetInstance().getCurrentFixture().get_team1());
    }

    @Test
    public void standingsHighlightTheAppsTeam() throws Exception {
        View[] rows = rows(open(AppDriver.startMain(), 1, PosicionesActivity.class), R.id.lstPosiciones);
        // Texts are compared exactly, leading spaces included.
        assertEquals("  1|Club Puerto|  5|  3|  2|  0|  11", cells(rows[0], R.id.txtPosId, R.id.txtPosEquipo,
                R.id.txtPosJugados, R.id.txtPosGanados, R.id.txtPosEmpatados, R.id.txtPosPerdidos, R.id.txtPosPuntos));
        // Only as many rows are checked as flags are given; here row 0 must be black and row 1
        // white.
        assertHighlight(rows, R.id.txtPosEquipo, true, false);
    }

    @Test
    public void scorersHighlightTheAppsTeam() throws Exception {
        View[] rows = rows(open(AppDriver.startMain(), 2, GoleadoresActivity.class), R.id.lstGoleadores);
        assertEquals("  2|Ramon Funes|Club Ribera|  6", cells(rows[1], R.id.txtGoLId, R.id.txtGolJugador, R.id.txtGolEquipo, R.id.txtGolGoles));
        // Rows 0 and 3 must be black and rows 1 and 2 white; row 1 is a Club Ribera scorer.
        assertHighlight(rows, R.id.txtGolJugador, true, false, false, true);
    }

    @Test
    public void relegationAveragesHighlightTheAppsTeam() throws Exception {
        View[] rows = rows(open(AppDriver.startMain(), 3, DescensoActivity.class), R.id.lstDescensos);
        // The average is points over matches played to three places: 152 / 81 = 1.8765, shown as
        // 1.877.
        assertEquals("1|Club Puerto|81|152|1.877", cells(rows[0], R.id.txtDescId, R.id.txtDescEquipo,
                R.id.txtDescJugados, R.id.txtDescPuntos, R.id.txtDescPromedio));
        assertHighlight(rows, R.id.txtDescEquipo, true, false);
    }

    @Test
    public void cupPlacesHighlightTheAppsTeam() throws Exception {
        View[] rows = rows(open(AppDriver.startMain(), 4, AccesoCopasActivity.class), R.id.lstAccesoCopas);
        // Goal difference carries an explicit sign, and 44 / 24 = 1.8333 is shown as 1.833.
        assertEquals("2|Club Ribera|+12|24|44|1.833", cells(rows[1], R.id.txtAccId, R.id.txtAccEquipo,
                R.id.txtAccDG, R.id.txtAccJugados, R.id.txtAccPuntos, R.id.txtAccPromedio));
        assertHighlight(rows, R.id.txtAccEquipo, true, false);
    }

    @Test
    public void internationalCupShowsAPagePerStageAndFlingsBetweenThem() throws Exception {
        CopaInternacionalActivity copa = open(AppDriver.startMain(), 5, CopaInternacionalActivity.class);
        ViewFlipper pages = copa.findViewById(R.id.viewFlipper1);
        // One page per stage: the group table first, then the knockout round.
        assertEquals(2, pages.getChildCount());
        View[] groups = rows(pages.getChildAt(0), R.id.lstGrupo);
        assertEquals("  1|Club Puerto|  6|  13", cells(groups[0], R.id.txtPosId, R.id.txtPosEquipo, R.id.txtPosJugados, R.id.txtPosPuntos));
        assertHighlight(groups, R.id.txtPosEquipo, true, false);
        long t = SystemClock.uptimeMillis();
        // The swipe goes straight to the activity's onTouchEvent, moving from x 400 through 250 to
        // 100 within 20 ms, and must bring the second page into view.
        copa.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        copa.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 250, 300, 0));
        copa.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 300, 0));
        assertEquals(1, pages.getDisplayedChild());
        assertEquals("Octavos de final", cells(pages.getChildAt(1), R.id.tvFinalesTitulo));
        assertEquals("Club Puerto|Deportivo Andes", cells(rows(pages.getChildAt(1), R.id.lvFinalesPartidos)[0],
                R.id.tvFixtureNombreLocal, R.id.tvFixtureNombreVisitante));
    }

    /** Opens a child of Main's "Competiciones" menu group as a tap on it would. */
    public static <T extends Activity> T open(Main main, int child, Class<T> screen) {
        ExpandableListView menu = main.findViewById(R.id.elvMenuPrincipal);
        // Index 2 is the "Competiciones" group; expanding it directly gives its children flat
        // positions without a group click.
        menu.expandGroup(2);
        menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, child)), child);
        return AppDriver.follow(main, screen);
    }

    /** The rows a list shows, once it has them. */
    public static View[] rows(Activity screen, int listId) {
        return rows(screen.getWindow().getDecorView(), listId);
    }

    /** The rows a list within the view shows, once it has them. */
    public static View[] rows(View screen, int listId) {
        ListView list = screen.findViewById(listId);
        // Rows may arrive only after the data loads, so this waits up to AppDriver's timeout; it
        // returns the laid-out children, not every adapter item.
        AppDriver.waitFor(() -> list.getChildCount() > 0);
        View[] rows = new View[list.getChildCount()];
        for (int i = 0; i < rows.length; i++)
            rows[i] = list.getChildAt(i);
        return rows;
    }

    /** The texts of the given views of a row, joined by "|". */
    public static String cells(View row, int... ids) {
        // Each id must resolve to a TextView; an empty text still adds an empty segment between
        // the separators.
        StringJoiner texts = new StringJoiner("|");
        for (int id : ids)
            texts.add(((TextView) row.findViewById(id)).getText());
        return texts.toString();
    }

    private static void assertHighlight(View[] rows, int id, boolean... appTeam) {
        // The message names the row index so a failure shows which row had the wrong color.
        for (int i = 0; i < appTeam.length; i++)
            assertEquals("row " + i, appTeam[i] ? Color.BLACK : Color.WHITE, ((TextView) rows[i].findViewById(id)).getCurrentTextColor());
    }
}
