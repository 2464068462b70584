/*
 * Package-private contract for getting the Jugador list from an Android Context.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Jugador;

import java.util.List;

interface IDALJugador {
	public List<Jugador> getJugadores(Context mContext);
}
