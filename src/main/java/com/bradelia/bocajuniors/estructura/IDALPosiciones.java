/*
 * Contract for loading all Posicion entries with a Context, allowed to throw any exception.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Posicion;

import java.util.List;

public interface IDALPosiciones 
{
	public List<Posicion> GetAllPosiciones(Context context) throws Exception;
}
