/*
 * Refreshes the cached fixture XML from a remote feed when its version has changed, then parses
 * the cached file with SAX through FixtureHandler. Each context method downloads the whole
 * document on every call and compares the version Utils.GetVersion finds in it with the cached
 * file's version. It saves the download only when the two differ, and it always parses the local
 * file, never the download itself. The two methods differ only in which handler list they return;
 * the no-context method returns null.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Fixture;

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

public class DALFixtureXML implements IDALFixture {

	@Override
	public List<Fixture> GetFixtureTorneoLocal(Context mContext) throws Exception {
		try {
			// Read before downloading so the comparison below uses the version of the copy on
			// disk.
			String versionArchivo = DALFile.getVersionFile(mContext, DALFile.FIXTURE_DATA);
			URL url2 = new URL("http://test.data.sportracking.net/football_team_fixture/?hash=YOUR_API_HASH&team=3747&format=template");
			String stringXml = Utils.InputXmlToString(url2);
			// A null version skips the save and leaves the old cached copy in place.
			String pin = Utils.GetVersion(stringXml);
			// Only overwrite the local copy when the remote version differs
			if((pin!=null)&&(!pin.equals(versionArchivo)))
				DALFile.SaveFile(mContext, DALFile.FIXTURE_DATA, stringXml);
			
			SAXParserFactory spf = SAXParserFactory.newInstance(); 				
			SAXParser sp = spf.newSAXParser(); 
			XMLReader xr = sp.getXMLReader(); 
			
			FixtureHandler myHandler = new FixtureHandler();
			xr.setContentHandler(myHandler);
				
			// Parses the file on disk, not stringXml; if no copy was ever saved, FileInputStream
			// throws FileNotFoundException, which the catch logs and rethrows.
			File xmlLocal = new File(mContext.getFilesDir(), DALFile.FIXTURE_DATA);
			InputStream inputStream = new BufferedInputStream(new FileInputStream(xmlLocal)); 
			
			InputSource inputSource = new InputSource(inputStream);

			try { xr.parse(inputSource); } finally { inputStream.close(); }
					
			return myHandler.getListaFixturesTorneoLocal(); 
		} catch (Exception e) {
			Log.d("Error DAL Fixture XML",e.toString());
			e.printStackTrace();
			throw e;
		}
	}

	@Override
	public List<Fixture> GetFixtureTodos(Context mContext) throws Exception {
		try {
			String versionArchivo = DALFile.getVersionFile(mContext, DALFile.FIXTURE_DATA);
			URL url2 = new URL("http://test.data.sportracking.net/football_team_fixture/?hash=YOUR_API_HASH&team=3747&format=template");
			String stringXml = Utils.InputXmlToString(url2);
			String pin = Utils.GetVersion(stringXml);
			// The boolean from SaveFile is ignored, so if the save fails the older copy on disk is
			// parsed anyway.
			if((pin!=null)&&(!pin.equals(versionArchivo)))
				DALFile.SaveFile(mContext, DALFile.FIXTURE_DATA, stringXml);
			
			SAXParserFactory spf = SAXParserFactory.newInstance(); 		
			SAXParser sp = spf.newSAXParser(); 
			XMLReader xr = sp.getXMLReader(); 
			
			FixtureHandler myHandler = new FixtureHandler();
			xr.setContentHandler(myHandler);

			File xmlLocal = new File(mContext.getFilesDir(), DALFile.FIXTURE_DATA);
			InputStream inputStream = new BufferedInputStream(new FileInputStream(xmlLocal)); 
			
			InputSource inputSource = new InputSource(inputStream);

			try { xr.parse(inputSource); } finally { inputStream.close(); }
			return myHandler.getListaFixturesTodos(); 
		} catch (Exception e) {
			Log.d("Error DAL Fixture XML",e.toString());
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns null; only the context methods produce fixtures here.
	 */
	@Override
	public List<Fixture> GetFixtureTodos() {
		return null;
	}
}
