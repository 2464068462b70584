/*
 * Package-private contract splitting Trofeo lists into international and national ones, each built
 * with a Context.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Trofeo;

import java.util.List;

interface IDALTrofeos{

	public List<Trofeo> getTrofeosInternacionales(Context mContext);
	public List<Trofeo> getTrofeosNacionales(Context mContext);
}
