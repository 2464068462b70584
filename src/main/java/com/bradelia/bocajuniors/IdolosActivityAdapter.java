/*
 * Row adapter for a list of Idolo that shows each one's image in the idolos_adapter layout and
 * reuses recycled rows.
 */
package com.bradelia.bocajuniors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelia.bocajuniors.dominio.Idolo;

import java.util.List;

public class IdolosActivityAdapter extends ArrayAdapter<Idolo> {

	List<Idolo> lst;
	Context context;
	
	public IdolosActivityAdapter(Context context, int textViewResourceId,
			List<Idolo> objects) {
		super(context, textViewResourceId, objects);
		lst = objects;
		this.context = context;
		
	}
	
	/**
	 * A recycled convertView is reused as is; only a null one is inflated, with no parent. The
	 * image is set on every call, so a reused row shows the idolo at position, and the text size
	 * is 26 scaled pixels.
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View v = convertView;
		
		if (v == null)
		{
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.idolos_adapter, null);        		
		}
		
		//obtener las view
		//---- GLOBAL ----//
		TextView tv = (TextView) v.findViewById(R.id.txtIdolo);
		ImageView iv = (ImageView) v.findViewById(R.id.imgIdolo);
		//------//
		
		tv.setTextSize(26);
		
		iv.setImageBitmap((lst.get(position).get_image()));
		
		return v;

	}

}
