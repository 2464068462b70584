package com.bradelia.bocajuniors.estructura;

import android.content.Context;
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
