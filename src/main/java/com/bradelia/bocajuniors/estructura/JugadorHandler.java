/*
 * Builds a list of Jugador objects from a SAX parse of an XML squad listing. startDocument creates
 * the output list, and each "player" start tag creates a fresh Jugador. The characters callback
 * gathers each child element's text, which is copied into that Jugador when the child's end tag
 * arrives. The "player" end tag then appends the Jugador to the list. The current Jugador and the
 * text buffer are state shared by the callbacks, so results depend on the parser delivering events
 * in document order, and an "image" child downloads its picture during the parse itself.
 */
package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Jugador;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class JugadorHandler extends DefaultHandler {
	// Variables para almacenar el jugador
	private Jugador jugador;
	// Array de salida
	private ArrayList<Jugador> lista;
        
        /**
         * Set by every start tag and cleared at any end tag, so text after an end tag never joins
         * an element's text.
         */
        Boolean currentElement = false;
        /**
         * Text of the element being read; emptying it at each start tag means a parent's text is
         * dropped once a child element opens.
         */
        String currentValue = null;
    // Matches start tags
	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            currentElement = true; 
            currentValue = "";
            // localName is filled by a SAX parser only when namespace processing is on; the
            // comparison ignores case, so PLAYER and player both start a new Jugador.
            if (localName.equalsIgnoreCase("player")) {
                jugador = new Jugador(); 
            }                
	}
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
            currentElement = false;
            if (localName.equalsIgnoreCase("number")) {
                // The text is not trimmed, so "10" gives 10 but " 10" or an empty element throws
                // NumberFormatException, which is unchecked and ends the parse.
                jugador.set_number(Integer.parseInt(currentValue));
            }
            if (localName.equalsIgnoreCase("first_name")) {
                jugador.set_firstName(currentValue); 
            }
            if (localName.equalsIgnoreCase("last_name")) {
                jugador.set_lastName(currentValue); 
            }
            // Both spellings "heigth" and "height" are accepted and stored in the same field.
            if (localName.equalsIgnoreCase("heigth") || localName.equalsIgnoreCase("height")) {
                jugador.set_height(currentValue); 
            }             
            if (localName.equalsIgnoreCase("weight")) {
                jugador.set_weight(currentValue);;                     
            }             
            if (localName.equalsIgnoreCase("position")) {
                jugador.set_position(currentValue);;                     
            }
            if (localName.equalsIgnoreCase("birthdate")) {
            	// Unlike the other text fields, the birthdate text passes through
            	// Utils.ConvertDate before it is stored.
            	jugador.set_birthDate(Utils.ConvertDate(currentValue)); 
            }             
            if (localName.equalsIgnoreCase("birthplace")) {
            	jugador.set_birthPlace(currentValue); 
            }             
            if (localName.equalsIgnoreCase("country")) {
                jugador.set_country(currentValue);; 
            }    
            if (localName.equalsIgnoreCase("image")) {
            	jugador.set_imageURL(currentValue); 
            	// The URL is stored first, then the image is fetched on the parsing thread, so
            	// each player with an image adds one download to the parse time.
            	GetImageFromURL(currentValue);
            }
            if (localName.equalsIgnoreCase("player")) {
                    // The finished Jugador is appended here; the field keeps pointing at it until
                    // the next player start tag replaces it.
                    lista.add(jugador);
            }        
	}
	
        /**
         * Returns the list from the latest parse; it is null until startDocument has run.
         */
        public ArrayList<Jugador> GetJugadores(){
        	return lista;
        }
	
	@Override
	public void startDocument() throws SAXException {
		// A new list per document, so a reused handler does not mix players from two parses.
		lista= new ArrayList<Jugador>();
	}
	@Override
	public void endDocument() throws SAXException {
	}


	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
            if (currentElement) {
                // The parser may split one element's text over several calls, so the pieces are
                // appended; for example "1" then "2" gives "12".
                currentValue += new String(ch, start, length);
            }

        }
	// descarga la imagen y la asigna al jugador
	public void GetImageFromURL(String url){
		// Stores whatever Utils.GetImageFromURL returns on the current Jugador, so it must only
		// run while a player element is open.
		jugador.set_image(Utils.GetImageFromURL(url));
	}        
}
