/*
 * Package-private contract that loads all Stage entries given an Android Context.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Stage;

import java.util.List;

interface IDALCopaInternacional 
{
	public List<Stage> GetAllStages(Context mContext);
}
