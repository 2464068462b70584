/*
 * Converts a JSON text with a positions.item array into Descenso objects, one per element, parsing
 * the numeric fields from their string form.
 */
package com.bradelia.bocajuniors.estructura;

import android.util.Log;

import com.bradelia.bocajuniors.dominio.Descenso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DescensoJson {
	private JSONObject jObject;
	private ArrayList<Descenso> lista;

	public DescensoJson() {
	}
	
	public ArrayList<Descenso> GetJsonDescenso(String parse) {
		lista = new ArrayList<Descenso>();
		try {
			jObject = new JSONObject (parse);

			// Expects {"positions":{"item":[...]}}; a missing key throws JSONException, which is
			// caught below, and the entries added so far are returned.
			JSONArray jArray = jObject.getJSONObject("positions").getJSONArray("item");

			for (int i = 0; i < jArray.length(); i++) {
				Descenso unDescenso = new Descenso();

				// Integer.parseInt throws NumberFormatException, which this catch does not handle,
				// so a value such as "1st" ends the whole call.
				unDescenso.set_position(Integer.parseInt(jArray.getJSONObject(i).getString("pos")));
				unDescenso.set_team(jArray.getJSONObject(i).getString("team"));
				unDescenso.set_imageURL(jArray.getJSONObject(i).getString("teamlogo"));
				unDescenso.set_played(Integer.parseInt(jArray.getJSONObject(i).getString("played")));
				unDescenso.set_points(Integer.parseInt(jArray.getJSONObject(i).getString("points")));
				unDescenso.set_avg(Double.parseDouble(jArray.getJSONObject(i).getString("avg")));
				// optString makes appteam optional: when it is absent, the empty string parses to
				// false, whereas every other key is required.
				unDescenso.set_appTeam(Boolean.parseBoolean(jArray.getJSONObject(i).optString("appteam")));

				lista.add(unDescenso);
			}
		} catch (JSONException e) {
			Log.d("Error Descenso JSON", e.getMessage());
			e.printStackTrace();
			e.printStackTrace();
		}
		return lista;
	}	
}
