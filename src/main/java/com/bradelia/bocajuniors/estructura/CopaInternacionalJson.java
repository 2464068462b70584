/*
 * Reads tournament JSON from a "positions" object: its tournament name and time go into a
 * CopaInternacional, and each entry of its "stage" array becomes a Stage. Only stages named
 * "Groups" receive standings rows. A JSONException is logged and swallowed, so the caller gets the
 * stages built before it.
 */
package com.bradelia.bocajuniors.estructura;

import android.util.Log;

import com.bradelia.bocajuniors.dominio.CopaInternacional;
import com.bradelia.bocajuniors.dominio.Posicion;
import com.bradelia.bocajuniors.dominio.Stage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CopaInternacionalJson 
{
	
	private JSONObject jObject;
	private ArrayList<Stage> lista;
	/**
	 * Filled on every call but not returned; callers receive only the stage list.
	 */
	private CopaInternacional copaInternacional;

	/**
	 * Reads positions.tournament, positions.time and each entry of positions.stage into
	 * copaInternacional, and returns the stages.
	 */
	public ArrayList<Stage> GetJsonStages(String parse)
	{
		lista = new ArrayList<Stage>();
		try {
			
			copaInternacional = new CopaInternacional();
            jObject = new JSONObject(parse);
            
            JSONObject positions = jObject.getJSONObject("positions");
            
            copaInternacional.setTournamentName(positions.getString("tournament"));
            copaInternacional.setTime(positions.getString("time"));
            
			JSONArray stage = positions.getJSONArray("stage");

			for(int i = 0 ; i < stage.length(); i++)
			{
				Stage s = new Stage();
				
				s.set_name(stage.getJSONObject(i).getString("name"));
				
				// The match is exact and case-sensitive, and the rows are read from
				// positions.item, not from inside the stage entry, so every stage named "Groups"
				// gets the same full set of rows.
				if (s.get_name().equals("Groups"))
				{
					JSONArray groups = positions.getJSONArray("item");
					
					for(int ii = 0 ; ii < groups.length(); ii++)
					{
						Posicion p = new Posicion();
						
						// Numbers arrive as JSON strings and go through Integer.parseInt; a
						// NumberFormatException from text such as "" is not a JSONException, so
						// the catch below does not handle it.
						p.set_position(Integer.parseInt(groups.getJSONObject(ii).getString("pos")));
						p.set_team(groups.getJSONObject(ii).getString("team"));
						p.set_imageURL(groups.getJSONObject(ii).getString("teamlogo"));
						p.set_played(Integer.parseInt(groups.getJSONObject(ii).getString("played")));
						p.set_points(Integer.parseInt(groups.getJSONObject(ii).getString("points")));
						p.set_wins(Integer.parseInt(groups.getJSONObject(ii).getString("wins")));
						p.set_draws(Integer.parseInt(groups.getJSONObject(ii).getString("draws")));
						p.set_losses(Integer.parseInt(groups.getJSONObject(ii).getString("losses")));
						p.set_goalsScored(Integer.parseInt(groups.getJSONObject(ii).getString("goalsscored")));
						p.set_goalsAgainst(Integer.parseInt(groups.getJSONObject(ii).getString("goalsagainst")));
						// optString yields "" when appteam is absent, which parses to false
						// instead of throwing.
						p.set_appteam(Boolean.parseBoolean(groups.getJSONObject(ii).optString("appteam")));
						
						s.get_posiciones().add(p);
					}
				}
				// Each stage is added both to copaInternacional and to the returned list, in array
				// order.
				copaInternacional.getLstStage().add(s);
				lista.add(s);
			}
		


        } 		catch (JSONException e) 
        {
        	Log.d("Error DAL Copa Internacional JSON",e.getMessage());
            e.printStackTrace();
        }
	
		return lista;
	}
}
