/*
 * Checks what the JSON parsers and SAX handlers produce from the data files in the stubs folder
 * and from small inline XML documents. read() loads a data file with its comment lines removed and
 * its date placeholders filled in. withSecond() then removes or replaces one field of the second
 * entry before the JSON goes to a parser. parse() runs a fresh JDK SAX reader over a string with
 * the given handler, and each test checks the lists and fields that the handler collects. The
 * tests run under Robolectric.
 */
package com.bradelia.bocajuniors.estructura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.bradelia.bocajuniors.aplicacion.PlantelHandler;
import com.bradelia.bocajuniors.aplicacion.RSSHandler;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.dominio.Jugador;
import com.bradelia.bocajuniors.dominio.RSSFeed;
import com.bradelia.bocajuniors.dominio.Stage;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/** Jobs 7, 9 to 16: what the JSON parsers and SAX handlers make of the stand-in's data with one malformed entry, and of small documents. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    @Test
    public void jsonParsersKeepTheEntriesBeforeOneMissingAFieldAndThrowOnABadNumber() throws Exception {
        // The second item loses its team field, and the expected size of 1 means only the entry
        // before it is kept.
        assertEquals(1, new PosicionJson().GetJsonPosicion(withSecond("posiciones.json", "positions", "item", "team", null)).size());
        assertEquals(1, new GoleadorJson().GetJsonGoleadores(withSecond("goleadores.json", "scorers", "player", "team", null)).size());
        assertEquals(1, new DescensoJson().GetJsonDescenso(withSecond("descensos.json", "positions", "item", "team", null)).size());
        assertEquals(1, new AccesoACopasJson().GetJsonAccesoCopas(withSecond("accesos.json", "access", "item", "team", null)).size());
        // Fixtures name their home side team1, so that is the field removed from the second match.
        assertEquals(1, new FixtureJson().GetJsonFixturesAll(withSecond("fixtures.json", "fixture", "match", "team1", null)).size());
        // The second incident has only tiempo, with no idTipoIncidente or descripcion.
        Fixture minute = new MinutoAMinutoJson().GetInfo("{\"minuteAtminute\":{\"team1goals\":\"0\",\"team2goals\":\"1\",\"time\":\"30:00 PT\","
                + "\"incidentes\":[{\"tiempo\":\"00:30 PT\",\"idTipoIncidente\":0,\"descripcion\":\"Comienza\"},{\"tiempo\":\"12:40 PT\"}]},\"refresh\":60}");
        // Time and incident count are joined with "|" so one assertion checks both: the incomplete
        // second incident is dropped, which leaves 1.
        assertEquals("30:00 PT|1", minute.get_timePlayed() + "|" + minute.get_incidentes().size());
        // Here pos is set to "x" rather than removed, and the parser lets the
        // NumberFormatException escape instead of skipping the entry.
        assertThrows(NumberFormatException.class,
                () -> new PosicionJson().GetJsonPosicion(withSecond("posiciones.json", "positions", "item", "pos", "x")));
    }

    @Test
    public void rssHandlerKeepsAnItemWithABadPictureAddressWithoutItsPicture() throws Exception {
        RSSHandler rss = new RSSHandler();
        // Only the second item's picture address becomes a non-URL string; the first and third
        // keep theirs.
        parse(rss, read("rss.xml").replace("http://server1.appserver.example/fotos/noticia2.png", "no address"));
        RSSFeed feed = rss.getFeed();
        // The item with the bad address still counts, so all 3 remain.
        assertEquals(3, feed.getAllItems().size());
        assertEquals("Triunfo en el clasico", feed.getItem(1).getTitle());
        // Index 1 is that second item, whose address is null rather than the bad text.
        assertNull(feed.getItem(1).get_url());
        assertNotNull(feed.getItem(2).get_url());
    }

    @Test
    public void copaHandlerStopsTheParseAtABadNumber() throws Exception {
        // A non-numeric pos fails the whole parse instead of skipping one row.
        assertThrows(NumberFormatException.class,
                () -> parse(new CopaInternacionalHandler(), read("copa.xml").replace("<pos>2</pos>", "<pos>2o</pos>")));
    }

    @Test
    public void handlersKeepEveryChunkOfAnElementsText() throws Exception {
        JugadorHandler squad = new JugadorHandler();
        // A SAX parser may deliver text in several characters() calls around the &amp; entity
        // ("Juan ", "&", " Jose"), so this expects the joined text and not the last chunk alone.
        parse(squad, "<squad><player><number>5</number><first_name>Juan &amp; Jose</first_name></player></squad>");
        assertEquals("Juan & Jose", squad.GetJugadores().get(0).get_firstName());
        PosicionHandler positions = new PosicionHandler();
        parse(positions, "<positions><item><pos>1</pos><team>Gimnasia &amp; Esgrima</team></item></positions>");
        assertEquals("Gimnasia & Esgrima", positions.GetPosiciones().get(0).get_team());
        DescensoHandler descents = new DescensoHandler();
        parse(descents, "<positions><item><pos>1</pos><team>Gimnasia &amp; Esgrima</team></item></positions>");
        assertEquals("Gimnasia & Esgrima", descents.GetAllDescensos().get(0).get_team());
    }

    @Test
    public void fixtureHandlerKeepsEmptyGoalsAndOnlyAperturaOrClausuraAsLocal() throws Exception {
        FixtureHandler fixture = new FixtureHandler();
        // team1goals is self-closing and team2goals has an empty body, so no characters() call
        // reaches either element.
        parse(fixture, "<fixture><match><team1>Club Puerto</team1><team2>Nacional</team2><team1goals/><team2goals></team2goals>"
                + "<tournament>Copa Libertadores</tournament></match><match><tournament>Torneo Apertura</tournament></match>"
                + "<match><tournament>Torneo Clausura</tournament></match></fixture>");
        Fixture cup = fixture.getListaFixturesTodos().get(0);
        // The expected "|" means both goals are empty strings, not null, which would print
        // "null|null".
        assertEquals("|", cup.get_team1Gol() + "|" + cup.get_team2Gol());
        assertEquals(3, fixture.getListaFixturesTodos().size());
        // Of the three matches, only Apertura and Clausura go to the local list, kept in document
        // order.
        assertEquals(2, fixture.getListaFixturesTorneoLocal().size());
        assertEquals("Torneo Apertura", fixture.getListaFixturesTorneoLocal().get(0).get_tournament());
    }

    @Test
    public void copaJsonReturnsItsStages() throws Exception {
        List<Stage> stages = new CopaInternacionalJson().GetJsonStages("{\"positions\":{\"tournament\":\"Copa\",\"time\":\"1\","
                + "\"stage\":[{\"name\":\"Groups\"},{\"name\":\"Final\"}],\"item\":[{\"pos\":\"1\",\"team\":\"Club Puerto\","
                + "\"teamlogo\":\"\",\"played\":\"6\",\"points\":\"13\",\"wins\":\"4\",\"draws\":\"1\",\"losses\":\"1\","
                + "\"goalsscored\":\"11\",\"goalsagainst\":\"4\"}]}}");
        // Two stage entries but one item list: the items are expected under the first stage only,
        // giving Groups:1 and Final:0.
        assertEquals(2, stages.size());
        assertEquals("Groups:1 Final:0", stages.get(0).get_name() + ":" + stages.get(0).get_posiciones().size() + " "
                + stages.get(1).get_name() + ":" + stages.get(1).get_posiciones().size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void playerHandlerReadsTheBirthDate() throws Exception {
        PlantelHandler handler = new PlantelHandler();
        parse(handler, "<squad><player><number>9</number><birthdate>1990-01-05</birthdate><birthplace>La Plata</birthplace></player></squad>");
        // Reads the handler's private _jugadores list by reflection, so renaming that field breaks
        // this test.
        Field players = PlantelHandler.class.getDeclaredField("_jugadores");
        players.setAccessible(true);
        Jugador read = ((List<Jugador>) players.get(handler)).get(0);
        // The expected value goes through the same Utils.ConvertDate, so the check holds whatever
        // that method's format or time zone.
        assertEquals(Utils.ConvertDate("1990-01-05"), read.get_birthDate());
        assertEquals("La Plata", read.get_birthPlace());
    }

    /** A stand-in data file, its comment lines dropped and its relative dates fixed. */
    private static String read(String name) throws Exception {
        // The path is relative, so tests must run from the project folder. Multiline mode drops
        // each whole line that starts with //. Every {dayN} and {pubdayN} becomes one fixed date,
        // so results never depend on today.
        return Files.readString(Paths.get("stubs", name)).replaceAll("(?m)^//.*\n", "").replaceAll("\\{(pub)?day[+-]\\d+\\}", "2024-05-01");
    }

    /** The data file with the second entry's field removed (value null) or set to the value. */
    private static String withSecond(String file, String set, String list, String field, String value) throws Exception {
        // Written back with toString, so key order and spacing may differ from the file.
        JSONObject doc = new JSONObject(read(file));
        // Index 1 needs at least two entries, or getJSONObject throws JSONException.
        JSONObject second = doc.getJSONObject(set).getJSONArray(list).getJSONObject(1);
        if (value == null)
            second.remove(field);
        else
            second.put(field, value);
        return doc.toString();
    }

    static void parse(DefaultHandler handler, String xml) throws Exception {
        // A new reader per call, so no handler or state carries over between parses.
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        // Only the content handler is set, and the assertThrows tests expect exceptions from its
        // callbacks to come out of parse.
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(xml)));
    }
}
