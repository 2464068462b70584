/*
 * Reads the scorers list straight from a remote XML feed and parses the stream with SAX through
 * GoleadorHandler, keeping no local copy. Any network or parse failure is logged and rethrown to
 * the caller.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.dominio.Goleador;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class DALGoleadoresXML implements IDALGoleadores {

	@Override
	public List<Goleador> GetAllGoleadores(Context mcontext) throws Exception {
		try{
			SAXParserFactory spf = SAXParserFactory.newInstance(); 
			URL url = new URL("http://test.data.sportracking.net/football_team_scorers/?hash=YOUR_API_HASH&team=3747&format=template");
			SAXParser sp = spf.newSAXParser(); 
			XMLReader xr = sp.getXMLReader(); 
			
			GoleadorHandler myHandler = new GoleadorHandler();
			xr.setContentHandler(myHandler);
				
				// The stream is parsed as it arrives and is not saved, so every call downloads the
				// feed again.
				InputStream inputStream = url.openStream();
				
			
			// The connection stream is closed even if parsing throws.
			try { xr.parse(new InputSource(inputStream)); } finally { inputStream.close(); }
			
			return myHandler.getGoleadores();
		}catch(Exception e) {
			Log.d("Error Goleadores XML",e.toString());
			e.printStackTrace();
			throw e;
		}
	}
}
