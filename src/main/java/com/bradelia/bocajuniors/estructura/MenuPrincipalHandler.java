package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.dominio.Menu;
import com.bradelia.bocajuniors.dominio.Pantalla;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds one Menu per menu element, each with one Pantalla per pantalla element
 * inside it, in document order. nombre and clase belong to the open pantalla, or to the menu
 * outside one; clase is a class name or a web address. Read the result with GetMenus after the
 * parse ends.
 */
class MenuPrincipalHandler extends DefaultHandler {
	private Menu menu;
	private Pantalla pantalla;
	private List<Menu> lista;

	/**
	 * Set by every start tag and cleared at any end tag, so text after an end tag never joins
	 * an element's text.
	 */
	Boolean currentElement = false;
	String currentValue = null;

	@Override
	public void startDocument() throws SAXException {
		lista = new ArrayList<Menu>();
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		currentElement = true;
		currentValue = "";
		if (localName.equalsIgnoreCase("menu")) {
			menu = new Menu();
		}
		if (localName.equalsIgnoreCase("pantalla")) {
			pantalla = new Pantalla();
		}
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		currentElement = false;
		if (localName.equalsIgnoreCase("nombre")) {
			if (pantalla != null)
				pantalla.set_nombre(currentValue);
			else
				menu.set_nombre(currentValue);
		}
		if (localName.equalsIgnoreCase("icono")) {
			pantalla.set_iconoResource(currentValue);
		}
		if (localName.equalsIgnoreCase("clase")) {
			if (pantalla != null)
				pantalla.set_className(currentValue);
			else
				menu.set_className(currentValue);
		}
		if (localName.equalsIgnoreCase("pantalla")) {
			menu.get_pantallas().add(pantalla);
			pantalla = null;
		}
		if (localName.equalsIgnoreCase("menu")) {
			lista.add(menu);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (currentElement) {
			currentValue += new String(ch, start, length);
		}
	}

	public List<Menu> GetMenus() {
		return lista;
	}
}
