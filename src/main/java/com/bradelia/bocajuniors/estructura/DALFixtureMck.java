/*
 * Supplies fixtures from an XML file bundled with the app as a raw resource, parsing it with SAX
 * through FixtureHandler, with no network or cache. Both context methods parse the same resource
 * and differ only in which list they take from the handler. The no-context method returns null.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.dominio.Fixture;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

class DALFixtureMck implements IDALFixture {

	@Override
	public List<Fixture> GetFixtureTodos(Context mContext) throws Exception{	
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance(); 
			SAXParser sp = spf.newSAXParser(); 
			XMLReader xr = sp.getXMLReader(); 
			
			// A new handler on every call, because it fills its lists while the parse runs and is
			// read only after parse returns.
			FixtureHandler myHandler = new FixtureHandler();
			xr.setContentHandler(myHandler);
				
				InputStream inputStream = mContext.getResources().openRawResource(R.raw.data_fixtures);
				
				InputSource inputSource = new InputSource(inputStream);

				// The resource stream is closed even when parsing throws.
				try { xr.parse(inputSource); } finally { inputStream.close(); }
			return myHandler.getListaFixturesTodos(); 
		} catch (Exception e) {
			Log.d("Error DAL Fixture MCK",e.getMessage());
			e.printStackTrace();
			throw e;
		}
	}

	@Override
	public List<Fixture> GetFixtureTorneoLocal(Context mContext) throws Exception {
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance(); 				
			SAXParser sp = spf.newSAXParser(); 
			XMLReader xr = sp.getXMLReader(); 
			
			FixtureHandler myHandler = new FixtureHandler();
			xr.setContentHandler(myHandler);
				
				InputStream inputStream = mContext.getResources().openRawResource(R.raw.data_fixtures);
				
				InputSource inputSource = new InputSource(inputStream);

				try { xr.parse(inputSource); } finally { inputStream.close(); }
			return myHandler.getListaFixturesTorneoLocal();
		} catch (Exception e) {
			Log.d("Error DAL Fixture MCK",e.getMessage());
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns null instead of a list, so callers of this implementation have to use the context
	 * methods.
	 */
	@Override
	public List<Fixture> GetFixtureTodos() {
		return null;
	}
}
