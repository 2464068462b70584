/*
 * Shows the league table. onCreate starts Loading, whose background step asks the SrvCompeticiones
 * singleton for all positions and stores them in lst. On the UI thread, onPostExecute binds a
 * non-empty list to the ListView. An empty or failed load instead shows a connection toast and
 * closes the screen.
 */
package com.bradelia.bocajuniors;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.bradelia.bocajuniors.aplicacion.SrvCompeticiones;
import com.bradelia.bocajuniors.dominio.Posicion;

import java.util.List;
import java.util.Random;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class PosicionesActivity extends RoboActivity
{		
	@InjectView(R.id.llPosition) LinearLayout llPosiciones;
	@InjectView(R.id.lstPosiciones) ListView lstPosiciones;    
	PosicionesListAdapter NoScroll;
	PosicionesListAdapter Scroll;
	/**
	 * Written by doInBackground and read by onPostExecute, which AsyncTask runs after it.
	 */
	List<Posicion> lst;
	Loading ld;
	    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        this.setContentView(R.layout.posiciones); 
        
        try
        {
        	ld = new Loading();
        	// doInBackground ignores its arguments, so an empty array is passed.
        	ld.execute(new Intent[0]);
        	
        }
        catch (Exception e)
        {
        	// Only failures in starting the task land here; load failures reach Error through
        	// onPostExecute.
        	Toast.makeText(this, "Hubo un problema con la conexion", Toast.LENGTH_SHORT).show();
        	finish();
        }     	
    }
	
	public void Error()
	{
		Toast.makeText(this, "Hubo un problema con la conexion", Toast.LENGTH_SHORT).show();
        finish();
	}

	@Override
	protected void onDestroy() {
		// A load still running (the screen was rotated or left) is dropped with its dialog, so
		// onPostExecute never touches this destroyed screen or its gone window.
		ld.cancel(false);
		ld.dialog.dismiss();
		super.onDestroy();
	}
	
class Loading extends AsyncTask<Intent,Integer,Long>
{
	 ProgressDialog dialog;

	 @Override
	 protected void onPreExecute()
	 { 
		   // The two trues make it indeterminate and cancelable; cancelling the dialog hides it
		   // but leaves the task running.
		   dialog = ProgressDialog.show(PosicionesActivity.this, getString(R.string.LoadingTitle), getString(R.string.LoadingText), true, true);
	 }

	 @Override
	 protected void onPostExecute(final Long result) 
	 {	 
		 // An exception in doInBackground leaves lst unset, so it ends in Error just like an empty
		 // table.
		 if(lst!=null && lst.size()>0)
		 {
		 Scroll = new PosicionesListAdapter(PosicionesActivity.this, R.id.lstPosiciones, lst, 1);				
		 lstPosiciones.setAdapter(Scroll); 
		 }
		 else 
			   Error();				
		   
		   dialog.dismiss();
		   }

	 @Override
	 protected Long doInBackground(Intent... values) {
		try
		{
			
		SrvCompeticiones.GetInstance().setmContext(PosicionesActivity.this);	 
  	    lst = SrvCompeticiones.GetInstance().GetAllPosiciones();
		}
		catch (Exception ex)
		{
		// String.valueOf turns a null message into the text "null".
		Log.d("Posiciones Activity", String.valueOf(ex.getMessage()));		
		}
		
	     // The random Long is never read; onPostExecute judges success from lst alone.
	     return new Random().nextLong();
	 }
	}  

}
