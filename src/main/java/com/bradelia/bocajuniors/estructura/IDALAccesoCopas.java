/*
 * Contract for loading every AccesoCopas entry with a Context; implementations may throw any
 * exception.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.AccesoCopas;

import java.util.List;

public interface IDALAccesoCopas 
{
	public List<AccesoCopas> GetAllAccesoCopas(Context context) throws Exception;
}
