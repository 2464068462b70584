/*
 * Shows the squad in a reflecting cover flow and fills the player text views from the jugador held
 * in the SrvClub singleton. onCreate makes the first player current and builds the image URL list
 * in list order, so a cover flow position doubles as a list index. It then wires the flow before
 * LoadData fills the fields. Selecting an item swaps the current jugador and repaints; clicks are
 * ignored. Each lookup passes this activity to get_lstJugadores.
 */
package com.bradelia.bocajuniors;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradelia.bocajuniors.aplicacion.SrvClub;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.coverflow.CoverFlow;
import com.bradelia.bocajuniors.coverflow.ReflectingImageAdapter;
import com.bradelia.bocajuniors.coverflow.ResourceImageAdapter;
import com.bradelia.bocajuniors.dominio.Jugador;

import java.util.ArrayList;
import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class JugadoresActivity extends RoboActivity{		
	//-- Jugador --//
	@InjectView(R.id.tvJugadorFirstName)	TextView jugadorFirstName;
	@InjectView(R.id.tvJugadorLastName)		TextView jugadorLastName;
	@InjectView(R.id.tvJugadorHeight)		TextView jugadorHeight;
	@InjectView(R.id.tvJugadorWeight)		TextView jugadorWeight;
	@InjectView(R.id.tvJugadorBirthDate)	TextView jugadorBirthDate;
	@InjectView(R.id.tvJugadorBirthPlace)	TextView jugadorBirthPlace;
	@InjectView(R.id.tvJugadorPosition)		TextView jugadorPosition;
	@InjectView(R.id.tvJugadorNumber)		TextView jugadorNumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.galeria);

		// The view ids are resolved by name at runtime with getIdentifier in this package, not
		// through R constants.
		CoverFlow flow = (CoverFlow) findViewById(getResources().getIdentifier("coverflow", "id", "com.bradelia.bocajuniors"));
		CoverFlow reflectingCoverFlow = (CoverFlow) findViewById(getResources().getIdentifier("coverflowReflect", "id", "com.bradelia.bocajuniors"));
		
		//---- COVERFLOW ----//
		List<Object> listURLs = new ArrayList<Object>();
		
		//-- Para que empiece con el primer jugador --//
		SrvClub.GetInstance().set_jugador(SrvClub.GetInstance().get_lstJugadores(this).get(0));
		
		// The first player was made current just above, so LoadData has one to show, and an empty
		// list throws there. URLs go in at each player's index, so a flow position maps back
		// through get(position).
		for (int i = 0; i<SrvClub.GetInstance().get_lstJugadores(this).size(); i++)
			listURLs.add(SrvClub.GetInstance().get_lstJugadores(this).get(i).get_imageURL());
		
		setupCoverFlow(reflectingCoverFlow, true, listURLs);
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
		// The selection starts at index 0, matching the jugador made current in onCreate.
		mCoverFlow.setSelection(0, true);
		setupListeners(mCoverFlow);		
	}
	
	private void setupListeners(CoverFlow mCoverFlow) {
		mCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Clicks are ignored; only a selection change updates the shown player.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Do nothing
			}		
		});
		
		
		mCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// get jugador selected and show it
				SrvClub.GetInstance().set_jugador(SrvClub.GetInstance().get_lstJugadores(JugadoresActivity.this).get(position));
				// Repaints the fields from the jugador just stored.
				LoadData();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}			
		});
	}
	
	/**
	 * Any exception while reading fields, such as a null jugador, is only logged, so the views
	 * keep what they showed before.
	 */
	public void LoadData()
	{
		try
		{
			// String.valueOf turns the number into text; a bare int passed to setText would be
			// read as a string resource id.
			jugadorNumber.setText(String.valueOf(SrvClub.GetInstance().get_jugador().get_number()));
			jugadorFirstName.setText(SrvClub.GetInstance().get_jugador().get_firstName());
			jugadorLastName.setText(SrvClub.GetInstance().get_jugador().get_lastName());
			jugadorHeight.setText(SrvClub.GetInstance().get_jugador().get_height());
			jugadorWeight.setText(SrvClub.GetInstance().get_jugador().get_weight());
			jugadorBirthDate.setText(Utils.DateToString(SrvClub.GetInstance().get_jugador().get_birthDate()));			
			jugadorBirthPlace.setText(SrvClub.GetInstance().get_jugador().get_birthPlace());
			jugadorPosition.setText(SrvClub.GetInstance().get_jugador().get_position());
		}
		catch (Exception e)
		{Log.d("Jugadores", "Error en la carga de datos");}
	}
}
