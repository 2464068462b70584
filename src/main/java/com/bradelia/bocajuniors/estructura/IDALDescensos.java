/*
 * Contract for loading all Descenso entries with a Context, allowed to throw any exception.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Descenso;

import java.util.List;

public interface IDALDescensos  {
	public List<Descenso> GetAllDescensos(Context context) throws Exception;
}
