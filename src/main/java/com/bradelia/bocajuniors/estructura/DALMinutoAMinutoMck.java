/*
 * Reads a minute-by-minute Fixture from a bundled raw XML resource with SAX and
 * MinutoAMinutoHandler, ignoring the date and time arguments. The handler collects data while the
 * reader parses, and the Fixture is read from it only after parsing ends. A caught checked
 * exception is logged and yields null. The overload without a Context always returns null.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.dominio.Fixture;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

class DALMinutoAMinutoMck implements IDALMinutoAMinuto {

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

            //Stream and parse the raw resource XML data
            InputStream is = mContext.getResources().openRawResource(R.raw.data_minutoaminuto);
            InputSource is2 = new InputSource(is);
            // The stream is closed in finally even when parsing throws, and the exception then
            // reaches the catches below.
            try { xr.parse(is2); } finally { is.close(); }

            //Return the parsed fixture
            return myHandler.GetInfo();

        } catch (IOException e) {
            // Only these three checked exceptions are caught; runtime exceptions, such as a
            // missing resource, propagate to the caller.
            Log.d("Error DAL Minuto A Minuto", e.getMessage());
            e.printStackTrace();
        } catch (SAXException e) {
            Log.d("Error DAL Minuto A Minuto", e.getMessage());
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            Log.d("Error DAL Minuto A Minuto", e.getMessage());
            e.printStackTrace();
        }
        // Reached only after one of the caught exceptions.
        return null;
    }

    @Override
    public Fixture GetInfo(Date unaFecha, String tiempo) {
        // Without a Context no resource can be opened, so this overload yields null.
        return null;
    }
}
