/*
 * Loads trophy lists from the bundled raw resource data_titulos with SAX and TrofeoHandler. Both
 * methods parse the whole file with a fresh handler and differ only in which list they read
 * afterward: international or national. Nothing is cached, so each call parses the resource again.
 * A caught checked exception shows a short toast through the given Context and returns null.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.widget.Toast;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.dominio.Trofeo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

class DALTrofeoMck implements IDALTrofeos {
    @Override
    public List<Trofeo> getTrofeosInternacionales(Context mContext) {
        try {

            SAXParserFactory spf = SAXParserFactory.newInstance();

            //Get SAX parser
            SAXParser sp = spf.newSAXParser();

            //Get XML reader;
            XMLReader xr = sp.getXMLReader();

            //Create Handler
            TrofeoHandler myHandler = new TrofeoHandler();

            //Assign handler
            xr.setContentHandler(myHandler);

            //Stream and parse the raw resource XML data
            InputStream is = mContext.getResources().openRawResource(R.raw.data_titulos);
            InputSource is2 = new InputSource(is);
            // Closing in finally releases the resource stream even when parsing throws.
            try { xr.parse(is2); } finally { is.close(); }

            //Return the parsed international trophies
            return myHandler.getTrofeosInternacionales();

        } catch (IOException e) {
            // After the toast the stack trace is printed and control falls through to return null.
            Toast.makeText(mContext, "TODO MAL", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (SAXException e) {
            Toast.makeText(mContext, "TODO MAL", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            Toast.makeText(mContext, "TODO MAL", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Null follows only a caught checked exception; runtime exceptions propagate.
        return null;
    }

    @Override
    public List<Trofeo> getTrofeosNacionales(Context mContext) {
        // Same steps as the international method; only the getter called after parsing differs.
        try {

            SAXParserFactory spf = SAXParserFactory.newInstance();

            //Get SAX parser
            SAXParser sp = spf.newSAXParser();

            //Get XML reader;
            XMLReader xr = sp.getXMLReader();

            //Create Handler
            TrofeoHandler myHandler = new TrofeoHandler();

            //Assign handler
            xr.setContentHandler(myHandler);

            //Stream and parse the raw resource XML data
            InputStream is = mContext.getResources().openRawResource(R.raw.data_titulos);
            InputSource is2 = new InputSource(is);
            // The stream is closed whether or not the parse completes.
            try { xr.parse(is2); } finally { is.close(); }

            //Return the parsed national trophies
            return myHandler.getTrofeosNacionales();

        } catch (IOException e) {
            Toast.makeText(mContext, "TODO MAL", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (SAXException e) {
            Toast.makeText(mContext, "TODO MAL", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            Toast.makeText(mContext, "TODO MAL", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Reached only after one of the three caught exceptions.
        return null;
    }
}
