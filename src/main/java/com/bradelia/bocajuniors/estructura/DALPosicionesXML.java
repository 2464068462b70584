/*
 * Streams standings XML from a fixed URL, parses it with SAX and PosicionHandler, and returns the
 * list the handler built once parsing ends. Any exception is logged and rethrown.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.dominio.Posicion;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class DALPosicionesXML implements IDALPosiciones {
    @Override
    public List<Posicion> GetAllPosiciones(Context mcontext) throws Exception {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // The query string is fixed, so every call requests the same document.
            URL url = new URL("http://test.data.sportracking.net/football_team_positions/?hash=YOUR_API_HASH&team=3747&format=template");
            SAXParser sp = spf.newSAXParser();
            //Get XML reader;
            XMLReader xr = sp.getXMLReader();

            //Create Handler
            PosicionHandler myHandler = new PosicionHandler();

            //Assign handler
            xr.setContentHandler(myHandler);

            //Stream and parse the remote XML data
            InputStream is = url.openStream();
            // The stream is closed in finally whether or not parsing succeeds.
            try { xr.parse(new InputSource(is)); } finally { is.close(); }

            //Return the parsed positions
            return myHandler.GetPosiciones();

        } catch (Exception e) {
            Log.d("Error DAL Posiciones XML", e.toString());
            e.printStackTrace();
            // The original exception is rethrown so the caller sees the failure.
            throw e;
        }
    }
}
