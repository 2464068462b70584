/*
 * Downloads a news feed, caches it to a local file and parses that file into an RSSFeed. getFeed
 * builds the request URL from the cached file's version and the app hash, and overwrites the cache
 * only when the response has real content. It then parses the cached file with SAX through
 * RSSHandler, so a failed download still shows the previous copy. Any exception instead yields a
 * feed holding one error item.
 */
package com.bradelia.bocajuniors.aplicacion;

import com.bradelia.bocajuniors.dominio.RSSFeed;
import com.bradelia.bocajuniors.dominio.RSSItem;
import com.bradelia.bocajuniors.estructura.DALFile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class SrvRSS extends SrvBase{
	/**
	 * Lazily created instance returned by GetInstance.
	 */
	private static SrvRSS _srvrss;	
	private String rsslink;
	private final String urlWebOriginal = "http://server1.appserver.example/appBoca/Football/rss-noticias";
	private final String fileData = DALFile.RSS_DATA;
	private RSSFeed feed = null;
	
	public SrvRSS(){}
	
	public static SrvRSS GetInstance(){
		if(_srvrss == null)
			_srvrss = new SrvRSS();
		return _srvrss;
	}
	
	public RSSItem getUltimaNoticia(){
		// Throws IndexOutOfBoundsException if the parsed feed has no items.
		return getAllNoticias().get(0);
	}
	
	public List<RSSItem> getAllNoticias(){
		// Downloads and parses again on every call, replacing the stored feed.
		feed = getFeed();
		return this.feed.getAllItems(); 
	}
	
	public RSSFeed getFeed() {
        RSSFeed _rss = null;
		try{
			rsslink = urlWebOriginal + "/version/" + DALFile.getVersionFile(getmContext(), fileData);
			rsslink = rsslink + "/hash/" + getHashApp(mContext); 
			URL url = new URL(rsslink);
			
			String stringXml = Utils.InputXmlToString(url);
			// A null, blank, "ERROR" or "OK" response leaves the previous cached file in place.
			if( !Utils.isNullOrEmpty(stringXml) && !stringXml.equals("ERROR") && !stringXml.equals("OK") )
				DALFile.SaveFile(getmContext(), fileData, stringXml);

  		    SAXParserFactory spf = SAXParserFactory.newInstance();
		    SAXParser sp = spf.newSAXParser();
		    XMLReader xr = sp.getXMLReader();
		    // No se resuelven entidades externas del XML descargado
		    xr.setEntityResolver(new EntityResolver() {
		    	public InputSource resolveEntity(String publicId, String systemId) {
		    		return new InputSource(new StringReader(""));
		    	}
		    });
			
		    RSSHandler myHandler = new RSSHandler();
		    xr.setContentHandler(myHandler);
			
			// Always parses the cached file, not the response string.
			File xmlLocal = new File(getmContext().getFilesDir(), fileData);
			InputStream inputStream = new BufferedInputStream(new FileInputStream(xmlLocal));	
			InputSource inputSource = new InputSource(inputStream);	
			try { xr.parse(inputSource); } finally { inputStream.close(); }
		    
	        _rss = myHandler.getFeed();
	        
		}catch(Exception e){
			_rss = new RSSFeed();
			RSSItem _item = new RSSItem();
			_item.setTitle("Fallo la conexión");
			_item.setDescription("Hubo un problema al leer el RSS");
			_rss.addItem(_item);
		}
		return _rss;
	}
}
