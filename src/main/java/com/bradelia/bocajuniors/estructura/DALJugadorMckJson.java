/*
 * Returns a one-player list that JugadorJson parses from a JSON string written in the code, with
 * no file or network read. If parsing throws, the message is logged and null is returned.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.dominio.Jugador;

import java.util.List;

public class DALJugadorMckJson implements IDALJugador {

	@Override
	public List<Jugador> getJugadores(Context mContext) {
		List<Jugador> list = null;
		try{
			JugadorJson jugadorJson=new JugadorJson();
			String json="{\"squad\":{\"player\":[{\"number\":\"10\",\"first_name\":\"Juan Roman\",\"last_name\":\"Riquelme\",\"heigth\":\"172\",\"weight\":\"75\",\"position\":\"Volante\",\"birthdate\":\"1970-01-05\",\"birthplace\":\"Buenos Aires\",\"country\":\"Argentina\",\"image\":\"http://static.sportracking.net/media/roster/23123.jpg\"}]}}";
			// list stays null unless GetJsonJugadores returns normally. A caller may therefore
			// receive null instead of an empty list.
			list = jugadorJson.GetJsonJugadores(json);
		}catch(Exception e){
			 Log.d("Error DAL Jugador MCKJSON",e.getMessage());
	         e.printStackTrace();
		}
		return list;
	}

}
