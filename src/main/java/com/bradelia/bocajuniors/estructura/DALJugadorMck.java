/*
 * Parses the bundled raw resource data_jugadores with a SAX parser and returns the players that
 * JugadorHandler collected. A read, parse or parser-setup failure shows a short toast and returns
 * null, so callers must check for null.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.widget.Toast;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.dominio.Jugador;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

class DALJugadorMck implements IDALJugador {
	@Override
	public List<Jugador> getJugadores(Context mContext ){
		try{

			SAXParserFactory spf = SAXParserFactory.newInstance();
	        SAXParser sp = spf.newSAXParser();
	        XMLReader xr = sp.getXMLReader();
	        JugadorHandler myHandler = new JugadorHandler();
     		xr.setContentHandler(myHandler);

            InputStream inputStream = mContext.getResources().openRawResource(R.raw.data_jugadores);

            InputSource inputSource = new InputSource(inputStream);
     	        
     		// The finally closes the resource stream even when parse throws. An IOException from
     		// close is caught below like any other read error.
     		try { xr.parse(inputSource); } finally { inputStream.close(); }
     		
     		return myHandler.GetJugadores();
     	    
		}catch(IOException e){
	    	  // Toast.makeText works only on a thread with a Looper, such as the main thread.
	    	  // These error paths are shown directly, not posted to the main thread.
	    	  Toast.makeText(mContext, "TODO MAL",Toast.LENGTH_SHORT).show();
	          e.printStackTrace(); 
	    }catch(SAXException e){
	    	Toast.makeText(mContext, "TODO MAL",Toast.LENGTH_SHORT).show();
	          e.printStackTrace();
		}catch(ParserConfigurationException e){
			Toast.makeText(mContext, "TODO MAL",Toast.LENGTH_SHORT).show();
	          e.printStackTrace();
	    }
		return null;
	}
}
