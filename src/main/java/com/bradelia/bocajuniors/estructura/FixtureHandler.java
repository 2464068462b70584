package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Fixture;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds one Fixture per match element.
 */
class FixtureHandler extends DefaultHandler 
{
	
	private List<Fixture> listaFixtures;
	private List<Fixture> listaFixturesTorneoLocal; //Lista para los partidos que se están jugando en el torneo local
	private Fixture unFixture;
	Boolean currentElement = false;
 	String currentValue = null;

    /**
     * Null until startDocument has run.
     */
    public List<Fixture> getListaFixturesTodos() {
			return listaFixtures;
    }
    
    public List<Fixture> getListaFixturesTorneoLocal() {
		return listaFixturesTorneoLocal;
	}

	public FixtureHandler() {
	}
    
    public void startDocument() throws SAXException {
		// Inicio del documento
		listaFixtures = new ArrayList<Fixture>();
		// Both lists are recreated for each document, so a reused handler starts empty.
		listaFixturesTorneoLocal = new ArrayList<Fixture>();
	}
	
	public void endDocument() throws SAXException {
		// Fin del documento
	}
	
	/**
	 * Tags are compared ignoring case. localName is only filled when the parser is
	 * namespace-aware.
	 */
	public void startElement(String namespaceURI ,String localName,String qName,Attributes atts) throws SAXException {
		currentElement = true;
		currentValue = "";
		if (localName.equalsIgnoreCase("match"))
		{
			unFixture = new Fixture();
		}
	}
	
	/**
	 * Child tags update the current unFixture, so they are only valid inside a match. A status of
	 * exactly 1 marks the match finished, and non-numeric status text throws
	 * NumberFormatException.
	 */
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
	
		currentElement = false;
		
		//date
	    if (localName.equalsIgnoreCase("date"))
			unFixture.set_date(Utils.ConvertDate(currentValue));
	    //team1
	    if (localName.equalsIgnoreCase("team1"))
			unFixture.set_team1(currentValue);
		//team2
	    if (localName.equalsIgnoreCase("team2"))
			unFixture.set_team2(currentValue);
		//team1goals
	    if (localName.equalsIgnoreCase("team1goals"))
			unFixture.set_team1Gol(currentValue);
		//team2goals
	    if (localName.equalsIgnoreCase("team2goals"))
			unFixture.set_team2Gol(currentValue);
		//team1logo
	    if (localName.equalsIgnoreCase("team1logo"))
			unFixture.set_team1ImageUrl(currentValue);
		//team2logo
	    if (localName.equalsIgnoreCase("team2logo"))
			unFixture.set_team2ImageUrl(currentValue);
		//local
	    if (localName.equalsIgnoreCase("local"))
			unFixture.set_local(Boolean.parseBoolean(currentValue));
	    //status
	    if (localName.equalsIgnoreCase("status"))
			unFixture.set_finished(Integer.valueOf(currentValue)==1?true:false);
	    //tournament
	    if (localName.equalsIgnoreCase("tournament"))
			unFixture.set_tournament(currentValue);
	    //time_local
	    if (localName.equalsIgnoreCase("time_local"))
			unFixture.set_timeStart(currentValue);
	    //round
	    if (localName.equalsIgnoreCase("round"))
			unFixture.set_round(currentValue);
		// match is checked last, so the Fixture is complete before it is stored.
		if (localName.equalsIgnoreCase("match"))
		{
			listaFixtures.add(unFixture); //todos los partidos de Boca
			// Only Apertura and Clausura matches, as FixtureJson keeps them, go into the local list.
			if (unFixture.get_tournament() != null && unFixture.get_tournament().matches(".*([Cc]lausura|[Aa]pertura).*"))
				listaFixturesTorneoLocal.add(unFixture);
		}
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
}
