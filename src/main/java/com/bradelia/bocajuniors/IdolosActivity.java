/*
 * Shows the club's idolos in a reflecting cover flow and fills the text views from the idolo
 * currently held in the SrvClub singleton. onCreate builds the image list from get_lstIdolos in
 * list order, so a cover flow position is also an index into that list. setupCoverFlow makes idolo
 * 0 current and wires the listeners, then LoadData fills the views. Selecting an item swaps the
 * current idolo and repaints; clicking one stores it and opens IdolosActivityDetail, which reads
 * it back from the singleton.
 */
package com.bradelia.bocajuniors;

import android.content.Intent;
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
import com.bradelia.bocajuniors.dominio.Idolo;

import java.util.ArrayList;
import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class IdolosActivity extends RoboActivity{
	//-- Idolo --//
	@InjectView(R.id.idoloDesc)				TextView idoloDesc;
	@InjectView(R.id.idoloTitulos)			TextView idoloTitulo;
	@InjectView(R.id.idoloTrayectoria)		TextView idoloTrayectoria;
	@InjectView(R.id.tvJugadorFirstName)	TextView jugadorFirstName;
	@InjectView(R.id.tvJugadorLastName)		TextView jugadorLastName;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		SrvClub.GetInstance().setmContext(this);
		// The @InjectView fields are filled only once the content view is set, so LoadData must
		// not run before this line.
		setContentView(R.layout.idolos);

		CoverFlow flow = (CoverFlow) findViewById(R.id.coverflowIdolos);
		CoverFlow reflectingCoverFlow = (CoverFlow) findViewById(R.id.coverflowReflectIdolos);

		//---- COVERFLOW ----//
		List<Object> listBitMaps = new ArrayList<Object>();

		// One image per idolo, in list order; both listeners rely on this to map a flow position
		// back with get(position).
		for (Idolo i : SrvClub.GetInstance().get_lstIdolos())
			listBitMaps.add(i.get_image());

		setupCoverFlow(reflectingCoverFlow, true, listBitMaps);
		//------//

		LoadData();
	}

	private void setupCoverFlow(CoverFlow mCoverFlow, boolean reflect, List<Object> resourceURLs) {
		BaseAdapter coverImageAdapter;
		if (reflect) {
			coverImageAdapter = new ReflectingImageAdapter(new ResourceImageAdapter(this, resourceURLs));
		}
		else {
			coverImageAdapter = new ResourceImageAdapter(this, resourceURLs);
		}
		mCoverFlow.setAdapter(coverImageAdapter);
		// Index 0 is selected, and the next line makes the first idolo current so LoadData in
		// onCreate has one to show; an empty list makes that get(0) throw.
		mCoverFlow.setSelection(0, true);

		//-- Para que empiece con el primer idolo --//
		SrvClub.GetInstance().set_idolo(SrvClub.GetInstance().get_lstIdolos().get(0));
		setupListeners(mCoverFlow);
	}

	private void setupListeners(CoverFlow mCoverFlow) {
		mCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stored before the detail activity starts, because IdolosActivityDetail takes its
				// URL from get_idolo().
				SrvClub.GetInstance().set_idolo(SrvClub.GetInstance().get_lstIdolos().get(position));
				Intent i = new Intent(getApplicationContext(),IdolosActivityDetail.class);
				startActivity(i);
			}
		});

		mCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// get idolo selected and show it
				SrvClub.GetInstance().set_idolo(SrvClub.GetInstance().get_lstIdolos().get(position));
				LoadData();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
	}

	/**
	 * Reads every field from the current idolo; any exception, such as a null idolo, is only
	 * logged, and the views keep their previous text.
	 */
	public void LoadData()
	{
		try
		{
			jugadorFirstName.setText(SrvClub.GetInstance().get_idolo().get_firstName());
			jugadorLastName.setText(SrvClub.GetInstance().get_idolo().get_lastName());
			idoloTitulo.setText(SrvClub.GetInstance().get_idolo().get_titulos());
			idoloTrayectoria.setText(SrvClub.GetInstance().get_idolo().get_trayectoria());
			idoloDesc.setText(SrvClub.GetInstance().get_idolo().get_resumen());
		}
		catch (Exception e)
		{Log.d("Idolos", "Error en la carga de datos");}
	}
}
