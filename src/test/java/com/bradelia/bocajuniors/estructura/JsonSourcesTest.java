/*
 * Opens the standings screen, menu group 1, several times to show how the cached version behaves.
 * First the data comes from the server. Then the cached file is edited while its version stays the
 * same, and the edited name must appear, both with the server up and with it stopped. With the
 * standings and fixture caches deleted and no server, the standings and fixture screens must each
 * close and show the connection toast.
 */
package com.bradelia.bocajuniors.estructura;

import static com.bradelia.bocajuniors.CompetitionsTest.cells;
import static com.bradelia.bocajuniors.CompetitionsTest.open;
import static com.bradelia.bocajuniors.CompetitionsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bradelia.bocajuniors.AppDriver;
import com.bradelia.bocajuniors.FixtureActivity;
import com.bradelia.bocajuniors.Main;
import com.bradelia.bocajuniors.PosicionesActivity;
import com.bradelia.bocajuniors.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/**
 * Jobs 9 and 11 to 14 rest on the JSON sources' version cache; DALPosicionesJSON (standings) stands for
 * all DAL*JSON, which share its pattern. Without data, the screens that load in onCreate (fixture) and
 * in a background task (standings and the rest) toast and close.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonSourcesTest {

    @Test
    public void cachedVersionIsReadOnOkAndWhenTheServerIsDown() throws Exception {
        Main main = AppDriver.startMain();
        assertEquals("Club Puerto", firstStandingsTeam(main));
        File cache = new File(main.getFilesDir(), DALFile.POSICIONES_DATA);
        // Only the team name changes and the version is left alone, so seeing "Cached Puerto"
        // proves the app used the cache instead of downloading again.
        Files.writeString(cache.toPath(), Files.readString(cache.toPath()).replace("Club Puerto", "Cached Puerto"));
        assertEquals("Cached Puerto", firstStandingsTeam(main));
        StubServer.stop();
        try {
            assertEquals("Cached Puerto", firstStandingsTeam(main));
            // Because && short-circuits, the fixture cache is deleted only if the standings delete
            // succeeded, and the assertion fails if either delete fails.
            assertTrue(cache.delete() && new File(main.getFilesDir(), DALFile.FIXTURE_DATA).delete());
            assertClosesWithToast(open(main, 1, PosicionesActivity.class));
            assertClosesWithToast(open(main, 0, FixtureActivity.class));
        } finally {
            StubServer.ensureStarted();
        }
    }

    private static String firstStandingsTeam(Main main) {
        // Opens the standings screen, takes the first row of its list, and returns the team name
        // shown in that row.
        return cells(rows(open(main, 1, PosicionesActivity.class), R.id.lstPosiciones)[0], R.id.txtPosEquipo);
    }

    private static void assertClosesWithToast(Activity screen) {
        // Polls until the screen is finishing, then checks the latest toast text.
        AppDriver.waitFor(screen::isFinishing);
        assertEquals("Hubo un problema con la conexion", ShadowToast.getTextOfLatestToast());
        // Reset clears the recorded toasts, so the next call cannot read this toast as its own.
        ShadowToast.reset();
    }
}
