/*
 * Converts a JSON squad document into a list of Jugador objects by walking the array squad.player
 * and copying each entry's string fields into a new Jugador. A JSONException anywhere stops the
 * loop, and the players built so far are returned, so malformed input gives a shorter list rather
 * than an exception. The list and the parsed root object are held in fields and replaced on every
 * call.
 */
package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Jugador;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JugadorJson {
    // Array de salida
    private ArrayList<Jugador> lista;
    private JSONObject jObject;
    
    public ArrayList<Jugador> GetJsonJugadores(String parse) {
    	// A fresh list per call, so earlier results handed out are not changed by later parses.
    	lista = new ArrayList<Jugador>();
    	
    	try {            	
            jObject = new JSONObject(parse);   
            JSONObject datos = jObject.getJSONObject("squad");
            JSONArray jsonPlayers = datos.getJSONArray("player");
            for(int i = 0; i < jsonPlayers.length(); i++) {
                Jugador j = new Jugador();
                // The number is read as a string and then parsed; a NumberFormatException here is
                // not caught by the JSONException handler and leaves the method.
                j.set_number(Integer.parseInt(jsonPlayers.getJSONObject(i).getString("number")));
                j.set_firstName(jsonPlayers.getJSONObject(i).getString("first_name"));
                j.set_lastName(jsonPlayers.getJSONObject(i).getString("last_name"));
                // Like the XML handler, the birthdate text goes through Utils.ConvertDate.
                j.set_birthDate(Utils.ConvertDate(jsonPlayers.getJSONObject(i).getString("birthdate")));
                j.set_imageURL(jsonPlayers.getJSONObject(i).getString("image"));
                j.set_country(jsonPlayers.getJSONObject(i).getString("country"));
                j.set_birthPlace(jsonPlayers.getJSONObject(i).getString("birthplace"));
                j.set_position(jsonPlayers.getJSONObject(i).getString("position"));
                j.set_weight(jsonPlayers.getJSONObject(i).getString("weight"));
                // Height is read from the key "heigth", one of the two spellings the XML handler
                // also accepts.
                j.set_height(jsonPlayers.getJSONObject(i).getString("heigth"));              
                lista.add(j);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // After a JSONException this holds only the entries completed before the failing one.
        return lista;
    }
}
