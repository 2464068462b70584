/*
 * Loads the main-menu entries by SAX-parsing the bundled raw resource menu_pantallas through a
 * MenuPrincipalHandler and returns the handler's list. A read, parse or parser-setup failure is
 * reported through mostrarError, and the method returns null. The finally block closes the
 * resource stream whether or not parsing succeeds.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.dominio.Menu;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

class DALMenuPrincipalMck implements IDALMenuPrincipal {
	@Override
	public List<Menu> getMenus(Context mContext){
		try{

			SAXParserFactory spf = SAXParserFactory.newInstance();
	        SAXParser sp = spf.newSAXParser();
	        XMLReader xr = sp.getXMLReader();
	        MenuPrincipalHandler myHandler = new MenuPrincipalHandler();
     		xr.setContentHandler(myHandler);

            InputStream inputStream = mContext.getResources().openRawResource(R.raw.menu_pantallas);

            InputSource inputSource = new InputSource(inputStream);
     	        
     		try { xr.parse(inputSource); } finally { inputStream.close(); }
     		
     		return myHandler.GetMenus();
     	    
		}catch(IOException e){
	    	  mostrarError(mContext);
	          e.printStackTrace(); 
	    }catch(SAXException e){
	    	mostrarError(mContext);
	          e.printStackTrace();
		}catch(ParserConfigurationException e){
			mostrarError(mContext);
	          e.printStackTrace();
	    }
		return null;
	}

	// Main reads the menu on a worker thread, where a toast can't be made: it is posted to the
	// main thread.
	private static void mostrarError(final Context mContext){
		// post only queues the toast, so getMenus has already returned null when the message
		// appears. The captured Context must still be usable when the Runnable runs.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Toast.makeText(mContext, "TODO MAL",Toast.LENGTH_SHORT).show();
			}
		});
	}
}
