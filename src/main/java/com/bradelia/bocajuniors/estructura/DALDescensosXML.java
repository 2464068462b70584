/*
 * Refreshes descent data from a remote XML feed and stores it locally when its version differs
 * from the saved copy. It then always parses the local file with a SAX DescensoHandler. Because
 * the local file is the only source parsed, the download just decides whether that file is
 * replaced first.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Descenso;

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

public class DALDescensosXML implements IDALDescensos {
	
	@Override
	public List<Descenso> GetAllDescensos(Context mcontext) throws Exception {
		try {

			// Obtiene la versión del último xml guardado
			String versionArchivo = DALFile.getVersionFile(mcontext,
					DALFile.DESCENSO_DATA);
			
			// Obtiene el xml desde internet
			URL url2 = new URL("http://test.data.sportracking.net/football_team_relegation/?hash=YOUR_API_HASH&team=3747&format=template");
			// The download arrives as one string, so its version can be compared and the same text
			// written to disk. An exception here skips parsing entirely and is rethrown.
			String stringXml = Utils.InputXmlToString(url2);

			// Obtiene el pin del xml
			String pin = Utils.GetVersion(stringXml);

			// Compara el pin
			if (pin != null && !pin.equals(versionArchivo))
				// Guarda el xml en archivo local
				DALFile.SaveFile(mcontext, DALFile.DESCENSO_DATA, stringXml);

			// When the version is null or unchanged, the file saved on an earlier call is parsed
			// instead.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			// No resolver entidades externas del xml descargado
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DescensoHandler myHandler = new DescensoHandler();
			xr.setContentHandler(myHandler);

			// Carga el xml desde el archivo
			File xmlLocal = new File(mcontext.getFilesDir(), DALFile.DESCENSO_DATA);
			// Opened from the app files directory under DESCENSO_DATA. If no file was ever saved,
			// FileInputStream throws FileNotFoundException and the error is rethrown.
			InputStream is = new BufferedInputStream(new FileInputStream(xmlLocal));
			InputSource is2 = new InputSource(is);
			try { xr.parse(is2); } finally { is.close(); }

			return myHandler.GetAllDescensos();

		} catch (Exception e) {
			Log.d("Error con el xml de descensos", e.toString());
			e.printStackTrace();
			throw e;
		}
	}
}
