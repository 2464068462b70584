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
 * own. Count and items follow whichever fixture is current. textViewResourceId is not used.
 */
public class IncidentesMMAdapterScrolling extends BaseAdapter{
	
	private Context context;
	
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
	    // Text is set only when present. A recycled row whose incident has a null or empty time
	    // keeps the previous time.
	    if ((tvTiempo != null) && !Utils.isNullOrEmpty(unIncidente.get_time()))
	    	tvTiempo.setText(unIncidente.get_time()); 

	    //---- TEXT DETAIL ----//
	    TextView tvDesc = (TextView)v.findViewById(R.id.tvIncidenteDescripcion);
	    // The same holds for the detail: an empty one leaves the recycled row's old text.
	    if ((tvDesc != null) && !Utils.isNullOrEmpty(unIncidente.get_detail()))
	    	tvDesc.setText(unIncidente.get_detail());
	    
        //---- ICON INCIDENTE ----//
	    ImageView ivIcono = (ImageView)v.findViewById(R.id.ivIncidenteIcono);	 
    	if (ivIcono != null)
    		ivIcono.setBackgroundResource(Utils.returnIconoIncidente(unIncidente.get_type()));
    	
	    return v;
	    
	}




	public int getCount() {
		return SrvCompeticiones.GetInstance().getCurrentFixture().get_incidentes().size();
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
