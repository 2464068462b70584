/*
 * Supplies Trofeo lists for IDALTrofeos from a JSON literal built in code rather than read from
 * storage or network. getTrofeos passes that literal to TrofeoJson.GetJsonTrofeos, while both
 * interface methods return null.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.widget.Toast;

import com.bradelia.bocajuniors.dominio.Trofeo;

import java.util.ArrayList;
import java.util.List;

public class DALTrofeoMckJson implements IDALTrofeos {


	/**
	 * Not declared in IDALTrofeos, and every call parses the same fixed literal below.
	 */
	public List<Trofeo> getTrofeos(Context mContext) {
		ArrayList<Trofeo> lista;

		try {
				
			TrofeoJson jTrofeo=new TrofeoJson();
			String json ="{\"squad\":{\"player\":[{\"number\":\"10\",\"first_name\":\"Juan Roman\","+ 
						"\"last_name\":\"Riquelme\",\"heigth\":\"172\",\"weight\":\"75\",\"position\":\"Volante\""+
						",\"birthdate\":\"1970-01-05\",\"birthplace\":\"Buenos Aires\",\"country\":\"Argentina\","+
						"\"image\":\"http://static.sportracking.net/media/roster/23123.jpg\"}]}}";
			lista=jTrofeo.GetJsonTrofeos(json);
			
			return lista;

		} catch (Exception ex) {
			// On any exception the user sees a short toast, the trace is printed, and the caller
			// gets null instead of a list.
			Toast.makeText(mContext, "TODO MAL", Toast.LENGTH_SHORT).show();
			ex.printStackTrace();
			return null;
		}
		
	}

	@Override
	public List<Trofeo> getTrofeosNacionales(Context mContext) {
		return null;
	}

	@Override
	public List<Trofeo> getTrofeosInternacionales(Context mContext) {
		return null;
	}

}
