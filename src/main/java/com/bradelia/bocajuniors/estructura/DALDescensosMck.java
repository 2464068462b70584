/*
 * Reads descent data from the XML raw resource data_descensos bundled in the app, parsing it with
 * SAX into a DescensoHandler and returning the list that handler built.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.dominio.Descenso;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class DALDescensosMck implements IDALDescensos {

	public DALDescensosMck() {
	}

	@Override
	public List<Descenso> GetAllDescensos(Context mcontext) throws Exception {
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			DescensoHandler myHandler = new DescensoHandler();
			xr.setContentHandler(myHandler);
			
			InputStream is = mcontext.getResources().openRawResource(R.raw.data_descensos);
			InputSource is2 = new InputSource(is);
			// The stream is closed even when parsing fails. Any exception is logged and rethrown,
			// so callers get the failure rather than a partial list.
			try { xr.parse(is2); } finally { is.close(); }

			return myHandler.GetAllDescensos();

		} catch (Exception e) {
			Log.d("Error Descensos MCK", e.getMessage());
			e.printStackTrace();
			throw e;
		}
	}
}
