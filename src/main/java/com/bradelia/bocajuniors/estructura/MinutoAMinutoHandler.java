package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.dominio.Incidente;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds the Fixture of a minute-by-minute report, with the fields of
 * MinutoAMinutoJson: team1goals, team2goals, time, refresh (seconds) and one incidente element per
 * incident with tiempo, idTipoIncidente and descripcion, kept in document order.
 */
class MinutoAMinutoHandler extends DefaultHandler {
	private Fixture partido;
	private Incidente incidente;

	/**
	 * Set by every start tag and cleared at any end tag, so text after an end tag never joins
	 * an element's text.
	 */
	Boolean currentElement = false;
	String currentValue = null;

	@Override
	public void startDocument() throws SAXException {
		partido = new Fixture();
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		currentElement = true;
		currentValue = "";
		if (localName.equalsIgnoreCase("incidente")) {
			incidente = new Incidente();
		}
	}

	/**
	 * idTipoIncidente and refresh throw NumberFormatException on non-numeric text, which ends the
	 * parse.
	 */
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		currentElement = false;
		if (localName.equalsIgnoreCase("team1goals")) {
			partido.set_team1Gol(currentValue);
		}
		if (localName.equalsIgnoreCase("team2goals")) {
			partido.set_team2Gol(currentValue);
		}
		if (localName.equalsIgnoreCase("time")) {
			partido.set_timePlayed(currentValue);
		}
		if (localName.equalsIgnoreCase("refresh")) {
			partido.set_refresh(Integer.parseInt(currentValue));
		}
		if (localName.equalsIgnoreCase("tiempo")) {
			incidente.set_time(currentValue);
		}
		if (localName.equalsIgnoreCase("idTipoIncidente")) {
			incidente.set_type(Integer.parseInt(currentValue));
		}
		if (localName.equalsIgnoreCase("descripcion")) {
			incidente.set_detail(currentValue);
		}
		if (localName.equalsIgnoreCase("incidente")) {
			partido.get_incidentes().add(incidente);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (currentElement) {
			currentValue += new String(ch, start, length);
		}
	}

	public Fixture GetInfo() {
		return partido;
	}
}
