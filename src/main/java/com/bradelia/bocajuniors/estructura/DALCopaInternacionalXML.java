/*
 * Downloads tournament stages as XML and turns them into Stage objects with a SAX parser whose
 * events go to a CopaInternacionalHandler. The handler collects data during parsing, so its stage
 * list is read only after parse returns. On an I/O, SAX or parser-setup error the method logs and
 * returns null rather than throwing.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.dominio.Stage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

class DALCopaInternacionalXML implements IDALCopaInternacional {

	@Override
	public List<Stage> GetAllStages(Context mContext) {
		List<Stage> wlstStages = null;
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			URL sourceUrl = new URL("http://test.data.sportracking.net/football_team_international_tournament/?hash=YOUR_API_HASH&team=3747&format=template");
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			// No resolver entidades externas del xml remoto
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// Features must be set before parse is called. An unsupported feature raises a
			// SAXException, which the catch below turns into a null result.
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			CopaInternacionalHandler myHandler = new CopaInternacionalHandler();
			xr.setContentHandler(myHandler);
			InputStream is = sourceUrl.openStream();
			// The finally block closes the network stream even when parsing fails midway.
			try { xr.parse(new InputSource(is)); } finally { is.close(); }

			wlstStages = myHandler.GetAllStages();
		}
		catch (IOException e) {
			Log.d("Error DAL Copa Internacional XML", e.toString());
			e.printStackTrace();
		} catch (SAXException e) {
			Log.d("Error DAL Copa Internacional XML", e.toString());
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			Log.d("Error DAL Copa Internacional XML", e.toString());
			e.printStackTrace();
		}
		return wlstStages;
	}
}
