/*
 * Parses a live-match JSON payload into one Fixture. The score and the elapsed time come from the
 * minuteAtminute object, each entry of its incidentes array is appended as an Incidente, and the
 * top-level refresh value is read last. On a JSONException the Fixture is still returned, holding
 * whatever was set before the failure.
 */
package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.dominio.Incidente;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MinutoAMinutoJson {
   // Variables para almacenar el fixture
	private Fixture partido;
	private JSONObject jObject;
	 
	
    public Fixture GetInfo(String parse) {
    	partido = new Fixture();
    	try {            	
            jObject = new JSONObject(parse);   
            // Score and time are kept as strings, exactly as they appear in the payload.
            JSONObject resultado = jObject.getJSONObject("minuteAtminute");
            		partido.set_team1Gol(resultado.getString("team1goals"));
            		partido.set_team2Gol(resultado.getString("team2goals"));
            		partido.set_timePlayed(resultado.getString("time"));
            		JSONArray jsonArray = resultado.getJSONArray("incidentes");
            		for(int i = 0; i < jsonArray.length(); i++) {
            			Incidente in = new Incidente();
            			in.set_time(jsonArray.getJSONObject(i).getString("tiempo"));
            			// The incident type is read as an int, unlike the string fields around it.
            			in.set_type(jsonArray.getJSONObject(i).getInt("idTipoIncidente"));
            			in.set_detail(jsonArray.getJSONObject(i).getString("descripcion"));
            			// Incidents are added to the list owned by the Fixture, so they reach the
            			// caller through get_incidentes.
            			partido.get_incidentes().add(in);
            		}
            		// refresh is read from the root object, not from minuteAtminute; because it
            		// comes last, any failure among the incidents leaves it unset.
            		partido.set_refresh(jObject.getInt("refresh"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return partido;
    }
}
