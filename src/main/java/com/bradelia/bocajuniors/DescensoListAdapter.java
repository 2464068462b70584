/*
 * Turns each Descenso into one row of the descenso_adapter layout: rank, team, games played,
 * points and average. Background and text colours come from Utils, chosen by whether the row is
 * the app's own team. Rows are recycled through convertView, and every field is rebound on each
 * call.
 */
package com.bradelia.bocajuniors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Descenso;

import java.util.List;

public class DescensoListAdapter extends ArrayAdapter<Descenso>{
	/**
	 * The same list handed to ArrayAdapter, which getView reads by position.
	 */
	List<Descenso> lst;
	Context context;

	public DescensoListAdapter(Context context, int textViewResourceId, List<Descenso> objects) {
		super(context, textViewResourceId, objects);
		
		this.lst = objects;
		this.context = context;
	}
	
	 @Override
     public View getView(int position, View convertView, ViewGroup parent) {
     View v = convertView;

     // A row is inflated only when the ListView offers none to recycle.
     if (v == null) {
         LayoutInflater vi = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         v = vi.inflate(R.layout.descenso_adapter, null);

     }
     
     TextView txtDescId = (TextView)v.findViewById(R.id.txtDescId);
     TextView txtDescEquipo = (TextView)v.findViewById(R.id.txtDescEquipo);
     TextView txtDescJugados = (TextView)v.findViewById(R.id.txtDescJugados);
     TextView txtDescPuntos = (TextView)v.findViewById(R.id.txtDescPuntos);
     TextView txtDescPromedio = (TextView)v.findViewById(R.id.txtDescPromedio);
     
     Descenso item = lst.get(position);
     // Rank is 1-based and follows list order: position 0 shows 1 and position 19 shows 20, so the
     // order the service returns decides the ranks.
     int itemId = position + 1;
     txtDescId.setText( String.valueOf(itemId));
     txtDescEquipo.setText(item.get_team());
     txtDescJugados.setText( String.valueOf(item.get_played()));
     txtDescPuntos.setText( String.valueOf(item.get_points()));
     txtDescPromedio.setText( String.valueOf(item.get_avg()));
     
     //Rellenar color del lista.
     v.setBackgroundResource(Utils.returnColorFondo(item.is_appTeam()));
     // Every text colour is set on each bind, so a recycled row that showed the app's team does
     // not carry those colours to another team.
     txtDescId.setTextColor(Utils.returnColorLetra(item.is_appTeam()));
     txtDescEquipo.setTextColor(Utils.returnColorLetra(item.is_appTeam()));
     txtDescJugados.setTextColor(Utils.returnColorLetra(item.is_appTeam()));
     txtDescPuntos.setTextColor(Utils.returnColorLetra(item.is_appTeam()));
     txtDescPromedio.setTextColor(Utils.returnColorLetra(item.is_appTeam()));
     
     return v;
	 }

}
