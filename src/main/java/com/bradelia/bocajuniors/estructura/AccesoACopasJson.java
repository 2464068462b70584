/*
 * Parses a JSON text whose "access" object holds an "item" array, turning each entry into an
 * AccesoCopas with position, team, games played, goal difference as text, points, average and the
 * appteam flag. A JSONException is logged and not rethrown, so the caller gets the rows built
 * before the failure, or an empty list.
 */
package com.bradelia.bocajuniors.estructura;

import android.util.Log;

import com.bradelia.bocajuniors.dominio.AccesoCopas;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccesoACopasJson
{
	private JSONObject jObject;
	private ArrayList<AccesoCopas> lista;


	public ArrayList<AccesoCopas> GetJsonAccesoCopas(String parse)
	{
		lista = new ArrayList<AccesoCopas>();
		try {
			
			
            jObject = new JSONObject(parse);
        
            JSONObject access = jObject.getJSONObject("access");

			JSONArray items = access.getJSONArray("item");

			
			for(int i = 0 ; i < items.length(); i++)
			{
				AccesoCopas a = new AccesoCopas();
				
				a.set_position(items.getJSONObject(i).getInt("pos"));
				a.set_team(items.getJSONObject(i).getString("team"));
				a.set_played(items.getJSONObject(i).getInt("played"));
				a.set_dg(items.getJSONObject(i).getString("dg"));
				a.set_points(items.getJSONObject(i).getInt("points"));
				a.set_avg(items.getJSONObject(i).getDouble("avg"));
				// The flag arrives as a string, and Boolean.parseBoolean gives true only for
				// "true" in any letter case, so "1" or "yes" become false.
				a.set_appTeam(Boolean.parseBoolean(items.getJSONObject(i).getString("appteam")));
				
				lista.add(a);
				
			}


        } catch (JSONException e) {
        	Log.d("Error Accesp a Copas JSON",e.getMessage());
            e.printStackTrace();
        }
	
		return lista;
	}
}
