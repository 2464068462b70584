/*
 * Shows an international cup as pages in a ViewFlipper, one page per stage in the order
 * SrvCompeticiones returns them. A stage named "Groups" becomes a standings list through
 * PosicionesListAdapter. Any other stage becomes a titled list of its matches through
 * FixtureAdapter. Horizontal flings, picked up by the GestureDetector that onTouchEvent feeds,
 * move to the next or previous page.
 */
package com.bradelia.bocajuniors;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bradelia.bocajuniors.aplicacion.SrvCompeticiones;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Stage;

import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class CopaInternacionalActivity extends RoboActivity implements GestureDetector.OnGestureListener {

	@InjectView(R.id.viewFlipper1) 
	ViewFlipper flipper;
	@SuppressWarnings("unused")
	private List<LinearLayout> layouts;
	private GestureDetector mGestureDetector;
	private List<Stage> listaStages;
	/**
	 * Holds the FixtureAdapter built for the last non-group stage; onDestroy compares the static
	 * against it.
	 */
	private FixtureAdapter ultimoAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.copainternacional);

		mGestureDetector = new GestureDetector(this);
		
		SrvCompeticiones.GetInstance().setmContext(this);
		// Stages are loaded synchronously on the UI thread, after the service is given its
		// context.
		listaStages = SrvCompeticiones.GetInstance().GetAllStages();
		
		for (Stage unStage : listaStages) {				

			// The name match is exact and case-sensitive; every other stage takes the match-list
			// branch.
			if (unStage.get_name().equals("Groups"))
			{
				LinearLayout grupos  = (LinearLayout) ((LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cigrupos, null);
				ListView listEquipos = (ListView)grupos.findViewById(R.id.lstGrupo);
				PosicionesListAdapter adapter = new PosicionesListAdapter(this, R.id.lstGrupo, unStage.get_posiciones(),0);
				listEquipos.setAdapter(adapter);
				flipper.addView(grupos);				
				
			
			}
			else
			{
				LinearLayout otro  = (LinearLayout) ((LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cifinales, null);			
				TextView tv = (TextView) otro.findViewById(R.id.tvFinalesTitulo);
				tv.setText(unStage.get_name());
			    ListView listPartidos = (ListView)otro.findViewById(R.id.lvFinalesPartidos);
			    FixtureAdapter adapter = new FixtureAdapter(this, unStage.get_partidos());
			    listPartidos.setAdapter(adapter);			
			    ultimoAdapter = adapter;
				flipper.addView(otro);					
			}
		}
	}

	@Override
	public void onDestroy() {
		// The static of FixtureAdapter lets go of this screen's last adapter, so neither outlives it.
		if (FixtureAdapter.adapter == ultimoAdapter) FixtureAdapter.adapter = null;
		super.onDestroy();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {
		return mGestureDetector.onTouchEvent(me);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Any exception while flipping is dropped, and the fling is still reported as handled.
		try {
			// Example: starting at x 300 and ending at x 100 is a leftward fling, which goes to
			// the next page; equal x values flip nothing.
			if (e1.getX() > e2.getX()) {
				Utils.flipperNext(flipper);
			}

			if (e1.getX() < e2.getX()) {
				Utils.flipperPrevious(flipper);
			}

		} catch (Exception e) {
		}
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Scrolls are reported as consumed, with no action taken.
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

}
