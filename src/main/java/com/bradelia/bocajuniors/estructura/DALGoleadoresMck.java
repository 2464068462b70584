/*
 * Supplies the scorers list from an XML file bundled as a raw resource, parsed with SAX through
 * GoleadorHandler; nothing is fetched or cached.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.dominio.Goleador;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class DALGoleadoresMck implements IDALGoleadores {

	@Override
	public List<Goleador> GetAllGoleadores(Context mcontext) throws Exception {
		try{
			SAXParserFactory spf = SAXParserFactory.newInstance(); 				
			SAXParser sp = spf.newSAXParser(); 
			XMLReader xr = sp.getXMLReader(); 
			
			// The handler collects scorers during the parse and is read only after parse returns,
			// so one is made per call.
			GoleadorHandler myHandler = new GoleadorHandler();
			xr.setContentHandler(myHandler);
				
			InputStream inputStream = mcontext.getResources().openRawResource(R.raw.data_goleadores);
				
			InputSource inputSource = new InputSource(inputStream);

			// The resource stream is closed whether or not the parse succeeds.
			try { xr.parse(inputSource); } finally { inputStream.close(); }
			
			return myHandler.getGoleadores();
		}catch(Exception e) {
			Log.d("Error Goleadores MCK",e.getMessage());
			e.printStackTrace();
			throw e;
		}
	}
}
