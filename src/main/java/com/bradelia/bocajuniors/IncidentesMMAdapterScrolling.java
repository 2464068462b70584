package com.bradelia.bocajuniors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelia.bocajuniors.aplicacion.SrvCompeticiones;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Incidente;

/**
 * Reads the incidents of SrvCompeticiones' current fixture on every call and keeps no list of its
 * own. Items follow whichever fixture is current; the count is taken again only in
 * notifyDataSetChanged. textViewResourceId is not used.
 */
public class IncidentesMMAdapterScrolling extends BaseAdapter{
	
	private Context context;
	// The timer thread adds incidents at any time; the list sees them only once notifyDataSetChanged
	// runs on the UI thread.
	private int count = SrvCompeticiones.GetInstance().getCurrentFixture().get_incidentes().size();
	
	public IncidentesMMAdapterScrolling(Context mcontext, int textViewResourceId){
		
	    this.context = mcontext;
	
	}


	public View getView(int position, View convertView, ViewGroup parent){
	  
		View v = convertView;
		
		// Inflate the row if there is none to reuse
	    if (v == null)
	    {
	        LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        v = vi.inflate(R.layout.incidenteitem, null);        		
	    }
	    
	    Incidente unIncidente = this.getItem(position);

	    //---- TEXT TIME ----//
	    TextView tvTiempo = (TextView)v.findViewById(R.id.tvIncidenteTime);
	    // Set even when null or empty, so a recycled row keeps nothing of the previous incident.
	    if (tvTiempo != null)
	    	tvTiempo.setText(unIncidente.get_time()); 

	    //---- TEXT DETAIL ----//
	    TextView tvDesc = (TextView)v.findViewById(R.id.tvIncidenteDescripcion);
	    if (tvDesc != null)
	    	tvDesc.setText(unIncidente.get_detail());
	    
        //---- ICON INCIDENTE ----//
	    ImageView ivIcono = (ImageView)v.findViewById(R.id.ivIncidenteIcono);	 
    	if (ivIcono != null)
    		ivIcono.setBackgroundResource(Utils.returnIconoIncidente(unIncidente.get_type()));
    	
	    return v;
	    
	}




	@Override
	public void notifyDataSetChanged() {
		count = SrvCompeticiones.GetInstance().getCurrentFixture().get_incidentes().size();
		super.notifyDataSetChanged();
	}

	public int getCount() {
		return count;
	}

	public Incidente getItem(int position) {
		return SrvCompeticiones.GetInstance().getCurrentFixture().get_incidentes().get(position);
	}

	/**
	 * Every item reports id 0.
	 */
	public long getItemId(int position) {
		return 0;
	}

}
