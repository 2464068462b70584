/*
 * Drives the minute-by-minute screen reached by tapping a fixture row. The test restarts the stub
 * server, opens the first competition's fixture, taps row 2, checks both team names, and waits for
 * three incident rows. It cancels the activity's refresh timer so that only the test triggers
 * refreshes, and checks that each kind of incident gets its own icon. It then runs one refresh by
 * hand between measure and layout, and expects the new row only on a later pass. Tapping the row
 * again must show the time played from the latest refresh.
 */
package com.bradelia.bocajuniors;

import static com.bradelia.bocajuniors.CompetitionsTest.cells;
import static com.bradelia.bocajuniors.CompetitionsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

/** Job 10: minute by minute of the match tapped in the fixture; its list grows as the server reports incidents. */
@RunWith(RobolectricTestRunner.class)
public class MinutoAMinutoTest {

    @Test
    public void showsTheMatchItsIncidentsWithIconsAndNewOnesOnEachRefresh() throws Exception {
        // Stopping first forces a fresh start even if an earlier test left the server running with
        // its match advanced.
        StubServer.stop();
        StubServer.ensureStarted(); // today's match from its first stop
        FixtureActivity fixture = CompetitionsTest.open(AppDriver.startMain(), 0, FixtureActivity.class);
        MinutoAMinutoActivity mm = tapToday(fixture);
        View screen = mm.getWindow().getDecorView();
        assertEquals("Atletico Oeste|Club Puerto", cells(screen, R.id.tvFixtureNombreLocal, R.id.tvFixtureNombreVisitante));
        ListView incidents = mm.findViewById(R.id.listaIncidentes);
        AppDriver.waitFor(() -> incidents.getChildCount() == 3);
        // Without the cancel, the timer could add rows while the assertions below index the list's
        // children.
        mm.refreshTimer.cancel();
        assertEquals("12:40 PT|Amarilla para Medina (Atletico Oeste)", cells(incidents.getChildAt(1), R.id.tvIncidenteTime, R.id.tvIncidenteDescripcion));
        assertEquals(R.drawable.iconoincidente2, shadowOf(incidents.getChildAt(1).findViewById(R.id.ivIncidenteIcono).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.iconoincidente1, shadowOf(incidents.getChildAt(2).findViewById(R.id.ivIncidenteIcono).getBackground()).getCreatedFromResId());
        incidents.requestLayout(); // the list is measured, the timer adds an incident, then the list lays out
        incidents.measure(MeasureSpec.makeMeasureSpec(incidents.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(incidents.getHeight(), MeasureSpec.EXACTLY));
        // Running the task by hand between measure and layout simulates the timer firing mid-pass;
        // the next assertion requires the list to keep three children through that layout.
        mm.new TimerTaskRefresh().run();
        incidents.layout(incidents.getLeft(), incidents.getTop(), incidents.getRight(), incidents.getBottom());
        assertEquals(3, incidents.getChildCount());
        // The fourth row appears only after the adapter change reaches the list on a later pass.
        AppDriver.waitFor(() -> incidents.getChildCount() == 4);
        assertEquals("Remate de Ibarra que se va cerca", cells(incidents.getChildAt(3), R.id.tvIncidenteDescripcion));
        // The second tap opens a new activity whose timer is cancelled too; its header must show
        // "45:00 PT", the time from the refresh above.
        MinutoAMinutoActivity again = tapToday(fixture);
        again.refreshTimer.cancel();
        assertEquals("45:00 PT", cells(again.getWindow().getDecorView(), R.id.mmTimePlayed));
    }

    /**
     * Clicks the third fixture row, passing 2 as both position and id, and returns the
     * MinutoAMinutoActivity that AppDriver.follow yields for that tap.
     */
    private static MinutoAMinutoActivity tapToday(FixtureActivity fixture) {
        ((ListView) fixture.findViewById(R.id.listaItems)).performItemClick(rows(fixture, R.id.listaItems)[2], 2, 2);
        return AppDriver.follow(fixture, MinutoAMinutoActivity.class);
    }
}
