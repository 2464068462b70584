/*
 * Opens the news screen by clicking the first entry of Main's expandable menu. It checks the feed
 * title and date, the rows and pictures, the options menu, the detail screen for the second row,
 * and the failure row shown when the server is down and no cached feed exists. pubDate computes
 * the expected dates relative to today, at noon local time, in RFC 1123 form. assertPicture tells
 * loaded pictures from placeholders by their 16 px width.
 */
package com.bradelia.bocajuniors;

import static com.bradelia.bocajuniors.CompetitionsTest.cells;
import static com.bradelia.bocajuniors.CompetitionsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bradelia.bocajuniors.estructura.DALFile;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

/** Jobs 7 and 8: the news feed, opened from Main's menu, the item a tap opens, and the feed's failure item. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsListsTheFeedWithPicturesAndOffersItsMenu() throws Exception {
        NoticiasActivity news = openNews();
        assertEquals("Clipvista Boca|" + pubDate(0), cells(news.getWindow().getDecorView(), R.id.feedtitle, R.id.feedpubdate));
        View[] rows = rows(news, R.id.itemlist);
        // The feed yields three rows; the second is the item that the detail test also taps.
        assertEquals(3, rows.length);
        assertEquals("Triunfo en el clasico", cells(rows[1], R.id.txtNoticia));
        assertPicture(rows[1].findViewById(R.id.imgNoticia));
        news.openOptionsMenu();
        // The options menu is not there right after openOptionsMenu, so the test polls for it
        // before reading it.
        AppDriver.waitFor(() -> shadowOf(news).getOptionsMenu() != null);
        Menu menu = shadowOf(news).getOptionsMenu();
        assertEquals(2, menu.size());
        assertEquals("Choose RSS Feed|Refresh", menu.getItem(0).getTitle() + "|" + menu.getItem(1).getTitle());
    }

    @Test
    public void tappedItemShowsItsTitleTextDateAndPicture() throws Exception {
        NoticiasActivity news = openNews();
        ((ListView) news.findViewById(R.id.itemlist)).performItemClick(rows(news, R.id.itemlist)[1], 1, 1);
        NoticiasDetail item = AppDriver.follow(news, NoticiasDetail.class);
        View screen = item.getWindow().getDecorView();
        // The item's date is seven days before today, built by pubDate with -7.
        assertEquals("Triunfo en el clasico|Con goles de Pereyra y Paredes, Club Puerto le gano 2 a 1 a Club Ribera en su estadio"
                + " y quedo solo en lo mas alto de la tabla del torneo.|" + pubDate(-7),
                cells(screen, R.id.tvNoticiaTitulo, R.id.tvNoticiaContenido, R.id.noticia_time));
        assertPicture(screen.findViewById(R.id.image));
    }

    @Test
    public void serverDownWithoutCacheListsTheFailureItem() throws Exception {
        Main main = AppDriver.startMain();
        // The delete must succeed, which shows that starting Main wrote the cached feed. With it
        // gone, nothing can fill the list from disk, so the failure item is the expected first
        // row.
        assertTrue(new File(main.getFilesDir(), DALFile.RSS_DATA).delete());
        StubServer.stop();
        try {
            View[] rows = rows(open(main), R.id.itemlist);
            assertEquals("Fallo la conexión", cells(rows[0], R.id.txtNoticia));
        } finally {
            // The finally block restarts the server so that later tests find it running even when
            // the assertion fails.
            StubServer.ensureStarted();
        }
    }

    private static NoticiasActivity openNews() throws Exception {
        return open(AppDriver.startMain());
    }

    private static NoticiasActivity open(Main main) throws Exception {
        ((ExpandableListView) main.findViewById(R.id.elvMenuPrincipal)).performItemClick(null, 0, 0);
        return AppDriver.follow(main, NoticiasActivity.class);
    }

    private static String pubDate(int days) {
        // Takes today plus the given days, for example -7 for a week ago, sets it to 12:00 in the
        // system zone, and formats it as RFC 1123.
        return DateTimeFormatter.RFC_1123_DATE_TIME.format(LocalDate.now().plusDays(days).atTime(12, 0).atZone(ZoneId.systemDefault()));
    }

    /** The stand-in's pictures are 16 px squares; the app's placeholders are larger. */
    static void assertPicture(ImageView picture) {
        // The check passes only once the view holds a BitmapDrawable exactly 16 px wide; any other
        // drawable keeps it waiting.
        AppDriver.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 16);
    }
}
