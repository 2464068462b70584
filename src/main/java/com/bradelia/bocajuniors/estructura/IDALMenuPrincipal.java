/*
 * Package-private contract returning the Menu entries, built with an Android Context.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Menu;

import java.util.List;

interface IDALMenuPrincipal {
	public List<Menu> getMenus(Context mContext);
}
