/*
 * Streams minute-by-minute XML from a fixed remote URL and parses it with SAX and
 * MinutoAMinutoHandler, returning the Fixture the handler built. The date and time arguments are
 * not used, so every call fetches the same document. Caught checked failures are logged with their
 * toString and produce null. The overload without a Context always returns null.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.dominio.Fixture;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

class DALMinutoAMinutoXML implements IDALMinutoAMinuto {

    @Override
    public Fixture GetInfo(Context mContext, Date unaFecha, String tiempo) {
        try {


            SAXParserFactory spf = SAXParserFactory.newInstance();

            //Get SAX parser
            SAXParser sp = spf.newSAXParser();

            //Get XML reader;
            XMLReader xr = sp.getXMLReader();

            //Create Handler
            MinutoAMinutoHandler myHandler = new MinutoAMinutoHandler();

            //Assign handler
            xr.setContentHandler(myHandler);

            //Get url
            URL url = new URL("http://server1.backend.example/minuto.xml");

            //Stream and parse the remote XML data
            InputStream is = url.openStream();
            // Closing in finally releases the network stream even when the parse fails.
            try { xr.parse(new InputSource(is)); } finally { is.close(); }

            //Return the parsed fixture
            return myHandler.GetInfo();

        } catch (IOException e) {
            // toString is logged so the exception class name appears alongside the message.
            Log.d("Error DAL Minuto A Minuto", e.toString());
            e.printStackTrace();
        } catch (SAXException e) {
            Log.d("Error DAL Minuto A Minuto", e.toString());
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            Log.d("Error DAL Minuto A Minuto", e.toString());
            e.printStackTrace();
        }
        // Null reaches the caller only after a caught IOException, SAXException or
        // ParserConfigurationException.
        return null;
    }

    @Override
    public Fixture GetInfo(Date unaFecha, String tiempo) {
        // This overload does no work and yields null.
        return null;
    }
}
