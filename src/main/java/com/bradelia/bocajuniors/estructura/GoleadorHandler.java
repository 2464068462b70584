/*
 * SAX callback handler that builds Goleador objects from an XML scorer list. startDocument creates
 * the result list, and each player start tag opens a new Goleador. End tags of its child elements
 * fill fields from the collected text, and the player end tag appends it. The parser must finish
 * the document before getGoleadores is read, which returns null if startDocument never ran.
 */
package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Goleador;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class GoleadorHandler extends DefaultHandler {
	
	private List<Goleador> listaGoleadores;
	private Goleador unGoleador;
	/**
	 * currentElement gates characters so text is collected only between a start tag and the next
	 * end tag; currentValue is reset to empty at every start tag.
	 */
	Boolean currentElement = false;
 	String currentValue = null;
	

    public List<Goleador> getGoleadores() {
			return listaGoleadores;
    }

	public GoleadorHandler() {
	}
    
    public void startDocument() throws SAXException {
		// Inicio del documento
		listaGoleadores = new ArrayList<Goleador>();
	}
	
	public void endDocument() throws SAXException {
		// Fin del documento
	}
	
	public void startElement(String namespaceURI ,String localName,String qName,Attributes atts) throws SAXException {
		currentElement = true;
		currentValue = "";
		if ("player".equals(localName))
		{
			unGoleador = new Goleador();
		}
	}
	
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
	
		// Tag names compare case-sensitively. The teamlogo text goes to Utils.GetImageFromURL
		// inside this callback, so parsing waits for that call before continuing.
		currentElement = false;
		
		//POS
	    if ("pos".equals(localName))
			unGoleador.set_position(Integer.parseInt(currentValue));
	    //FirstName
	    if ("firstname".equals(localName))
			unGoleador.set_firstName(currentValue);
	    //LastName
	    if ("lastname".equals(localName))
			unGoleador.set_lastName(currentValue);
	    //Team
	    if ("team".equals(localName))
			unGoleador.set_team(currentValue);
	    //Cantidad de Goles
	    if ("goals".equals(localName))
			unGoleador.set_goals(Integer.parseInt(currentValue));
	    //appTeam
	    if ("appteam".equals(localName))
			unGoleador.set_appTeam(Boolean.parseBoolean(currentValue));
	    //TeamLogo
	    if ("teamlogo".equals(localName))
			unGoleador.set_teamLogo(Utils.GetImageFromURL(currentValue));

		if ("player".equals(localName))
			listaGoleadores.add(unGoleador);
	}
	
	/**
	 * Text inside one element may arrive in several chunks, so each is appended; after an end tag
	 * the flag is off, and text before the next start tag is ignored.
	 */
	public void characters(char[] ch,int start, int length) throws SAXException {
		
		if (currentElement)
		{
			currentValue += new String(ch, start, length);
		}
	}
	
}
