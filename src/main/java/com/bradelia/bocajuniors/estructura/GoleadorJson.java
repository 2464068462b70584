/*
 * Parses a JSON text holding a scorers.player array into Goleador objects, one per element, with
 * position and goals read from numeric strings.
 */
package com.bradelia.bocajuniors.estructura;

import android.util.Log;

import com.bradelia.bocajuniors.dominio.Goleador;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoleadorJson {
	private JSONObject jObject;
	private ArrayList<Goleador> lista;

	
	public GoleadorJson() {
		
	}
	
	public ArrayList<Goleador> GetJsonGoleadores(String parse)
	{
        lista = new ArrayList<Goleador>();
		try {
			jObject = new JSONObject (parse);

			// Every key is required here, appteam included, and no teamlogo is mapped, unlike the
			// XML handler; a missing key stops the loop.
			JSONArray jArray = jObject.getJSONObject("scorers").getJSONArray("player");
			
			for (int i = 0; i < jArray.length(); i++) 
			{
				Goleador unGoleador = new Goleador();

				unGoleador.set_position(Integer.parseInt(jArray.getJSONObject(i)
						.getString("pos")));
				unGoleador.set_firstName(jArray.getJSONObject(i).getString(
						"firstname"));
				unGoleador.set_lastName(jArray.getJSONObject(i).getString(
						"lastname"));
				unGoleador.set_team(jArray.getJSONObject(i).getString("team"));
				unGoleador.set_goals(Integer.parseInt(jArray.getJSONObject(i)
						.getString("goals")));
				unGoleador.set_appTeam(Boolean.parseBoolean(jArray.getJSONObject(i)
						.getString("appteam")));

				lista.add(unGoleador);
			}
		} catch (JSONException e) {
			Log.d("Error Posicion JSON", e.getMessage());
			e.printStackTrace();
		}
		// Returns the players parsed before any JSONException, possibly an empty list, never null.
		return lista;
	}	
}
