/*
 * Shows the scorers table. onCreate gives the shared SrvCompeticiones service this screen as
 * context and starts the Loading task. Its background step fills lst, and its UI-thread finish
 * either binds lst through GoleadoresListAdapter or calls Error to report the problem and close. A
 * progress dialog covers the load. lst is the state handed from the worker thread to the UI
 * thread.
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
import com.bradelia.bocajuniors.dominio.Goleador;

import java.util.List;
import java.util.Random;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class GoleadoresActivity extends RoboActivity{
	/**
	 * Stays null until doInBackground assigns it, and a failed fetch leaves it as it was.
	 */
	List<Goleador> lst;
	
	 @InjectView(R.id.lstGoleadores)
	 ListView lstGoleadores;
	    
	 /**
	  * Keeps the bound adapter reachable from the screen after onPostExecute.
	  */
	 GoleadoresListAdapter Scroll;
	 Loading ld;
	
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        this.setContentView(R.layout.goleadores); 
	        
	        try{ 
	        	// The context is set on the UI thread before the task starts, so the background
	        	// fetch runs with it already in place.
	        	SrvCompeticiones.GetInstance().setmContext(this);
	        	ld = new Loading();
	        	ld.execute();
	        }
	        catch(Exception e){
	        	Toast.makeText(this, "Hubo un problema con la conexion", Toast.LENGTH_SHORT).show();
				this.finish();
	        }
	 }
	 
	 /**
	  * Called from onPostExecute, so the toast and finish run on the main thread.
	  */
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
	 class Loading extends AsyncTask<Intent,Integer,Long>{
			ProgressDialog dialog;
	
		     protected void onPreExecute()
		     {
		    	 dialog = ProgressDialog.show(GoleadoresActivity.this, GoleadoresActivity.this.getString(R.string.LoadingTitle),  GoleadoresActivity.this.getString(R.string.LoadingText), true, true);
		     }
		     
		     protected void onPostExecute(final Long l)
		     { 
		    	 // A null list (the fetch threw) and an empty table both count as a connection
		    	 // problem.
		    	 if(lst != null && lst.size() > 0)
		    	 {
		    		 Scroll = new GoleadoresListAdapter(GoleadoresActivity.this, R.id.lstGoleadores, lst);
		    		 lstGoleadores.setAdapter(Scroll);  
		    	 }
		    	 else
		    	 {
		    		 Error();
		    	 }
		    	 
		    	 dialog.dismiss();
		     }
		     
		     protected Long doInBackground(Intent... params) {
		    	 
		    	 try
		    	 {
		    		 lst = SrvCompeticiones.GetInstance().GetAllGoleadores();
		    	 }
		    	 catch(Exception ex){
					 // The exception stops here, so the UI learns of it only through lst.
					 Log.d("Goleadores Activity", ex.toString());
				 }
		    	 
		    	 // onPostExecute reads lst instead of this result.
		    	 return new Random().nextLong();
		     }
		 }
}
