/*
 * SAX callback handler that turns a player roster XML feed into a list of Jugador objects.
 * startElement records in currentstate which field the next text belongs to, characters writes
 * that text into the Jugador being built, and endElement appends that Jugador to _jugadores when
 * its player element closes. The parser must call startDocument first, since it creates the list
 * that endElement appends to.
 */
package com.bradelia.bocajuniors.aplicacion;

import android.util.Log;

import com.bradelia.bocajuniors.dominio.Jugador;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PlantelHandler extends DefaultHandler{
	 
	 /**
	  * Player being filled; a new one is created at each player start tag, so fields never carry
	  * over from one player to the next.
	  */
	 Jugador _jugador;
	 ArrayList<Jugador> _jugadores;
	
	 String _lastElementName = "";
	 boolean bFoundChannel = false;
	 /**
	  * State codes set by startElement and switched on in characters; 0 means incoming text is
	  * ignored.
	  */
	 final int NUMBER =1;
	 final int FIRST_NAME=2;
	 final int LAST_NAME =3;
	 final int HEIGHT =4;
	 final int WEIGHT =5;
	 final int POSITION =6;
	 final int BIRTHDATE=7;
	 final int BIRTHPLACE=8;
	 final int COUNTRY=9;
	 final int IMAGE=10;

	 int depth=0;
	 int currentstate=0;

	@Override
	public void startDocument() throws SAXException {
		_jugador = new Jugador();
		_jugadores = new ArrayList<Jugador>();
	}
	@Override
	public void endDocument() throws SAXException {
		
	}
	// Called every time a start tag is found
	@Override
	public void startElement(String namespaceURI, String localName,
		String qName, Attributes atts) throws SAXException {
		depth++;
	 
		// A player tag leaves currentstate as it is; every other tag selects the field for its
		// text or, if the tag is not listed, sets 0.
		if(localName.equals("player"))
				_jugador=new Jugador();
		else if(localName.equals("number"))
			currentstate= NUMBER;
		else if(localName.equals("first_name"))
			currentstate= FIRST_NAME;
		else if(localName.equals("last_name"))
			currentstate= LAST_NAME;
		else if(localName.equals("height"))
			currentstate= HEIGHT;
		else if(localName.equals("weight"))
			currentstate= WEIGHT;
		else if(localName.equals("position"))
			currentstate= POSITION;
		else if(localName.equals("birthdate"))
			currentstate= BIRTHDATE;
		else if(localName.equals("birthplace"))
			currentstate= BIRTHPLACE;
		else if(localName.equals("country"))
			currentstate= COUNTRY;
		else if(localName.equals("image"))
			currentstate= IMAGE;
	 
		else{
			currentstate=0;
		}
	}
	@Override
	public void endElement(String namespaceURI, String localName,
		String qName) throws SAXException {
		depth--;
 
		/**
		 * Add Jugador object to list only when the player end tag is found
		*/
		if(localName.equals("player"))
			_jugadores.add(_jugador);
	}
	 
	@Override
	public void characters(char[] ch, int start, int length){		 
		String theString = new String(ch, start, length);
		Log.i("RSSReader","characters[" + theString + "]");
	 
		// After a field is stored the state drops to 0, so whitespace or other text before the
		// next listed tag is not written over that field.
		switch(currentstate){
			case NUMBER:
					// Integer.parseInt throws NumberFormatException on text that is not a plain
					// integer, such as " 10" with a leading space.
					_jugador.set_number(Integer.parseInt(theString));
					currentstate=0;
				break;
			case FIRST_NAME:
				_jugador.set_firstName(theString);
				currentstate=0;
				break;
			case LAST_NAME:
				_jugador.set_lastName(theString);
				currentstate=0;
				break;
			case HEIGHT:
				_jugador.set_height(theString);
				currentstate=0;
				break;
			case WEIGHT:
				_jugador.set_weight(theString);
				currentstate=0;
				break;
			case POSITION:
				_jugador.set_position(theString);
				currentstate=0;
				break;
			case BIRTHDATE:
				_jugador.set_birthDate(Utils.ConvertDate(theString));
				currentstate=0;
				break;
			case BIRTHPLACE:
				_jugador.set_birthPlace(theString);
				currentstate=0;
				break;
			case COUNTRY:
				_jugador.set_country(theString);
				currentstate=0;
				break;		
			case IMAGE:
				_jugador.set_imageURL(theString);
				currentstate=0;
				break;		
		}
	}
		
}
