/*
 * Builds a list of Posicion rows, one per table entry, from a SAX parse of an XML standings
 * document. startDocument creates the list, and each "item" start tag opens a new Posicion. The
 * characters callback collects element text, and each end tag copies that text into the matching
 * field. The "item" end tag appends the row to the list. The current row and the text buffer are
 * shared between the callbacks, and a "teamlogo" child downloads the logo during the parse.
 */
package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Posicion;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class PosicionHandler extends DefaultHandler {
	// Variables para almacenar la posicion
	private Posicion unaPosicion;
	// Array de salida
	private List<Posicion> listaPosiciones;
	
    /**
     * Set by every start tag and cleared at any end tag, so text after an end tag never joins
     * an element's text. currentValue is emptied at every start tag, so an empty element gives
     * an empty string.
     */
    Boolean currentElement = false;
    String currentValue = null;
	
    // Matches start tags
	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
        currentElement = true; 
        currentValue = "";
        // Matching uses localName and ignores case, so the parser must report local names for any
        // row to be created.
        if (localName.equalsIgnoreCase("item")) {
        	unaPosicion = new Posicion(); 
        }                
	}
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
        currentElement = false;
        if (localName.equalsIgnoreCase("pos")) {
        	// Numeric fields are parsed without trimming; for example "3" gives 3, while
        	// whitespace or an empty element throws NumberFormatException and ends the parse.
        	unaPosicion.set_position(Integer.parseInt(currentValue));
        }
        if (localName.equalsIgnoreCase("team")) {
        	unaPosicion.set_team(currentValue); 
        }
        if (localName.equalsIgnoreCase("teamlogo")) {
        	unaPosicion.set_imageURL(currentValue); 
        	// The logo URL is stored before the image is downloaded on the parsing thread, one
        	// fetch per row.
        	GetImageFromURL(currentValue);
        }             
        if (localName.equalsIgnoreCase("played")) {
        	unaPosicion.set_played(Integer.parseInt(currentValue));                     
        }   
        if (localName.equalsIgnoreCase("wins")) {
        	unaPosicion.set_wins(Integer.parseInt(currentValue));                     
        } 
        if (localName.equalsIgnoreCase("draws")) {
        	unaPosicion.set_draws(Integer.parseInt(currentValue));                     
        } 
        if (localName.equalsIgnoreCase("losses")) {
        	unaPosicion.set_losses(Integer.parseInt(currentValue));                     
        } 
        if (localName.equalsIgnoreCase("goalsscored")) {
        	unaPosicion.set_goalsScored(Integer.parseInt(currentValue));                     
        }
        if (localName.equalsIgnoreCase("goalsagainst")) {
        	unaPosicion.set_goalsAgainst(Integer.parseInt(currentValue));                     
        }
        if (localName.equalsIgnoreCase("points")) {
        	unaPosicion.set_points(Integer.parseInt(currentValue));                     
        }
        if (localName.equalsIgnoreCase("appteam")) {
        	// Boolean.parseBoolean returns true only for "true" in any case; "1", "yes" or an
        	// empty element all give false.
        	unaPosicion.set_appteam(Boolean.parseBoolean(currentValue));                     
        }        
        if (localName.equalsIgnoreCase("item")) {
        	// Appends the completed row; rows keep document order, so the list follows the order
        	// of the XML.
        	listaPosiciones.add(unaPosicion);
        }        
	}
	
    /**
     * Returns the list from the latest parse, or null if no document has been started.
     */
    public List<Posicion> GetPosiciones(){
    	return listaPosiciones;
    }
	
	@Override
	public void startDocument() throws SAXException {
		// A new list per document keeps a reused handler from mixing rows from two parses.
		listaPosiciones= new ArrayList<Posicion>();
	}
	@Override
	public void endDocument() throws SAXException {
	}


	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
        if (currentElement) {
            // Text can arrive in several chunks, so chunks are concatenated; for example "1" and
            // "5" give "15" for points.
            currentValue += new String(ch, start, length);
        }

    }
	
	// descarga el logo y lo asigna a la posicion
	public void GetImageFromURL(String url){
		// Stores the Utils.GetImageFromURL result on the row that is currently open.
		unaPosicion.set_image(Utils.GetImageFromURL(url));
	}        
}
