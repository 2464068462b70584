package com.bradelia.bocajuniors.estructura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.bradelia.bocajuniors.aplicacion.RSSHandler;
import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.dominio.RSSFeed;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.parsers.SAXParserFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/** Jobs 7, 9 to 15: what the JSON parsers and SAX handlers make of the stand-in's data with one malformed entry. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    @Test
    public void jsonParsersKeepTheEntriesBeforeOneMissingAFieldAndThrowOnABadNumber() throws Exception {
        assertEquals(1, new PosicionJson().GetJsonPosicion(withSecond("posiciones.json", "positions", "item", "team", null)).size());
        assertEquals(1, new GoleadorJson().GetJsonPosicion(withSecond("goleadores.json", "scorers", "player", "team", null)).size());
        assertEquals(1, new DescensoJson().GetJsonDescenso(withSecond("descensos.json", "positions", "item", "team", null)).size());
        assertEquals(1, new AccesoACopasJson().GetJsonAccesoCopas(withSecond("accesos.json", "access", "item", "team", null)).size());
        assertEquals(1, new FixtureJson().GetJsonPosicionAll(withSecond("fixtures.json", "fixture", "match", "team1", null)).size());
        Fixture minute = new MinutoAMinutoJson().GetInfo("{\"minuteAtminute\":{\"team1goals\":\"0\",\"team2goals\":\"1\",\"time\":\"30:00 PT\","
                + "\"incidentes\":[{\"tiempo\":\"00:30 PT\",\"idTipoIncidente\":0,\"descripcion\":\"Comienza\"},{\"tiempo\":\"12:40 PT\"}]},\"refresh\":60}");
        assertEquals("30:00 PT|1", minute.get_timePlayed() + "|" + minute.get_incidentes().size());
        assertThrows(NumberFormatException.class,
                () -> new PosicionJson().GetJsonPosicion(withSecond("posiciones.json", "positions", "item", "pos", "x")));
    }

    @Test
    public void rssHandlerKeepsAnItemWithABadPictureAddressWithoutItsPicture() throws Exception {
        RSSHandler rss = new RSSHandler();
        parse(rss, read("rss.xml").replace("http://server1.appserver.example/fotos/noticia2.png", "no address"));
        RSSFeed feed = rss.getFeed();
        assertEquals(3, feed.getAllItems().size());
        assertEquals("Triunfo en el clasico", feed.getItem(1).getTitle());
        assertNull(feed.getItem(1).get_url());
        assertNotNull(feed.getItem(2).get_url());
    }

    @Test
    public void copaHandlerStopsTheParseAtABadNumber() throws Exception {
        assertThrows(NumberFormatException.class,
                () -> parse(new CopaInternacionalHandler(), read("copa.xml").replace("<pos>2</pos>", "<pos>2o</pos>")));
    }

    /** A stand-in data file, its comment lines dropped and its relative dates fixed. */
    private static String read(String name) throws Exception {
        return Files.readString(Paths.get("stubs", name)).replaceAll("(?m)^//.*\n", "").replaceAll("\\{(pub)?day[+-]\\d+\\}", "2024-05-01");
    }

    /** The data file with the second entry's field removed (value null) or set to the value. */
    private static String withSecond(String file, String set, String list, String field, String value) throws Exception {
        JSONObject doc = new JSONObject(read(file));
        JSONObject second = doc.getJSONObject(set).getJSONArray(list).getJSONObject(1);
        if (value == null)
            second.remove(field);
        else
            second.put(field, value);
        return doc.toString();
    }

    private static void parse(DefaultHandler handler, String xml) throws Exception {
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(xml)));
    }
}
