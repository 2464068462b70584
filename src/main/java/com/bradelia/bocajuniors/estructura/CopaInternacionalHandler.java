/*
 * Builds a list of Stage objects from SAX events in which stage elements contain item elements
 * (standings rows, Posicion) and match elements (Fixture). startElement creates a fresh current
 * object for stage, item or match, characters collects the text, and endElement stores that text
 * on the current object that owns the closed tag. Closing an item or match attaches it to the
 * current stage, and closing a stage appends the stage to the list. These current objects are
 * shared state, so each field tag must come after its parent opens or its setter meets a null
 * object. Logo tags fetch images during the parse itself.
 */
package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.dominio.Posicion;
import com.bradelia.bocajuniors.dominio.Stage;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class CopaInternacionalHandler extends DefaultHandler
{

    /**
     * Created in startDocument, so it is null before any parse and becomes a new empty list at the
     * start of each parse run with this handler.
     */
    private List<Stage> listaStage;
    private Stage unStage;
    private Posicion unaPosicion;
    private Fixture unPartido;
    
    /**
     * True only between a start tag and the next end tag, so whitespace between a closing tag and
     * the following element is not added to currentValue.
     */
    Boolean currentElement = false;
    String currentValue = null;


    public void startDocument() throws SAXException
    {
        listaStage = new ArrayList<Stage>();

    }

    public void endDocument () throws SAXException
    {

    }

    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException
    {
        currentElement = true;
        currentValue = "";


        // A new stage, item or match replaces the current one, and fields closed after that point
        // go to the newest object.
        if (localName.equalsIgnoreCase("stage"))
        {
        	unStage = new Stage();
        }
        if (localName.equalsIgnoreCase("item"))
        {
        	unaPosicion = new Posicion();
        }
        if (localName.equalsIgnoreCase("match"))
        {
        	unPartido = new Fixture();
        }

    }
    

    /**
     * Values are applied when an element closes, using the text captured after it opened.
     * currentValue is emptied at each start tag, so an element with no text gives an empty string.
     */
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException
    {
        currentElement = false;

        /** set value */
        if (localName.equalsIgnoreCase("pos"))
        {
        	// Numeric tags go through Integer.parseInt, which throws NumberFormatException for
        	// empty or non-numeric text such as "" or "3a"; that unchecked exception ends the
        	// parse.
        	unaPosicion.set_position(Integer.parseInt(currentValue));
        }
        
        if (localName.equalsIgnoreCase("team"))
        {
        	unaPosicion.set_team(currentValue);
        }
        
        if (localName.equalsIgnoreCase("teamlogo"))
        {
        	unaPosicion.set_imageURL(currentValue);
        	// The image is downloaded inside the parse, so each teamlogo adds one fetch before the
        	// next element is read.
        	GetImageFromURL(currentValue);
        	
        }
        
        if (localName.equalsIgnoreCase("played"))
        {
        	unaPosicion.set_played(Integer.parseInt(currentValue));
        }
        
        if (localName.equalsIgnoreCase("wins"))
        {
        	unaPosicion.set_wins(Integer.parseInt(currentValue));
        }
        
        if (localName.equalsIgnoreCase("draws"))
        {
        	unaPosicion.set_draws(Integer.parseInt(currentValue));
        }
        if (localName.equalsIgnoreCase("losses"))
        {
        	unaPosicion.set_losses(Integer.parseInt(currentValue));
        }
        
        if (localName.equalsIgnoreCase("goalsscored"))
        {
        	unaPosicion.set_goalsScored(Integer.parseInt(currentValue));
        }
        if (localName.equalsIgnoreCase("goalsagainst"))
        {
        	unaPosicion.set_goalsAgainst(Integer.parseInt(currentValue));
        }
        if (localName.equalsIgnoreCase("points"))
        {
        	unaPosicion.set_points(Integer.parseInt(currentValue));
        }
        if (localName.equalsIgnoreCase("appteam"))
        {
        	unaPosicion.set_appteam(Boolean.parseBoolean(currentValue));
        }
        
        // Any element named name, at any depth, renames the current stage.
        if (localName.equalsIgnoreCase("name"))
        {
        	unStage.set_name(currentValue);
        }
     
        if (localName.equalsIgnoreCase("date"))
        {
        	unPartido.set_date(Utils.ConvertDate(currentValue));
        }
        if (localName.equalsIgnoreCase("team1"))
        {
        	unPartido.set_team1(currentValue);
        }
        
        if (localName.equalsIgnoreCase("team2"))
        {
        	unPartido.set_team2(currentValue);
        }
        
        if (localName.equalsIgnoreCase("team1goals"))
        {
        	// Goals are kept as raw text, so an empty element stores an empty string instead of
        	// failing as the integer fields do.
        	unPartido.set_team1Gol(currentValue);
        }
        if (localName.equalsIgnoreCase("team2goals"))
        {
        	unPartido.set_team2Gol(currentValue);
        }
        if (localName.equalsIgnoreCase("team1logo"))
        {
        	unPartido.set_team1ImageUrl(currentValue);
        	unPartido.set_team1Image(Utils.GetImageFromURL(currentValue));
        }
        if (localName.equalsIgnoreCase("team2logo"))
        {
        	unPartido.set_team2ImageUrl(currentValue);
        	unPartido.set_team2Image(Utils.GetImageFromURL(currentValue));
        }
        if (localName.equalsIgnoreCase("local"))
        {
        	unPartido.set_local(Boolean.parseBoolean(currentValue));
        }
        if (localName.equalsIgnoreCase("tournament"))
        {
        	unPartido.set_tournament(currentValue);
        }
        
        
        // An item closes after its own fields, so the row is complete when added, and it goes to
        // whichever stage is open at that moment.
        if (localName.equalsIgnoreCase("item"))
        {
        	unStage.get_posiciones().add(unaPosicion);
        }
        
        if (localName.equalsIgnoreCase("match"))
        {
        	unStage.get_partidos().add(unPartido);
        }
        
        // A stage enters the list only when it closes, so a parse that fails midway leaves the
        // unfinished stage out.
        if (localName.equalsIgnoreCase("stage"))
        {
        	listaStage.add(unStage);
        }
        

    }

    public void characters(char[] ch, int start, int length) throws SAXException
    {
        // SAX may split an element's text into several chunks, so each chunk after a start tag is
        // appended.
        if (currentElement)
        {
            currentValue += new String(ch, start, length);
        }

    }


    /**
     * Sets the image on the row being built, so it must run while unaPosicion is the row whose
     * teamlogo just closed.
     */
    public void GetImageFromURL(String url)
    {
    	unaPosicion.set_image(Utils.GetImageFromURL(url));
    }
    

    /**
     * Returns the handler's own list; a later parse assigns a new list and leaves this one as it
     * was.
     */
    public List<Stage> GetAllStages()
    {
        return listaStage;

    }

}
