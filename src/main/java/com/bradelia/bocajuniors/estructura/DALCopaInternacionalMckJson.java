/*
 * Implements IDALCopaInternacional by returning a new empty list of stages, with no parsing, file
 * or network access; the catch branch logs and returns null.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.dominio.Stage;

import java.util.ArrayList;
import java.util.List;

public class DALCopaInternacionalMckJson implements IDALCopaInternacional {
	public DALCopaInternacionalMckJson() {
	}

	@Override
	public List<Stage> GetAllStages(Context mContext) {
		List<Stage> listaStages = null;
		try {
			listaStages = new ArrayList<Stage>();
		} catch (Exception e) {
			Log.d("Error DAL Copa Internacional MCKJSON", e.getMessage());
			e.printStackTrace();
			return null;
		}
		return listaStages;
	}
}
