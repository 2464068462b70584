/*
 * ArrayAdapter that draws one league-table row per Posicion in the given list: rank, team, played,
 * won, drawn, lost and points. Each row's background and text colours come from Utils, picked by
 * the entry's is_appteam flag.
 */
package com.bradelia.bocajuniors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Posicion;

import java.util.List;

public class PosicionesListAdapter extends ArrayAdapter<Posicion> {

	/**
	 * The same list handed to the superclass; getView reads from it by position.
	 */
	List<Posicion> lst = null;
	int isScroll = 0;
	Context context;

	public PosicionesListAdapter(Context context, int textViewResourceId,
			List<Posicion> lst, int isScroll) {
		super(context, textViewResourceId, lst);		
		this.lst = lst;
		this.isScroll = isScroll;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// Recycled rows keep their inflated layout; every text and colour is set again below, so
		// nothing carries over from the row's previous position.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.posiciones_adapter, null);
		}
		TextView id = (TextView) v.findViewById(R.id.txtPosId);
		TextView eq = (TextView) v.findViewById(R.id.txtPosEquipo);
		TextView played = (TextView) v.findViewById(R.id.txtPosJugados);
		TextView wins = (TextView) v.findViewById(R.id.txtPosGanados);
		TextView draws = (TextView) v.findViewById(R.id.txtPosEmpatados);
		TextView losses = (TextView) v.findViewById(R.id.txtPosPerdidos);
		TextView pts = (TextView) v.findViewById(R.id.txtPosPuntos);
		Posicion pos = lst.get(position);
		// Rank comes from the list position, not from the Posicion: position 0 shows "  1", and
		// %3d right-aligns so 12 becomes " 12".
		id.setText(String.format("%3d", position + 1));
		eq.setText(pos.get_team());
		played.setText(String.format("%3d", pos.get_played()));
		wins.setText(String.format("%3d", pos.get_wins()));
		draws.setText(String.format("%3d", pos.get_draws()));
		losses.setText(String.format("%3d", pos.get_losses()));
		// Points get four columns, e.g. 5 as "   5" and 100 as " 100".
		pts.setText(String.format("%4d", pos.get_points()));
		
		// Background and all seven text colours are reset each time, since a recycled row may have
		// shown an entry with the other is_appteam value.
		v.setBackgroundResource(Utils.returnColorFondo(pos.is_appteam()));
		id.setTextColor(Utils.returnColorLetra(pos.is_appteam()));
		eq.setTextColor(Utils.returnColorLetra(pos.is_appteam()));
		played.setTextColor(Utils.returnColorLetra(pos.is_appteam()));
		wins.setTextColor(Utils.returnColorLetra(pos.is_appteam()));
		draws.setTextColor(Utils.returnColorLetra(pos.is_appteam()));
		losses.setTextColor(Utils.returnColorLetra(pos.is_appteam()));
		pts.setTextColor(Utils.returnColorLetra(pos.is_appteam()));

		return v;
	}
}
