/*
 * Loads the bundled menu, trophies, squad and scorers through their Mck readers with the
 * application context, and checks counts, order, and that every named icon exists as a drawable.
 * It also feeds small XML strings to the trophy and player handlers through ParsersTest.parse, to
 * pin the parsing rules for element order, the two height spellings, dates and bad images.
 */
package com.bradelia.bocajuniors.estructura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Goleador;
import com.bradelia.bocajuniors.dominio.Jugador;
import com.bradelia.bocajuniors.dominio.Menu;
import com.bradelia.bocajuniors.dominio.Pantalla;
import com.bradelia.bocajuniors.dominio.Trofeo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 3, 16 and 19: the bundled menu, squad and trophies as their readers load them; the bundled scorers too. */
@RunWith(RobolectricTestRunner.class)
public class BundledDataTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * getIdentifier returns 0 when no drawable has that name.
     */
    private boolean isDrawable(String name) {
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName()) != 0;
    }

    @Test
    public void menuKeepsTheJobsOrderAndNamesDeclaredScreens() throws Exception {
        List<Menu> menus = new DALMenuPrincipalMck().getMenus(app);
        List<String> names = new ArrayList<>();
        List<String> targets = new ArrayList<>();
        for (Menu menu : menus) {
            names.add(menu.get_nombre() + ":" + menu.get_pantallas().size());
            // An entry with no screens opens its own class directly, while an entry with screens
            // must have no class; both kinds of target are collected for the checks below.
            if (menu.get_pantallas().isEmpty()) targets.add(menu.get_className());
            else assertNull(menu.get_nombre(), menu.get_className());
            for (Pantalla screen : menu.get_pantallas()) {
                targets.add(screen.get_className());
                assertTrue(screen.get_iconoResource(), isDrawable(screen.get_iconoResource()));
            }
        }
        // Each entry is recorded as "name:screen count", so this fixes both the order and the size
        // of each submenu.
        assertEquals(List.of("Noticias:0", "Minuto a minuto:0", "Competiciones:6", "El club:7", "Entretenimiento:4"), names);
        // The last target is a web address, not a class name, so it is removed before the class
        // checks.
        assertEquals("http://www.youtube.com/", targets.remove(targets.size() - 1));
        for (String target : targets) {
            // Class.forName throws if the class is missing, and getActivityInfo throws
            // NameNotFoundException if the activity is not declared in the manifest.
            assertTrue(target, Activity.class.isAssignableFrom(Class.forName(target)));
            app.getPackageManager().getActivityInfo(new ComponentName(app, target), 0);
        }
    }

    @Test
    public void trophiesSplitIntoNationalAndInternational() throws Exception {
        DALTrofeoMck dal = new DALTrofeoMck();
        List<String> national = new ArrayList<>();
        for (Trofeo t : dal.getTrofeosNacionales(app)) {
            national.add(t.get_competition() + ":" + t.is_international() + ":" + t.get_tournament().size());
            assertTrue(t.get_imageUrl(), isDrawable(t.get_imageUrl()));
        }
        List<String> international = new ArrayList<>();
        for (Trofeo t : dal.getTrofeosInternacionales(app)) {
            international.add(t.get_competition() + ":" + t.is_international() + ":" + t.get_tournament().size());
            assertTrue(t.get_imageUrl(), isDrawable(t.get_imageUrl()));
        }
        // Each trophy is recorded as "competition:international flag:number of tournaments".
        assertEquals(List.of("Primera Divisi\u00f3n:false:9", "Campeonato Nacional:false:3"), national);
        assertEquals(List.of("Copa Libertadores:true:6", "Copa Intercontinental:true:3", "Copa Sudamericana:true:2",
                "Recopa Sudamericana:true:4"), international);

        TrofeoHandler after = new TrofeoHandler();
        // The international block comes first here, which shows that the handler sorts
        // competitions by their enclosing element rather than by their position in the file.
        ParsersTest.parse(after, "<honors><international><competition><name>A</name></competition></international>"
                + "<competition><name>B</name></competition></honors>");
        assertEquals("A", after.getTrofeosInternacionales().get(0).get_competition());
        assertEquals("B", after.getTrofeosNacionales().get(0).get_competition());
    }

    @Test
    public void squadReadsEveryPlayerWithBothHeightSpellings() throws Exception {
        List<Jugador> squad = new DALJugadorMck().getJugadores(app);
        assertEquals(4, squad.size());
        for (Jugador j : squad) assertTrue(j.get_imageURL(), isDrawable(j.get_imageURL()));
        assertEquals("Lucas Ramirez 9 La Plata", squad.get(3).get_firstName() + " " + squad.get(3).get_lastName() + " "
                + squad.get(3).get_number() + " " + squad.get(3).get_birthPlace());

        JugadorHandler handler = new JugadorHandler();
        // The first player spells the element "heigth" and the second "height"; both are read as
        // heights, shown as 1.70 m. and 1.81 m.
        ParsersTest.parse(handler, "<squad><player><number>5</number><heigth>170</heigth><birthdate>1990-01-05</birthdate>"
                + "<image>not a picture</image></player><player><number>7</number><height>181</height></player></squad>");
        List<Jugador> read = handler.GetJugadores();
        // The birthdate 1990-01-05 comes back as 5/1/1990 through DateToString.
        assertEquals("5 1.70 m. 5/1/1990 7 1.81 m.", read.get(0).get_number() + " " + read.get(0).get_height() + " "
                + Utils.DateToString(read.get(0).get_birthDate()) + " " + read.get(1).get_number() + " " + read.get(1).get_height());
        // Image text that cannot be decoded as a picture leaves the player's image null.
        assertNull(read.get(0).get_image());
    }

    @Test
    public void scorersLoadFromTheirRawFile() throws Exception {
        List<Goleador> scorers = new DALGoleadoresMck().GetAllGoleadores(app);
        // The raw file holds two scorers; the first is Lucas Ramirez with 9 goals.
        assertEquals("2 Lucas Ramirez 9", scorers.size() + " " + scorers.get(0).get_firstName() + " "
                + scorers.get(0).get_lastName() + " " + scorers.get(0).get_goals());
    }
}
