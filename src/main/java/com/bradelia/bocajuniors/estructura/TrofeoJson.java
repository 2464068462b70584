/*
 * Reads a JSON honours document into a list of Trofeo objects. Each element of honors.competition
 * gives a name, a logo URL and the strings of its nested tournament array. A JSONException is
 * logged, and the trophies completed before it are returned.
 */
package com.bradelia.bocajuniors.estructura;

import android.util.Log;

import com.bradelia.bocajuniors.dominio.Trofeo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrofeoJson {
    
	// Array de salida
    private ArrayList<Trofeo> lista;
    private JSONObject jObject;
    
    public ArrayList<Trofeo> GetJsonTrofeos(String parse) {
        lista = new ArrayList<Trofeo>();
    	
    	try {            	
            jObject = new JSONObject(parse);   
            // Both levels, honors and competition, must exist for any trophy to be read.
            JSONArray jsonTrophy = jObject.getJSONObject("honors").getJSONArray("competition");
            for(int i = 0; i < jsonTrophy.length(); i++) {
            	Trofeo t = new Trofeo();
            	t.set_competition(jsonTrophy.getJSONObject(i).getString("name"));
            	t.set_imageUrl(jsonTrophy.getJSONObject(i).getString("logo"));
            	JSONArray jsonTorneo = jsonTrophy.getJSONObject(i).getJSONArray("tournament");
            	for(int ii = 0; ii < jsonTorneo.length(); ii++) {
            		// Each tournament entry is stored as a plain string in the list Trofeo
            		// exposes, keeping the JSON order.
            		t.get_tournament().add(jsonTorneo.getString(ii));
            	}
                lista.add(t);
            }
        } catch (JSONException e) {
        	Log.d("Error Trofeo JSON", e.getMessage());
            e.printStackTrace();
        }
        // A failure inside one competition's tournament loop drops that trophy, because it is
        // added only after the loop.
        return lista;
    }
}
