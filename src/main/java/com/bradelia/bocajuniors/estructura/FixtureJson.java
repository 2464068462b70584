/*
 * Turns a JSON text shaped as a fixture.match array into Fixture objects. GetJsonFixturesAll keeps
 * every match. GetJsonFixturesTorneoLocal runs the same per-field mapping and keeps only matches
 * whose tournament name contains apertura or clausura, in lower case or with a capital first
 * letter. Both replace the shared lista field on entry and return it, so a list handed out earlier
 * is not changed by a later call.
 */
package com.bradelia.bocajuniors.estructura;

import android.util.Log;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Fixture;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FixtureJson {
	private JSONObject jObject;
	private ArrayList<Fixture> lista;

	public FixtureJson() {
	}
	
	public ArrayList<Fixture> GetJsonFixturesAll(String parse) {
		lista = new ArrayList<Fixture>();
		try {
			jObject = new JSONObject (parse);

			JSONArray jArray = jObject.getJSONObject("fixture").getJSONArray("match");
			
			for (int i = 0; i < jArray.length(); i++) 
			{
				Fixture unFixture = new Fixture();

				unFixture.set_date(Utils.ConvertDate(jArray.getJSONObject(i).getString("date")));
				unFixture.set_team1(jArray.getJSONObject(i).getString("team1"));
				unFixture.set_team2(jArray.getJSONObject(i).getString("team2"));
				unFixture.set_team1Gol(jArray.getJSONObject(i).getString("team1goals"));
				unFixture.set_team2Gol(jArray.getJSONObject(i).getString("team2goals"));
				unFixture.set_team1ImageUrl(jArray.getJSONObject(i).getString("team1logo"));
				unFixture.set_team2ImageUrl(jArray.getJSONObject(i).getString("team2logo"));
				// getInt accepts a number or a numeric string; 1 means finished, and any other
				// value, such as 0 or 2, means not finished.
				unFixture.set_finished((jArray.getJSONObject(i).getInt("status")==1)?true:false);
				unFixture.set_tournament(jArray.getJSONObject(i).getString("tournament"));
				unFixture.set_timeStart(jArray.getJSONObject(i).getString("time_local"));
				unFixture.set_round(jArray.getJSONObject(i).getString("round"));
				// Only the text true, in any letter case, marks a local match; a missing key
				// throws instead.
				unFixture.set_local((Boolean.parseBoolean(jArray.getJSONObject(i).getString("local"))));
					
				lista.add(unFixture);
			}
		} catch (JSONException e) {
			Log.d("Error Fixture JSON", e.getMessage());
			e.printStackTrace();
		}
		// Never null: a JSONException partway leaves the matches parsed before it, for example two
		// of five if the third lacks round.
		return lista;
	}

	/**
	 * Parses the same way as GetJsonFixturesAll but keeps only local-tournament matches.
	 */
	public ArrayList<Fixture> GetJsonFixturesTorneoLocal(String parse) {
		lista = new ArrayList<Fixture>();
		try {
			jObject = new JSONObject (parse);

			JSONArray jArray = jObject.getJSONObject("fixture").getJSONArray("match");

			for (int i = 0; i < jArray.length(); i++) 
			{
				Fixture unFixture = new Fixture();

				unFixture.set_date(Utils.ConvertDate(jArray.getJSONObject(i).getString("date")));
				unFixture.set_team1(jArray.getJSONObject(i).getString("team1"));
				unFixture.set_team2(jArray.getJSONObject(i).getString("team2"));
				unFixture.set_team1Gol(jArray.getJSONObject(i).getString("team1goals"));
				unFixture.set_team2Gol(jArray.getJSONObject(i).getString("team2goals"));
				unFixture.set_team1ImageUrl(jArray.getJSONObject(i).getString("team1logo"));
				unFixture.set_team2ImageUrl(jArray.getJSONObject(i).getString("team2logo"));
				unFixture.set_finished((jArray.getJSONObject(i).getInt("status")==1)?true:false);
				unFixture.set_tournament(jArray.getJSONObject(i).getString("tournament"));
				unFixture.set_timeStart(jArray.getJSONObject(i).getString("time_local"));
				unFixture.set_round(jArray.getJSONObject(i).getString("round"));
				unFixture.set_local((Boolean.parseBoolean(jArray.getJSONObject(i).getString("local"))));
				
				// Each pattern must match the whole name, so "Torneo Clausura" passes while
				// "CLAUSURA" fails all four; a missing tournament key throws before this test.
				if (unFixture.get_tournament().matches(".*clausura.*") 
					|| unFixture.get_tournament().matches(".*Clausura.*")
					|| unFixture.get_tournament().matches(".*apertura.*")
					|| unFixture.get_tournament().matches(".*Apertura.*"))
					lista.add(unFixture);
			}
		} catch (JSONException e) {
			Log.d("Error Fixture JSON", e.getMessage());
			e.printStackTrace();
		}
		return lista;
	}
}
