package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.dominio.Trofeo;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds one Trofeo per competition element, with the fields of TrofeoJson: name,
 * logo (a drawable name or a picture address) and one tournament element per title won.
 * Competitions inside international go to the international list, all others to the national
 * one, each in document order.
 */
class TrofeoHandler extends DefaultHandler implements ITrofeoHandler {
	private Trofeo trofeo;
	private boolean international = false;
	private List<Trofeo> listaNacionales;
	private List<Trofeo> listaInternacionales;

	/**
	 * Set by every start tag and cleared at any end tag, so text after an end tag never joins
	 * an element's text.
	 */
	Boolean currentElement = false;
	String currentValue = null;

	@Override
	public void startDocument() throws SAXException {
		listaNacionales = new ArrayList<Trofeo>();
		listaInternacionales = new ArrayList<Trofeo>();
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		currentElement = true;
		currentValue = "";
		if (localName.equalsIgnoreCase("international")) {
			international = true;
		}
		if (localName.equalsIgnoreCase("competition")) {
			trofeo = new Trofeo();
			trofeo.set_international(international);
		}
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		currentElement = false;
		if (localName.equalsIgnoreCase("name")) {
			trofeo.set_competition(currentValue);
		}
		if (localName.equalsIgnoreCase("logo")) {
			trofeo.set_imageUrl(currentValue);
		}
		if (localName.equalsIgnoreCase("tournament")) {
			trofeo.get_tournament().add(currentValue);
		}
		if (localName.equalsIgnoreCase("competition")) {
			if (trofeo.is_international())
				listaInternacionales.add(trofeo);
			else
				listaNacionales.add(trofeo);
		}
		if (localName.equalsIgnoreCase("international")) {
			international = false;
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (currentElement) {
			currentValue += new String(ch, start, length);
		}
	}

	@Override
	public List<Trofeo> getTrofeosInternacionales() {
		return listaInternacionales;
	}

	@Override
	public List<Trofeo> getTrofeosNacionales() {
		return listaNacionales;
	}
}
