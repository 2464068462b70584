/*
 * Turns a JSON standings document into a list of Posicion rows by walking positions.item and
 * copying each entry's fields into a new Posicion. Numbers arrive as strings and are parsed with
 * Integer.parseInt. The logo is stored only as a URL, with no download, unlike the XML handler. A
 * JSONException is logged, and the rows built so far are returned.
 */
package com.bradelia.bocajuniors.estructura;

import android.util.Log;

import com.bradelia.bocajuniors.dominio.Posicion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PosicionJson {
	    
    // Array de salida
    private ArrayList<Posicion> lista;
    private JSONObject jObject;
    
    public ArrayList<Posicion> GetJsonPosicion(String parse) {
    	// Replaced on every call, so a list from an earlier call is left untouched.
    	lista = new ArrayList<Posicion>();
    	
    	try {            	
            jObject = new JSONObject(parse);   
            // Both the positions object and its item array must be present, or a JSONException
            // skips every row.
            JSONArray jsonPos = jObject.getJSONObject("positions").getJSONArray("item");
            for(int i = 0; i < jsonPos.length(); i++) {
            	Posicion p = new Posicion();
            	// A NumberFormatException from any parseInt here is not caught by the
            	// JSONException block and leaves the method.
            	p.set_position(Integer.parseInt(jsonPos.getJSONObject(i).getString("pos")));
            	p.set_team(jsonPos.getJSONObject(i).getString("team"));
            	p.set_imageURL(jsonPos.getJSONObject(i).getString("teamlogo"));
            	p.set_played(Integer.parseInt(jsonPos.getJSONObject(i).getString("played")));
            	p.set_points(Integer.parseInt(jsonPos.getJSONObject(i).getString("points")));
            	p.set_wins(Integer.parseInt(jsonPos.getJSONObject(i).getString("wins")));
            	p.set_draws(Integer.parseInt(jsonPos.getJSONObject(i).getString("draws")));
            	p.set_losses(Integer.parseInt(jsonPos.getJSONObject(i).getString("losses")));
            	p.set_goalsScored(Integer.parseInt(jsonPos.getJSONObject(i).getString("goalsscored")));
            	p.set_goalsAgainst(Integer.parseInt(jsonPos.getJSONObject(i).getString("goalsagainst")));    
            	// Only the text "true", in any case, gives true; any other value gives false.
            	p.set_appteam(Boolean.parseBoolean(jsonPos.getJSONObject(i).getString("appteam")));                   
                lista.add(p);
            }
        } catch (JSONException e) {
        	Log.d("Error Posicion JSON", e.getMessage());
            e.printStackTrace();
        }
        // After an error this is the partial list, possibly empty.
        return lista;
    }
}
