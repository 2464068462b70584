/*
 * Exercises the club section screens. Each test reaches its screen through fromMenu, which starts
 * Main with AppDriver, taps a menu group and then one of its children by their shown names, and
 * sets up the activity that tap starts. Checks read back what the screen shows: TextView texts
 * joined with "|" through CompetitionsTest.cells, the resource id each ImageView's drawable was
 * created from through picture, and the last URL each WebView was asked to load. Cover-flow
 * selections go through select, which idles the main looper after setSelection so that any work
 * posted there runs before the assertions. Flings are built as a down, move and up touch event
 * sequence.
 */
package com.bradelia.bocajuniors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.bradelia.bocajuniors.dominio.Menu;
import com.bradelia.bocajuniors.dominio.Pantalla;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 16-23: the El club screens (squad, idols, idol page, titles, jerseys, history in pictures, history, stadium). */
@RunWith(RobolectricTestRunner.class)
public class ClubTest {

    /** Starts Main, taps the menu group and its child as a user would, and returns the screen it opens. */
    static <T extends Activity> T fromMenu(String group, String child, Class<T> screen) throws Exception {
        // startMain returns only once Main's match flipper holds three children, so the screen has
        // finished its first load before the menu is searched.
        Main main = AppDriver.startMain();
        ExpandableListView menu = main.findViewById(R.id.elvMenuPrincipal);
        ExpandableListAdapter items = menu.getExpandableListAdapter();
        // Linear search by shown name with no bound of its own, so the group and child names
        // passed in must exist in the adapter.
        int g = 0;
        while (!((Menu) items.getGroup(g)).get_nombre().equals(group)) g++;
        int c = 0;
        while (!((Pantalla) items.getChild(g, c)).get_nombre().equals(child)) c++;
        // The group is clicked first because a child has a flat list position only while its group
        // is expanded; the group and child indexes are passed as the click ids.
        menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), g);
        menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), c);
        // follow waits for the started intent, checks it targets the expected class and sets that
        // activity up.
        return AppDriver.follow(main, screen);
    }

    /**
     * Reads Robolectric's record of the drawable resource the view's image was built from; the
     * view must be an ImageView showing a resource drawable.
     */
    static int picture(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /**
     * Searches the whole decor view, so any TextView on the screen with one of the ids counts, in
     * the order the ids are given.
     */
    private static String texts(Activity screen, int... ids) {
        return CompetitionsTest.cells(screen.getWindow().getDecorView(), ids);
    }

    /**
     * Idling the main looper lets the selection's listeners run, and with them the texts and
     * pictures they update.
     */
    private static void select(AdapterView<?> flow, int position) {
        flow.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Order matches the "|"-separated expectations: number, first name, last name, height, weight,
     * birth date, birth place and position.
     */
    private static final int[] PLAYER = {R.id.tvJugadorNumber, R.id.tvJugadorFirstName, R.id.tvJugadorLastName, R.id.tvJugadorHeight,
            R.id.tvJugadorWeight, R.id.tvJugadorBirthDate, R.id.tvJugadorBirthPlace, R.id.tvJugadorPosition};

    @Test
    public void squadShowsTheSelectedPlayer() throws Exception {
        // Four players are listed; the first one is shown on opening, and selecting index 2 shows
        // the third, "8|Diego|...".
        JugadoresActivity squad = fromMenu("El club", "Plantel", JugadoresActivity.class);
        AdapterView<?> flow = squad.findViewById(R.id.coverflowReflect);
        assertEquals(4, flow.getCount());
        assertEquals("1|Martin|Gomez|1.88 m.|84 kg.|12/3/1985|Rosario|Arquero", texts(squad, PLAYER));
        select(flow, 2);
        assertEquals("8|Diego|Fernandez|1.74 m.|70 kg.|23/11/1990|Mendoza|Volante", texts(squad, PLAYER));
    }

    @Test
    public void idolsShowTheSelectedIdol() throws Exception {
        IdolosActivity idols = fromMenu("El club", "\u00cddolos", IdolosActivity.class);
        int[] fields = {R.id.tvJugadorFirstName, R.id.tvJugadorLastName, R.id.idoloTitulos, R.id.idoloTrayectoria, R.id.idoloDesc};
        // Only prefixes are compared because the description runs on; selecting index 1 then
        // switches every field to the second idol.
        assertTrue(texts(idols, fields).startsWith("Pedro Bleo|FOURNOL,|4|1911/13 y 1915/24|Calomino."));
        select(idols.findViewById(R.id.coverflowReflectIdolos), 1);
        assertTrue(texts(idols, fields).startsWith("Americo Miguel|TESORIERE,|5|1917/20 y 1922/27|Considerado"));
    }

    @Test
    public void idolPageLoadsTheTappedIdolsAddress() throws Exception {
        IdolosActivity idols = fromMenu("El club", "\u00cddolos", IdolosActivity.class);
        AdapterView<?> flow = idols.findViewById(R.id.coverflowReflectIdolos);
        String[] names = {"tarasconi", "varallo"};
        for (int i = 0; i < names.length; i++) {
            // Clicks positions 2 and 4 (2 + 2 * i), which must open the pages for the third and
            // fifth idols; each click starts its own intent, which follow consumes before the next
            // one.
            flow.performItemClick(null, 2 + 2 * i, 2 + 2 * i);
            IdolosActivityDetail page = AppDriver.follow(idols, IdolosActivityDetail.class);
            assertEquals("file:///android_res/drawable/idolos_" + names[i] + "_225x270.png",
                    shadowOf((WebView) page.findViewById(R.id.wvIdolo)).getLastLoadedUrl());
            // Robolectric's WebView only records the URL, so the drawable it names is looked up
            // separately; getIdentifier returns 0 when no such resource exists.
            assertNotEquals(0, page.getResources().getIdentifier("idolos_" + names[i] + "_225x270", "drawable", page.getPackageName()));
        }
    }

    @Test
    public void titlesShowNationalThenInternationalTrophies() throws Exception {
        // National trophies are shown first with the national button in its selected picture; the
        // first trophy's years are one line each, each ending in a newline.
        TitulosActivity titles = fromMenu("El club", "T\u00edtulos", TitulosActivity.class);
        int[] trophy = {R.id.TituloTrofeo, R.id.tvAniosGanados};
        assertTrue(texts(titles, trophy).startsWith("Primera Divisi\u00f3n|Apertura 1992\nApertura 1998\n"));
        assertEquals(R.drawable.titulo_nacional_selected, picture(titles.findViewById(R.id.btnTitulosNacionales)));
        // Tapping the international button swaps both button pictures and hides the national flow
        // with GONE, so it takes no space.
        titles.findViewById(R.id.btnTitulosInternacionales).performClick();
        assertEquals("Copa Libertadores|1977\n1978\n2000\n2001\n2003\n2007\n", texts(titles, trophy));
        assertEquals(R.drawable.titulo_internacional_selected, picture(titles.findViewById(R.id.btnTitulosInternacionales)));
        assertEquals(R.drawable.titulo_nacional, picture(titles.findViewById(R.id.btnTitulosNacionales)));
        assertEquals(View.GONE, titles.findViewById(R.id.coverflowReflectTitulosN).getVisibility());
        select(titles.findViewById(R.id.coverflowReflectTitulosI), 1);
        assertEquals("Copa Intercontinental|1977\n2000\n2003\n", texts(titles, trophy));
        // Switching back and selecting index 1 in the national flow shows the second national
        // trophy, "Campeonato Nacional".
        titles.findViewById(R.id.btnTitulosNacionales).performClick();
        select(titles.findViewById(R.id.coverflowReflectTitulosN), 1);
        assertEquals("Campeonato Nacional|Nacional 1969\nNacional 1970\nNacional 1976\n", texts(titles, trophy));
    }

    @Test
    public void jerseysShowTheSelectedYearsAndTheTexts() throws Exception {
        CamisetasActivity jerseys = fromMenu("El club", "Camisetas", CamisetasActivity.class);
        // Both text blocks are loaded on opening; the selected jersey's year changes with the
        // flow, index 2 giving "1908-1913".
        assertTrue(texts(jerseys, R.id.tvCamisetaAnio, R.id.CamisetasContenido).startsWith("1905|La camiseta de Boca es m\u00e1s"));
        assertTrue(texts(jerseys, R.id.CamisetasContenido2).startsWith("La camiseta de Boca ha sufrido"));
        select(jerseys.findViewById(R.id.coverflowReflectCamisetas), 2);
        assertEquals("1908-1913", texts(jerseys, R.id.tvCamisetaAnio));
    }

    @Test
    public void historyInPicturesShowsTheSelectedPeriodAndFlings() throws Exception {
        // Twelve periods; the large picture starts on tiempo001 and follows both flings on itself
        // and selections in the period list.
        HistoriaMultimedia history = fromMenu("El club", "Historia en im\u00e1genes", HistoriaMultimedia.class);
        AdapterView<?> periods = history.findViewById(R.id.vfTiempo);
        View large = history.findViewById(R.id.ivHistoriaTiempo);
        assertEquals(12, periods.getCount());
        assertEquals(R.drawable.tiempo001, picture(large));
        // A leftward fling from x 300 to 50 advances to the next period; two rightward flings then
        // go back to the first and leave it there, with no wrap to the twelfth.
        fling(large, 300, 50);
        assertEquals(R.drawable.tiempo002, picture(large));
        fling(large, 50, 300);
        fling(large, 50, 300);
        assertEquals(R.drawable.tiempo001, picture(large));
        // Selecting the last period, index 11, shows tiempo012.
        select(periods, 11);
        assertEquals(R.drawable.tiempo012, picture(large));
    }

    /**
     * All three events share the down time t and are 10 ms apart at y 100, so the move lies at the
     * midpoint; fling(300, 50) moves through x 175.
     */
    private static void fling(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void historyLoadsItsBundledPage() throws Exception {
        HistoriaActivity history = fromMenu("El club", "Historia", HistoriaActivity.class);
        // The URL points at a bundled asset; opening it throws IOException if the file is not
        // packaged.
        assertEquals("file:///android_asset/historia.htm", shadowOf((WebView) history.findViewById(R.id.wvHistoria)).getLastLoadedUrl());
        history.getAssets().open("historia.htm").close();
    }

    @Test
    public void stadiumTabsShowTheirPagesAndSelection() throws Exception {
        // Three tabs, each showing its own flipper page; tab and page indexes match.
        BomboneraActivity stadium = fromMenu("El club", "La Bombonera", BomboneraActivity.class);
        ViewFlipper pages = stadium.findViewById(R.id.BomboneraFlipper);
        int[] tabs = {R.id.btnLlegar, R.id.btnAcceso, R.id.btnHistoria};
        int[][] pictures = {{R.drawable.data_llegar, R.drawable.data_llegar_selected},
                {R.drawable.data_acceso, R.drawable.data_acceso_selected}, {R.drawable.data_historia, R.drawable.data_historia_selected}};
        String[][] urls = {{"file:///android_res/drawable/mapa_acceso.jpg", "file:///android_asset/ComoLLegar.htm"},
                {"file:///android_res/drawable/mapa_acceso_estadio.jpg", "file:///android_asset/Acceso_B.htm"},
                {"file:///android_asset/labombonera.htm"}};
        assertEquals(3, pages.getChildCount());
        // Visiting the tabs from last to first; each click must show page i, give only tab i its
        // _selected picture, and leave exactly urls[i] loaded by the WebViews on that page, in
        // tree order.
        for (int i : new int[] {2, 1, 0}) {
            stadium.findViewById(tabs[i]).performClick();
            assertEquals(i, pages.getDisplayedChild());
            for (int t = 0; t < 3; t++) assertEquals(pictures[t][t == i ? 1 : 0], picture(stadium.findViewById(tabs[t])));
            List<String> loaded = new ArrayList<>();
            webViews(pages.getCurrentView(), loaded);
            assertEquals(List.of(urls[i]), loaded);
        }
        // Every URL must name something packaged: asset URLs are opened by the file name after the
        // last '/', and drawable URLs are reduced to a resource name by stripping the path and
        // ".jpg", so ".../mapa_acceso.jpg" becomes "mapa_acceso".
        for (String[] page : urls)
            for (String url : page)
                if (url.contains("asset")) stadium.getAssets().open(url.substring(url.lastIndexOf('/') + 1)).close();
                else assertNotEquals(0, stadium.getResources().getIdentifier(url.replaceAll(".*/|\\.jpg", ""), "drawable", stadium.getPackageName()));
    }

    /**
     * Depth-first walk in child order, so URLs are collected in the order the WebViews appear in
     * the layout.
     */
    private static void webViews(View view, List<String> loaded) {
        if (view instanceof WebView) loaded.add(shadowOf((WebView) view).getLastLoadedUrl());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), loaded);
    }
}
