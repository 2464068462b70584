package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Descenso;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds one Descenso per item element and collects them in document order.
 */
class DescensoHandler extends DefaultHandler {
	
	private List<Descenso> listaDescensos;
	private Descenso unDescenso;
	/**
	 * Set on every start tag so that the text after that tag, in all its chunks, is captured.
	 */
	Boolean currentElement = false;
 	String currentValue = null;
	
    public DescensoHandler() {
	}
    
    public void startDocument() throws SAXException {
		// Inicio del documento
		listaDescensos = new ArrayList<Descenso>();
	}
	
	public void endDocument() throws SAXException {
		// Fin del Documento Xml
	}
	
	/**
	 * Tags are compared ignoring case, so ITEM also starts a new Descenso. localName is only
	 * filled when the parser is namespace-aware.
	 */
	public void startElement(String namespaceURI ,String localName,String qName,Attributes atts) throws SAXException {
		currentElement = true;
		currentValue = "";
		if (localName.equalsIgnoreCase("item"))
		{
			unDescenso = new Descenso();
		}
	}
	
	/**
	 * Child tags write into the current unDescenso, so they are only valid inside an item. pos,
	 * played and points throw NumberFormatException on non-numeric text.
	 */
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
	
		currentElement = false;
		
		//position
	    if (localName.equalsIgnoreCase("pos"))
			unDescenso.set_position(Integer.parseInt(currentValue));
	    //Team
	    if (localName.equalsIgnoreCase("team"))
			unDescenso.set_team(currentValue);
	    //Team Logo
	    if (localName.equalsIgnoreCase("teamlogo"))
	    {
			unDescenso.set_imageURL(currentValue);
			// Also loads the logo image through Utils when the tag closes, so parsing waits for
			// that call.
			GetImageFromURL(currentValue);
	    }
		//Played
	    if (localName.equalsIgnoreCase("played"))
			unDescenso.set_played(Integer.parseInt(currentValue));
		//Points
	    if (localName.equalsIgnoreCase("points"))
			unDescenso.set_points(Integer.parseInt(currentValue));
		//Average
	    if (localName.equalsIgnoreCase("avg"))
			unDescenso.set_avg(Double.parseDouble(currentValue));
		//appteam
	    if (localName.equalsIgnoreCase("appteam"))
			unDescenso.set_appTeam(Boolean.parseBoolean(currentValue));
	    
	    // item is checked last, so every field of the entry is set before it is added.
	    if (localName.equalsIgnoreCase("item"))
			listaDescensos.add(unDescenso);
	}
	
	/**
	 * Appends every chunk delivered after a start tag, until the next tag.
	 */
	public void characters(char[] ch,int start, int length) throws SAXException {
		
		if (currentElement)
		{
			currentValue += new String(ch, start, length);
		}
	}
	
	public void GetImageFromURL(String ImageURL)
	{
		unDescenso.set_image(Utils.GetImageFromURL(ImageURL));
	}
	
	
	///Useful methods
	public List<Descenso> GetAllDescensos()
	{
		// Null until startDocument has run.
		return listaDescensos;
	}
	
}
