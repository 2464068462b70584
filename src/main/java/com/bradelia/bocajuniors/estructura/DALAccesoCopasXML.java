/*
 * Reads the cup-access standings as XML from a fixed URL, passing the stream through a SAX parser
 * to an AccesoACopasHandler and returning the rows that handler collected. Any exception is logged
 * and rethrown, so a null list is never returned through the error path.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.dominio.AccesoCopas;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class DALAccesoCopasXML implements IDALAccesoCopas
{
	
	public DALAccesoCopasXML()
	{
		
	}
	
	@Override
	public List<AccesoCopas> GetAllAccesoCopas(Context mcontext) throws Exception
	{
		List<AccesoCopas> listaAccesoCopas= null;
		
		try
		{
			SAXParserFactory spf = SAXParserFactory.newInstance();
			URL url = new URL("http://test.data.sportracking.net/football_team_positions_general/?hash=YOUR_API_HASH&team=3747&format=template");
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			// No resolver entidades externas del XML remoto
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// Both features are set before the content handler is attached and before parse is
			// called.
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			AccesoACopasHandler myHandler = new AccesoACopasHandler();			
			xr.setContentHandler(myHandler);
			InputStream is = url.openStream();
			// The stream is closed in finally, so it is released even when parsing throws.
			try { xr.parse(new InputSource(is)); } finally { is.close(); }
			// The list is read only after parse returns, when the handler has seen the whole
			// document.
			listaAccesoCopas = myHandler.GetAllAccesos();
		}
		catch(Exception e)
		{
			Log.d("Error DAL Acceso a Copas XML",e.toString());
            e.printStackTrace();
			throw e;
		}
			
		return listaAccesoCopas;
	}
}
