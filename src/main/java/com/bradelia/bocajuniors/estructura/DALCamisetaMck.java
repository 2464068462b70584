/*
 * Supplies a hard-coded catalogue of 30 shirts through the IDALCamiseta contract, each pairing a
 * date label with a drawable resource id. The single method builds the list from scratch on every
 * call, appending entries in a fixed sequence, so callers always get a fresh list in the same
 * order. Nothing is read from disk or the network, and no state is kept between calls.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.dominio.Camiseta;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private, so code outside this package can reach it only through the IDALCamiseta type.
 */
class DALCamisetaMck implements IDALCamiseta {

	@Override
	public List<Camiseta> getCamisetas(Context mContext) {
		
		// A new ArrayList per call means one caller sorting or removing entries never changes what
		// the next caller receives.
		List<Camiseta> camisetas = new ArrayList<Camiseta>();
		
		// One variable is reused for every entry, so each block must begin with new Camiseta();
		// setting fields on the previous object instead would change the entry already added and
		// put the same object in the list twice.
		Camiseta camiseta;
		camiseta = new Camiseta();
		// The date is a free-text label holding either a single year or a range such as 1908-1913.
		// It is not unique, since 1905 appears twice and 2000 three times, so it cannot serve as a
		// key.
		camiseta.setFecha("1905");
		// Stores the int id generated in R for a drawable, not the image itself; the drawable must
		// exist in the app resources or this class does not compile.
		camiseta.setResource(R.drawable.camisetas_1905_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("1905");
		camiseta.setResource(R.drawable.camisetas_1905b_225x270);
		camisetas.add(camiseta);

		camiseta = new Camiseta();
		camiseta.setFecha("1908-1913");
		camiseta.setResource(R.drawable.camisetas_1908_13_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("1916");
		camiseta.setResource(R.drawable.camisetas_1916_225x270);
		camisetas.add(camiseta);

		camiseta = new Camiseta();
		camiseta.setFecha("1916");
		camiseta.setResource(R.drawable.camisetas_1916b_225x270);
		camisetas.add(camiseta);
		
		
		camiseta = new Camiseta();
		camiseta.setFecha("1940");
		camiseta.setResource(R.drawable.camisetas_1940_50_225x270);
		camisetas.add(camiseta);
		
		
		camiseta = new Camiseta();
		camiseta.setFecha("1972-1979");
		camiseta.setResource(R.drawable.camisetas_1972_74_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("1980");
		camiseta.setResource(R.drawable.camisetas_1980_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("1983");
		camiseta.setResource(R.drawable.camisetas_1983_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("1986-1988");
		camiseta.setResource(R.drawable.camisetas_1986_88_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("1989-1992");
		camiseta.setResource(R.drawable.camisetas_1989_92_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("1994");
		camiseta.setResource(R.drawable.camisetas_1994a_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("1994");
		camiseta.setResource(R.drawable.camisetas_1994b_225x270);
		camisetas.add(camiseta);
				
		camiseta = new Camiseta();
		camiseta.setFecha("1995");
		camiseta.setResource(R.drawable.camisetas_1995_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("1996-1997");
		camiseta.setResource(R.drawable.camisetas_1996_97_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		// Insertion order is not strictly sorted by label: this 1997-1999 entry comes before the
		// 1998 entry, and the list keeps exactly the order of these blocks.
		camiseta.setFecha("1997-1999");
		camiseta.setResource(R.drawable.camisetas_1997_99_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("1998");
		camiseta.setResource(R.drawable.camisetas_1998_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("2000");
		camiseta.setResource(R.drawable.camisetas_2000_225x270);
		camisetas.add(camiseta);		

		camiseta = new Camiseta();
		camiseta.setFecha("2000");
		camiseta.setResource(R.drawable.camisetas_2000b_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("2000");
		camiseta.setResource(R.drawable.camisetas_2000c_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("2001");
		camiseta.setResource(R.drawable.camisetas_2001_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("2001");
		camiseta.setResource(R.drawable.camisetas_2001b_225x270);
		camisetas.add(camiseta);		

		camiseta = new Camiseta();
		camiseta.setFecha("2003");
		camiseta.setResource(R.drawable.camisetas_2003_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("2006");
		camiseta.setResource(R.drawable.camisetas_2006_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("2008");
		camiseta.setResource(R.drawable.camisetas_2008_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("2008");
		camiseta.setResource(R.drawable.camisetas_2008b_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("2009");
		camiseta.setResource(R.drawable.camisetas_2009_225x270);
		camisetas.add(camiseta);		

		camiseta = new Camiseta();
		camiseta.setFecha("2009");
		camiseta.setResource(R.drawable.camisetas_2009b_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("2010");
		camiseta.setResource(R.drawable.camisetas_2010_225x270);
		camisetas.add(camiseta);
		
		camiseta = new Camiseta();
		camiseta.setFecha("2010");
		camiseta.setResource(R.drawable.camisetas_2010b_225x270);
		camisetas.add(camiseta);		
		
		
		// Returns the full list of 30 entries, which is never null or empty.
		return camisetas;
	}
}
