/*
 * Contract that returns every HistoriaJoin entry, needing no Context or arguments.
 */
package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.dominio.HistoriaJoin;

import java.util.List;

public interface IDALHistoria {

	public List<HistoriaJoin> getAllTime();
}
