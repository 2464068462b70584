/*
 * Returns a Posicion list parsed by PosicionJson from a hard-coded JSON string, with no network or
 * file access. The Context argument is not used.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.dominio.Posicion;

import java.util.List;

public class DALPosicionesMckJson implements IDALPosiciones {
    @Override
    public List<Posicion> GetAllPosiciones(Context mcontext) {
        List<Posicion> list = null;
        try {

            PosicionJson pp = new PosicionJson();
            String json = "{\"squad\":{\"player\":[{\"number\":\"10\",\"first_name\":\"Juan Roman\",\"last_name\":\"Riquelme\",\"heigth\":\"172\",\"weight\":\"75\",\"position\":\"Volante\",\"birthdate\":\"1970-01-05\",\"birthplace\":\"Buenos Aires\",\"country\":\"Argentina\",\"image\":\"http://static.sportracking.net/media/roster/23123.jpg\"}]}}";
            // The result depends only on what PosicionJson extracts from the literal above.
            list = pp.GetJsonPosicion(json);

        } catch (Exception e) {
            // On failure the error is logged and the list stays null.
            Log.d("Error DAL Posiciones MCKJSON", e.getMessage());
            e.printStackTrace();
        }
        return list;
    }
}
