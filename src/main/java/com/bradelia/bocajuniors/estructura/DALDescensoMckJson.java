/*
 * Produces descent data from a JSON string embedded in the code, parsed by
 * DescensoJson.GetJsonDescenso, without network or file access.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.dominio.Descenso;

import java.util.List;

public class DALDescensoMckJson implements IDALDescensos {
	public DALDescensoMckJson() {
	}

	@Override
	public List<Descenso> GetAllDescensos(Context mcontext) {
		List<Descenso> listaDescenso = null;
		try {
			DescensoJson d = new DescensoJson();
			String json = "{\"squad\":{\"player\":[{\"number\":\"10\",\"first_name\":\"Juan Roman\",\"last_name\":\"Riquelme\",\"heigth\":\"172\",\"weight\":\"75\",\"position\":\"Volante\",\"birthdate\":\"1970-01-05\",\"birthplace\":\"Buenos Aires\",\"country\":\"Argentina\",\"image\":\"http://static.sportracking.net/media/roster/23123.jpg\"}]}}";				
			// Any exception from parsing is logged and turned into a null return, so callers must
			// check for null rather than catch an exception.
			listaDescenso = d.GetJsonDescenso(json);
		} catch (Exception e) {
			Log.d("Error DAL Descenso MCKJSON", e.getMessage());
			e.printStackTrace();
			return null;
		}
		return listaDescenso;
	}
}
