/*
 * Turns each AccesoCopas entry into a table row showing its rank, team, and its dg, played, points
 * and avg values. getView reuses a recycled row when the list hands one in, or inflates a new one.
 * It then fills the six text views from the entry at that position. Finally it colors the row
 * through Utils, depending on is_appTeam.
 */
package com.bradelia.bocajuniors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.AccesoCopas;

import java.util.List;

public class AccesoCopasListAdapter extends ArrayAdapter<AccesoCopas> {

	/**
	 * The same list the ArrayAdapter was built with; getView reads entries from it by position.
	 */
	List<AccesoCopas> lst;
	Context context;
	
	public AccesoCopasListAdapter(Context context, int textViewResourceId,
			List<AccesoCopas> objects) {
		super(context, textViewResourceId, objects);
		lst = objects;
		this.context= context;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
	    View view = convertView;
	    // A row is inflated, without a parent, only when no recycled view is passed in.
	    if (view == null) {
	        LayoutInflater vi = (LayoutInflater)context.getSystemService(
	            Context.LAYOUT_INFLATER_SERVICE);
	        view = vi.inflate(R.layout.accesocopas_adapter, null);
	    }	    
	    TextView tvId = (TextView) view.findViewById(R.id.txtAccId);	    
	    TextView tvEquipo = (TextView) view.findViewById(R.id.txtAccEquipo);
	    TextView tvDG = (TextView) view.findViewById(R.id.txtAccDG);	    
	    TextView tvPJ = (TextView) view.findViewById(R.id.txtAccJugados);	    
	    TextView tvPuntos = (TextView) view.findViewById(R.id.txtAccPuntos);	    
	    TextView tvPromedio = (TextView) view.findViewById(R.id.txtAccPromedio);	    	    
	    AccesoCopas acc = lst.get(position);
	    // The rank is the 1-based position, not a stored value: position 0 shows "1".
	    tvId.setText(String.valueOf(position +1));
	    tvEquipo.setText(acc.get_team());
	    tvDG.setText(String.valueOf(acc.get_dg()));
	    tvPJ.setText(String.valueOf(acc.get_played()));
	    tvPuntos.setText(String.valueOf(acc.get_points()));		    
	    tvPromedio.setText(String.valueOf(acc.get_avg()));		    	    	

	    // The background and all six text colors are set on every call, so a recycled row never
	    // keeps the coloring of the entry it showed before.
	    view.setBackgroundResource(Utils.returnColorFondo(acc.is_appTeam()));
	    tvId.setTextColor(Utils.returnColorLetra(acc.is_appTeam()));
	    tvDG.setTextColor(Utils.returnColorLetra(acc.is_appTeam()));	    
	    tvEquipo.setTextColor(Utils.returnColorLetra(acc.is_appTeam()));	    	    
	    tvPJ.setTextColor(Utils.returnColorLetra(acc.is_appTeam()));
	    tvPuntos.setTextColor(Utils.returnColorLetra(acc.is_appTeam()));
	    tvPromedio.setTextColor(Utils.returnColorLetra(acc.is_appTeam()));	    	    

	    return view;
	}

}
