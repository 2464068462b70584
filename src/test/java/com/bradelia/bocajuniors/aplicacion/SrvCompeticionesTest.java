/*
 * Tests the shared SrvCompeticiones singleton against the app context. season rewrites the cached
 * fixture with matches whose team1 is their day offset from today, so the picks of last,
 * before-last and next match can be read back as numbers. The second test installs a hand-built
 * current fixture and refreshes it twice; the fixture's date decides which reply the server sends,
 * and the test checks what the merge keeps and appends.
 */
package com.bradelia.bocajuniors.aplicacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.dominio.Incidente;
import com.bradelia.bocajuniors.estructura.DALFile;

import java.time.LocalDate;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServer;

/** Rules of jobs 2, 10 and 26: which matches SrvCompeticiones picks, and how it merges minute-by-minute news. */
@RunWith(RobolectricTestRunner.class)
public class SrvCompeticionesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The instance is shared across tests, so setUp hands it the context again before each one.
     */
    private final SrvCompeticiones srv = SrvCompeticiones.GetInstance();

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        srv.setmContext(app);
    }

    @Test
    public void picksMatchesAtTheEndsOfTheSeason() throws Exception {
        // With days -2, 3 and 5, the last match is -2, nothing comes before it so the before-last
        // match is an empty Fixture with a null date, and the next match is 3.
        season(-2, 3, 5);
        assertEquals("-2", srv.GetLastPartido().get_team1());
        assertNull(srv.GetBeforeLastPartido().get_date());
        assertEquals("3", srv.GetNextPartido().get_team1());

        // With days -9 and -2, there is no future match, so the next match has a null date.
        season(-9, -2);
        assertEquals("-2", srv.GetLastPartido().get_team1());
        assertEquals("-9", srv.GetBeforeLastPartido().get_team1());
        assertNull(srv.GetNextPartido().get_date());

        // With days 1 and 4, there is no past match, and as the assertions show, no next match is
        // picked either.
        season(1, 4);
        assertNull(srv.GetLastPartido().get_date());
        assertNull(srv.GetBeforeLastPartido().get_date());
        assertNull(srv.GetNextPartido().get_date());
    }

    @Test
    public void refreshKeepsWhatAnEmptyReplyLacksAndAppendsIncidents() {
        Fixture match = new Fixture();
        match.set_team1ImageUrl("");
        match.set_team2ImageUrl("");
        match.set_team1Gol("0");
        match.set_team2Gol("0");
        match.set_timePlayed("20:00 PT");
        Incidente known = new Incidente();
        match.get_incidentes().add(known);
        srv.setCurrentFixture(match);

        // One day back gets an empty reply: the scores, the time played and the single incident
        // all stay as they were.
        match.set_date(day(-1));
        srv.RefreshCurrentFixture();
        assertEquals("0-0 20:00 PT 1", match.get_team1Gol() + "-" + match.get_team2Gol() + " " + match.get_timePlayed() + " " + match.get_incidentes().size());

        // Seven days back gets a full reply: 2-1, 45:00 ST, and two goals appended after the known
        // incident, which stays at index 0.
        match.set_date(day(-7));
        srv.RefreshCurrentFixture();
        assertEquals("2-1 45:00 ST 3", match.get_team1Gol() + "-" + match.get_team2Gol() + " " + match.get_timePlayed() + " " + match.get_incidentes().size());
        assertEquals(known, match.get_incidentes().get(0));
        assertEquals("Gol de Club Ribera: Funes", match.get_incidentes().get(1).get_detail());
        assertEquals("Gol de Club Puerto: Paredes", match.get_incidentes().get(2).get_detail());
    }

    private static Date day(int fromToday) {
        // LocalDate.toString gives the yyyy-mm-dd text that ConvertDate parses.
        return Utils.ConvertDate(LocalDate.now().plusDays(fromToday).toString());
    }

    /** Replaces the app's cached fixture with one of the server's version, so the app reads it; each match's team1 is its day. */
    private void season(int... days) {
        // Fetching the full fixtures first stores the server's version in the cache, and the
        // builder copies that version into the new JSON.
        srv.GetAllFixturesFull();
        StringBuilder json = new StringBuilder("{\"version\":\"")
                .append(Utils.GetVersionJSON(DALFile.ReadFile(app, DALFile.FIXTURE_DATA))).append("\",\"fixture\":{\"match\":[");
        for (int d : days) {
            // A comma is written before every match except one whose day equals the first
            // argument.
            json.append(d == days[0] ? "" : ",").append("{\"date\":\"").append(LocalDate.now().plusDays(d)).append("\",\"team1\":\"").append(d)
                    .append("\",\"team2\":\"\",\"team1goals\":\"\",\"team2goals\":\"\",\"team1logo\":\"\",\"team2logo\":\"\",\"status\":0,"
                            + "\"tournament\":\"\",\"time_local\":\"\",\"round\":\"\",\"local\":\"\"}");
        }
        DALFile.SaveFile(app, DALFile.FIXTURE_DATA, json.append("]}}").toString());
    }
}
