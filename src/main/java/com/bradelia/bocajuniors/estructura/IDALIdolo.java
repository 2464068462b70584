/*
 * Package-private contract that returns the Idolo list without needing any Context.
 */
package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.dominio.Idolo;

import java.util.List;

interface IDALIdolo {
	public List<Idolo> getIdolos();
}
