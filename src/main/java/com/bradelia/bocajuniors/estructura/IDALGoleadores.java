/*
 * Contract for loading all Goleador entries with a Context, allowed to throw any exception.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Goleador;

import java.util.List;

public interface IDALGoleadores{
	public List<Goleador> GetAllGoleadores(Context context) throws Exception;
}
