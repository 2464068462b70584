/*
 * Package-private contract giving international and national Trofeo lists, taking no Context or
 * arguments.
 */
package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.dominio.Trofeo;

import java.util.List;

interface ITrofeoHandler {
	
	public List<Trofeo> getTrofeosInternacionales();
	
	public List<Trofeo> getTrofeosNacionales();
}
