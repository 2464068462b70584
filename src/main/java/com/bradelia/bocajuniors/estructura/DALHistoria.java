/*
 * Builds a fixed list of twelve HistoriaJoin entries, each pairing two drawable resources with
 * matching numbers, in order from 01 to 12.
 */
package com.bradelia.bocajuniors.estructura;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.dominio.HistoriaJoin;

import java.util.ArrayList;
import java.util.List;

public class DALHistoria implements IDALHistoria {
	/**
	 * Instance fields reset by each getAllTime call: every call builds a new list, and hj only
	 * holds the last entry created.
	 */
	List<HistoriaJoin> retVal;
	HistoriaJoin hj;
	@Override
	public List<HistoriaJoin> getAllTime(){
		retVal = new ArrayList<HistoriaJoin>();
		hj = new HistoriaJoin(R.drawable.tiempo01,R.drawable.tiempo001);
		retVal.add(hj);
		hj = new HistoriaJoin(R.drawable.tiempo02,R.drawable.tiempo002);
		retVal.add(hj);
		hj = new HistoriaJoin(R.drawable.tiempo03,R.drawable.tiempo003);
		retVal.add(hj);
		hj = new HistoriaJoin(R.drawable.tiempo04,R.drawable.tiempo004);
		retVal.add(hj);
		hj = new HistoriaJoin(R.drawable.tiempo05,R.drawable.tiempo005);
		retVal.add(hj);
		hj = new HistoriaJoin(R.drawable.tiempo06,R.drawable.tiempo006);
		retVal.add(hj);
		hj = new HistoriaJoin(R.drawable.tiempo07,R.drawable.tiempo007);
		retVal.add(hj);
		hj = new HistoriaJoin(R.drawable.tiempo08,R.drawable.tiempo008);
		retVal.add(hj);
		hj = new HistoriaJoin(R.drawable.tiempo09,R.drawable.tiempo009);
		retVal.add(hj);
		hj = new HistoriaJoin(R.drawable.tiempo10,R.drawable.tiempo010);
		retVal.add(hj);
		hj = new HistoriaJoin(R.drawable.tiempo11,R.drawable.tiempo011);
		retVal.add(hj);
		hj = new HistoriaJoin(R.drawable.tiempo12,R.drawable.tiempo012);
		retVal.add(hj);
		return retVal;
	}
	
}
