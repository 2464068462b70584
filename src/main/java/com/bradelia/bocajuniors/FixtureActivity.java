/*
 * Loads the local tournament fixtures synchronously in onCreate from the shared SrvCompeticiones
 * service and shows them through FixtureAdapter. Tapping a row stores that fixture as the
 * service's current fixture and then opens MinutoAMinutoActivity. An empty result, or any
 * exception during setup, shows a connection toast and closes the screen. A static field exposes
 * the latest instance. onDestroy clears that field and the adapter's static, stops the adapter's
 * image loader when there is one, and detaches the adapter.
 */
package com.bradelia.bocajuniors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.bradelia.bocajuniors.aplicacion.SrvCompeticiones;
import com.bradelia.bocajuniors.dominio.Fixture;

import java.util.ArrayList;
import java.util.List;

public class FixtureActivity extends Activity {  
	/**
	 * Holds the most recently created instance, which getInstance returns, until it is destroyed.
	 */
	public static FixtureActivity fixtureActivity;
	public ListView list;
	List<Fixture> listaFixtures ;
	  
    FixtureAdapter myAdapter;
    
    //Singleton de la Activity.
    public static FixtureActivity getInstance(){
    	return fixtureActivity;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
    	    	
    	// Assigned before anything can fail, so getInstance returns this screen during creation
    	// and even if setup later throws.
    	fixtureActivity = this;
    	try{
	    	super.onCreate(savedInstanceState);
	        setContentView(R.layout.fixturelayout);
	        list = (ListView)findViewById(R.id.listaItems);
	        
			SrvCompeticiones.GetInstance().setmContext(this);			        
			// The raw cast throws ClassCastException unless the service returns an ArrayList, and
			// a null result fails at size(). Both are caught below and end the screen.
			listaFixtures = (ArrayList)SrvCompeticiones.GetInstance().GetAllFixturesTorneoLocal();
	        
	        if (listaFixtures.size() > 0){
	        	
		        myAdapter = new FixtureAdapter(this, listaFixtures);            
		        list.setAlwaysDrawnWithCacheEnabled(false);
		        list.setAdapter(myAdapter);
		        list.refreshDrawableState();
		        list.invalidateViews();
		               	
		    
		        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
	    		{
	    			// position indexes listaFixtures directly. This matches the rows because the
	    			// adapter shares this list and its count is the list's size.
	    			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    				//Guarda el fixture elegido y abre el minuto a minuto.
	    				SrvCompeticiones.GetInstance().setCurrentFixture(listaFixtures.get(position));
	    				Intent i = new Intent(getApplicationContext(),MinutoAMinutoActivity.class);
	    			    startActivity(i);
	    			}
	    		});
	        }
	        else{
	        	Toast.makeText(this, "Hubo un problema con la conexion", Toast.LENGTH_SHORT).show();
	    		this.finish();
	        }
    	}
    	catch(Exception ex){
    		Toast.makeText(this, "Hubo un problema con la conexion", Toast.LENGTH_SHORT).show();
			this.finish();
    	}
   } 
    
    //Metodo del ciclo de vida de la Activity.
    @Override
    public void onDestroy()
    {
    	 // The statics let go of this screen and its adapter, so neither outlives it.
    	 if (fixtureActivity == this) fixtureActivity = null;
    	 if (FixtureAdapter.adapter == myAdapter) FixtureAdapter.adapter = null;
    	 // A failure here is only logged, so super.onDestroy still runs. One example is list still
    	 // being null because setContentView threw.
    	 try{ 
    		 if(myAdapter != null && myAdapter.imageLoader != null)
	    		 myAdapter.imageLoader.stopThread();
	    	 list.setAdapter(null);
    	 }
    	 catch(Exception ex){
    		 Log.d("ERROR FIXTURE", ex.toString());
    	 }
    	 
    	 super.onDestroy();
    }    
}
