package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.dominio.AccesoCopas;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds one AccesoCopas per item element, with the fields of AccesoACopasJson
 * (pos, team, played, dg, points, avg, appteam), and collects them in document order.
 */
class AccesoACopasHandler extends DefaultHandler {

	private List<AccesoCopas> listaAccesos;
	private AccesoCopas unAcceso;
	/**
	 * Set on every start tag so that the text after that tag, in all its chunks, is captured.
	 */
	Boolean currentElement = false;
	String currentValue = null;

	public void startDocument() throws SAXException {
		listaAccesos = new ArrayList<AccesoCopas>();
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		currentElement = true;
		currentValue = "";
		if (localName.equalsIgnoreCase("item"))
		{
			unAcceso = new AccesoCopas();
		}
	}

	/**
	 * pos, played, points and avg throw NumberFormatException on non-numeric text.
	 */
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		currentElement = false;

	    if (localName.equalsIgnoreCase("pos"))
			unAcceso.set_position(Integer.parseInt(currentValue));
	    if (localName.equalsIgnoreCase("team"))
			unAcceso.set_team(currentValue);
	    if (localName.equalsIgnoreCase("played"))
			unAcceso.set_played(Integer.parseInt(currentValue));
	    if (localName.equalsIgnoreCase("dg"))
			unAcceso.set_dg(currentValue);
	    if (localName.equalsIgnoreCase("points"))
			unAcceso.set_points(Integer.parseInt(currentValue));
	    if (localName.equalsIgnoreCase("avg"))
			unAcceso.set_avg(Double.parseDouble(currentValue));
	    if (localName.equalsIgnoreCase("appteam"))
			unAcceso.set_appTeam(Boolean.parseBoolean(currentValue));

	    // item is checked last, so every field of the entry is set before it is added.
	    if (localName.equalsIgnoreCase("item"))
			listaAccesos.add(unAcceso);
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
		if (currentElement)
		{
			currentValue += new String(ch, start, length);
		}
	}

	public List<AccesoCopas> GetAllAccesos()
	{
		// Null until startDocument has run.
		return listaAccesos;
	}
}
