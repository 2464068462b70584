/*
 * Refreshes the locally saved squad XML from a remote source when the remote version differs from
 * the saved one. It then parses the local copy with JugadorHandler and returns the players found.
 * DALFile supplies the stored version and does the saving, while Utils fetches the text and reads
 * its version. Any exception, including a failed download, is logged and makes the method return
 * null without parsing the local copy.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Jugador;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class DALJugadoresXML implements  IDALJugador {

	@Override
	public List<Jugador> getJugadores(Context mContext) {
		List<Jugador> list = null;
		try{
           // The saved version is read first, so the comparison below can tell whether the
           // downloaded XML is new.
           String versionArchivo=DALFile.getVersionFile(mContext,DALFile.PLANTEL_DATA);
           URL url = new URL("http://test.data.sportracking.net/football_team_squad/?hash=YOUR_API_HASH&team=3747&format=template");
           String stringXml = Utils.InputXmlToString(url);
           String version= Utils.GetVersion(stringXml);
           // Solo se guarda el XML remoto si su version difiere de la guardada
           if(version!=null && !version.equals(versionArchivo)){
        	   DALFile.SaveFile(mContext, DALFile.PLANTEL_DATA, stringXml);
           	}
			SAXParserFactory spf = SAXParserFactory.newInstance();
		    SAXParser sp = spf.newSAXParser();
		    XMLReader xr = sp.getXMLReader();
		    JugadorHandler myHandler = new JugadorHandler();
			xr.setContentHandler(myHandler);
			// Parsing always reads the file on disk, never stringXml directly, so the result
			// reflects whatever was saved last. If no file exists yet, FileInputStream throws and
			// null is returned.
			File xmlLocal=new File(mContext.getFilesDir(),DALFile.PLANTEL_DATA);
			InputStream inputStream = new BufferedInputStream(new FileInputStream(xmlLocal));
            InputSource inputSource = new InputSource(inputStream);
    	    try { xr.parse(inputSource); } finally { inputStream.close(); }
	 		list = myHandler.GetJugadores();
		}catch(Exception e){
			 Log.d("Error con el xml de fixture",e.toString());
			 list = null;
		}
		return list;
	}

}
