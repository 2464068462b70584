/*
 * Fixture source contract: all matches with or without a Context, or only local-tournament
 * matches, each allowed to throw any exception.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.dominio.Fixture;

import java.util.List;

interface IDALFixture {
	public List<Fixture> GetFixtureTodos(Context context) throws Exception;
	public List<Fixture> GetFixtureTorneoLocal(Context context) throws Exception;
	public List<Fixture> GetFixtureTodos() throws Exception;
}
