/*
 * Presents the club's shirts in a reflecting cover flow and shows the date of the selected shirt
 * above two fixed texts. The SrvClub singleton holds both the shirt list and the current shirt.
 * Selecting an image stores the shirt at that position as current, and LoadData reads it back to
 * fill the date. Images follow the shirt list's order, which keeps adapter positions and list
 * indexes in step.
 */
package com.bradelia.bocajuniors;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradelia.bocajuniors.aplicacion.SrvClub;
import com.bradelia.bocajuniors.coverflow.CoverFlow;
import com.bradelia.bocajuniors.coverflow.ReflectingImageAdapter;
import com.bradelia.bocajuniors.coverflow.ResourceImageAdapter;
import com.bradelia.bocajuniors.dominio.Camiseta;

import java.util.ArrayList;
import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class CamisetasActivity extends RoboActivity {

	@InjectView(R.id.tvCamisetaAnio) 
	TextView tvAnios;
	@InjectView(R.id.CamisetasContenido) 
	TextView tvContenido;
	@InjectView(R.id.CamisetasContenido2) 
	TextView tvContenido2;
	private Integer[] mImageIds = {};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.camisetas);
		// The service must have its context before the shirt list is read below.
		SrvClub.GetInstance().setmContext(getApplicationContext());

		CoverFlow flow = (CoverFlow) this.findViewById(R.id.coverflowCamisetas);
		CoverFlow reflectingCoverFlow = (CoverFlow) this
				.findViewById(R.id.coverflowReflectCamisetas);

		List<Object> listBitMaps = new ArrayList<Object>();
		for (Camiseta c : SrvClub.GetInstance().get_lstCamisetas()) {
			// One image resource per shirt, in list order, so cover-flow position n maps to shirt
			// n.
			listBitMaps.add(c.getResource());
		}

		setupCoverFlow(reflectingCoverFlow,true,listBitMaps);
		
		// Runs after setupCoverFlow, which has already made the first shirt current.
		LoadData();
      
		tvContenido.setText("La camiseta de Boca es más que una simple indumentaria deportiva. Es el tesoro de cada hincha que pide a "+
"sus jugadores que la transpiren hasta la última gota de sudor. Es el manto sagrado, ese por el cual se han creado "+
"cientos de canciones venerándola. Es el símbolo que une a todos los Xeneizes diseminados por el mundo. Es la "+
"sangre, el alma y el corazón de una hinchada que la ama incondicionalmente. Esa que lucieron tantos ídolos durante "+
"más de un siglo con fervor y pasión, esa es la Camiseta de Boca.");
		
		tvContenido2.setText("La camiseta de Boca ha sufrido una incesante modificación en sus modelos a lo largo de la historia. Sus "+
"colores, en cambio, sólo variaron en los dos primeros años de vida pero, a partir de 1907, el azul y oro quedó impregnado "+
"en la piel de los Xeneizes hasta estos días.");      

	}

	private void setupCoverFlow(CoverFlow mCoverFlow, boolean reflect,List<Object> resourceURLs) {

		BaseAdapter coverImageAdapter;

		// With reflect set, the resource adapter is wrapped so each image gets a reflection;
		// otherwise the plain adapter is used.
		if (reflect)
			coverImageAdapter = new ReflectingImageAdapter(new ResourceImageAdapter(this, resourceURLs));
		else
			coverImageAdapter = new ResourceImageAdapter(this, resourceURLs);

		mCoverFlow.setAdapter(coverImageAdapter);

		mCoverFlow.setSelection(0, true);

		// Makes the first shirt current to match the initial selection; an empty shirt list makes
		// get(0) throw here.
		SrvClub.GetInstance().set_camiseta(SrvClub.GetInstance().get_lstCamisetas().get(0));
		
		setupListeners(mCoverFlow);
	}

	private void setupListeners(CoverFlow mCoverFlow) {
		// Listening to clicks...
		mCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

			}
		});

		mCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes the same list the images were built from.
				SrvClub.GetInstance().set_camiseta(SrvClub.GetInstance().get_lstCamisetas().get(position));
				LoadData();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	} 
	
	public void LoadData ()
	{
		// Any failure reading the current shirt, such as none being set, is only logged and leaves
		// the date text as it was.
		try
		{			
			tvAnios.setText(SrvClub.GetInstance().get_camiseta().getFecha());
			
		}
		catch (Exception e)
		{
			Log.d("Idolos","Error en la carga de datos");
		}
	}	
}
