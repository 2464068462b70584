/*
 * Loads the cup-access table on a background task and shows it as a list, one row per AccesoCopas
 * entry. Loading first shows a progress dialog. Its doInBackground then fetches the list from the
 * SrvCompeticiones singleton into the shared field lst. Back on the UI thread, onPostExecute
 * either binds that list through AccesoCopasListAdapter or shows a connection message and closes
 * the screen. The onDestroy cleanup expects ld to have been assigned in onCreate.
 */
package com.bradelia.bocajuniors;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.bradelia.bocajuniors.aplicacion.SrvCompeticiones;
import com.bradelia.bocajuniors.dominio.AccesoCopas;

import java.util.List;
import java.util.Random;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class AccesoCopasActivity extends RoboActivity {

	@InjectView(R.id.lstAccesoCopas)	
	ListView lstAccesoCopas;
	
	/**
	 * Written by doInBackground and read by onPostExecute; stays null when the fetch throws.
	 */
	List<AccesoCopas> lst;
	Loading ld;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	      this.setContentView(R.layout.accesocopas);	      
	      try
	      {
	    	  // A fresh task is created per screen, since an AsyncTask instance can be executed
	    	  // only once.
	    	  ld = new Loading();
	    	  ld.execute();
	      }
	      catch (Exception e)
	      {
	    	  Toast.makeText(this, "Hubo un problema con la conexion", Toast.LENGTH_SHORT).show();
	    	  this.finish();
	      }
	}
	
	public void Error()
	{
      Toast.makeText(this, "Hubo un problema con la conexion", Toast.LENGTH_SHORT).show();
      this.finish();		
	}

	@Override
	protected void onDestroy() {
		// A load still running (the screen was rotated or left) is dropped with its dialog, so
		// onPostExecute never touches this destroyed screen or its gone window.
		ld.cancel(false);
		ld.dialog.dismiss();
		super.onDestroy();
	}

	class Loading extends AsyncTask<Intent, Integer, Long> {
		ProgressDialog dialog;

		protected void onPreExecute() {

			// The dialog is indeterminate and cancelable by the user; onPostExecute dismisses it
			// at its end.
			dialog = ProgressDialog.show(AccesoCopasActivity.this, AccesoCopasActivity.this.getString(R.string.LoadingTitle), 
					AccesoCopasActivity.this.getString(R.string.LoadingText), true, true);
		}

		protected void onPostExecute(Long result) {
			// A null list (the fetch threw) and an empty list are both treated as a connection
			// failure.
			if (lst!=null && lst.size()>0)
			{
				AccesoCopasListAdapter adapter = new AccesoCopasListAdapter(AccesoCopasActivity.this, R.id.lstAccesoCopas, lst);
				lstAccesoCopas.setAdapter(adapter);
			}
			else
			{
				Error();
			}
			dialog.dismiss();
		}

		protected Long doInBackground(Intent... data) {

			try
			{
				// The shared service is given this activity as its context before it is asked for
				// data.
				SrvCompeticiones.GetInstance().setmContext(AccesoCopasActivity.this);
				lst  = SrvCompeticiones.GetInstance().GetAllAccesoACopas();
			}
			catch (Exception  e)
			{
				Log.d("Acceso a Copas Activity", e.toString());
			}
			return new Random().nextLong();
		}
	}

}
