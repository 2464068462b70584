/*
 * Shows the relegation table. onCreate starts the Loading task, whose background step fills lst
 * from the shared SrvCompeticiones service. On the UI thread, its finish step either binds lst to
 * the list through DescensoListAdapter or calls Error to report the problem and close the screen.
 * A progress dialog covers the load from onPreExecute to onPostExecute. lst is the state handed
 * from the worker thread to the UI thread.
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
import com.bradelia.bocajuniors.dominio.Descenso;

import java.util.List;
import java.util.Random;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class DescensoActivity extends RoboActivity{
	/**
	 * Stays null until doInBackground assigns it, and a failed fetch leaves it as it was.
	 */
	List<Descenso> lst;
	
	@InjectView(R.id.lstDescensos)
	ListView lstDescensos;
	Loading ld;
	
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        this.setContentView(R.layout.descensos); 
	        // Only failures while creating or starting the task land here. Errors during the fetch
	        // are logged in doInBackground and show up later as a null or empty lst.
	        try{ 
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
		    	 // The dialog is indeterminate and can be cancelled by the user.
		    	 dialog = ProgressDialog.show(DescensoActivity.this, DescensoActivity.this.getString(R.string.LoadingTitle),  DescensoActivity.this.getString(R.string.LoadingText), true, true);
		     }
		     
		     protected void onPostExecute(final Long l)
		     { 
		    	 // A null list (the fetch threw) and an empty table both count as a connection
		    	 // problem.
		    	 if(lst != null && lst.size() > 0)
		    	 {
		    		 DescensoListAdapter Scroll = new DescensoListAdapter(DescensoActivity.this, R.id.lstPosiciones, lst);
		    		 lstDescensos.setAdapter(Scroll);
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
		    		 // The shared service gets this screen as its context before the list is
		    		 // fetched.
		    		 SrvCompeticiones.GetInstance().setmContext(DescensoActivity.this);
		    		 lst = SrvCompeticiones.GetInstance().GetAllDescensos();
		    	 }
		    	 catch(Exception ex){
					 Log.d("Descenso Activity", ex.toString());
				 }
		    	 
		    	 // onPostExecute reads lst instead of this result.
		    	 return new Random().nextLong();
		     }
		 }
}
