/*
 * Looks up one Fixture by a Date and a local string, with or without a Context.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Fixture;

import java.util.Date;

interface IDALMinutoAMinuto {

	public Fixture GetInfo(Date Date, String local);
	
	public Fixture GetInfo(Context context, Date Date, String local);
}
