/*
 * Package-private contract for getting the Camiseta list using an Android Context.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Camiseta;

import java.util.List;

interface IDALCamiseta{

	public List<Camiseta> getCamisetas(Context mContext);
}
