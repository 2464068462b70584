/*
 * Turns each Goleador into one row of the goleadores_adapter layout: rank, full name, team and
 * goals. Colours come from Utils, chosen by whether the scorer plays for the app's own team. Rows
 * are recycled through convertView, and every field is rebound on each call.
 */
package com.bradelia.bocajuniors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Goleador;

import java.util.List;

public class GoleadoresListAdapter extends ArrayAdapter<Goleador>{
	List<Goleador> lst;
	Context context;

	public GoleadoresListAdapter(Context context, int textViewResourceId, List<Goleador> objects) {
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
         v = vi.inflate(R.layout.goleadores_adapter, null);

     }
     
     TextView txtGoLId = (TextView)v.findViewById(R.id.txtGoLId);
     TextView txtGolJugador = (TextView)v.findViewById(R.id.txtGolJugador);
     TextView txtGolEquipo = (TextView)v.findViewById(R.id.txtGolEquipo);
     TextView txtGolGoles = (TextView)v.findViewById(R.id.txtGolGoles);
     
     Goleador item = lst.get(position);
     int itemId = position + 1;
     // Rank is position + 1, right-aligned to at least three characters: 7 becomes "  7", 42
     // becomes " 42", and 1000 stays "1000". Goals use the same width, so the columns line up.
     String id = String.format("%3d", itemId);
     txtGoLId.setText(id);
     txtGolJugador.setText(item.get_firstName() + " " + item.get_lastName());
     txtGolEquipo.setText(item.get_team());
     txtGolGoles.setText(String.format("%3d", item.get_goals()));
     
     //Rellenar color del lista.
     v.setBackgroundResource(Utils.returnColorFondo(item.is_appTeam()));
     // All colours are set on each bind, so a recycled row never keeps the app-team colours for
     // another player.
     txtGoLId.setTextColor(Utils.returnColorLetra(item.is_appTeam()));
     txtGolJugador.setTextColor(Utils.returnColorLetra(item.is_appTeam()));
     txtGolEquipo.setTextColor(Utils.returnColorLetra(item.is_appTeam()));
     txtGolGoles.setTextColor(Utils.returnColorLetra(item.is_appTeam()));
     
     return v;
	 }

}
