/*
 * Shows trophies from SrvClub in two cover flow galleries, one national and one international. Two
 * image buttons switch which pair of cover flows is visible, reset the current trophy to the first
 * one in that list and refresh the text. Selecting an item in a reflecting cover flow sets
 * unTrofeo from the matching list at the same position. LoadData then writes that trophy's
 * competition name and tournament years into the two text views. unTrofeo is the state shared by
 * the button handlers, the selection listener and LoadData.
 */
package com.bradelia.bocajuniors;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradelia.bocajuniors.aplicacion.SrvClub;
import com.bradelia.bocajuniors.coverflow.CoverFlow;
import com.bradelia.bocajuniors.coverflow.ReflectingImageAdapter;
import com.bradelia.bocajuniors.coverflow.ResourceImageAdapter;
import com.bradelia.bocajuniors.dominio.Trofeo;

import java.util.ArrayList;
import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class TitulosActivity extends RoboActivity{
    
	CoverFlow coverFlowN;
	CoverFlow coverFlowI;
	CoverFlow reflectingCoverFlowN;
	CoverFlow reflectingCoverFlowI;
	@InjectView(R.id.TituloTrofeo) TextView tTitulo;
	@InjectView(R.id.tvAniosGanados) TextView tvAnios;
	@InjectView(R.id.btnTitulosNacionales) ImageView btnNacionales;
	@InjectView(R.id.btnTitulosInternacionales) ImageView btnInterNacionales;
	
	private List<Trofeo> listaTrofeosI;
	private List<Trofeo> listaTrofeosN;
	@InjectView(R.id.panelTitulos) LinearLayout panelTitulos; 
	
	/**
	 * This is the trophy that LoadData displays; it is replaced on every toggle and on every cover
	 * flow selection.
	 */
	private Trofeo unTrofeo;
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galeriatitulos);

        btnNacionales.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				VerTrofeosNacionales(v);
			}
		});
        
        btnInterNacionales.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				VerTrofeosInternacionales(v);
			}
		});
        
        
        // Both lists must be loaded before the cover flows are built, because the image URLs come
        // from them; get(0) throws if the national list is empty.
        listaTrofeosI = SrvClub.GetInstance().get_lstTrofeosInternacionales(this);
        listaTrofeosN = SrvClub.GetInstance().get_lstTrofeosNacionales(this);
        unTrofeo = listaTrofeosN.get(0);
        
        // Only the reflecting cover flows get an adapter and listeners here; the plain ones are
        // only shown, hidden and reset together with their reflecting pair.
        coverFlowN = (CoverFlow) findViewById(R.id.coverflowTitulosN);
        reflectingCoverFlowN = (CoverFlow) findViewById(R.id.coverflowReflectTitulosN);
        
        coverFlowI = (CoverFlow) findViewById(R.id.coverflowTitulosI);
        reflectingCoverFlowI = (CoverFlow) findViewById(R.id.coverflowReflectTitulosI);
        
        
        
        setupCoverFlow(reflectingCoverFlowI, true,  getListaURLs(listaTrofeosI));
        setupCoverFlow(reflectingCoverFlowN, true,  getListaURLs(listaTrofeosN));
        
        // Starts on the national view, which also highlights its button and loads the first
        // national trophy; the LoadData call that follows redraws that same trophy.
        VerTrofeosNacionales(btnNacionales);
        LoadData();
        
    }
    
    private void VerTrofeosNacionales(View v)
    {
    	btnInterNacionales.setImageResource(R.drawable.titulo_internacional);
    	btnNacionales.setImageResource(R.drawable.titulo_nacional_selected);
    	
    	coverFlowI.setVisibility(View.GONE);
    	reflectingCoverFlowI.setVisibility(View.GONE);
    	
    	coverFlowN.setVisibility(View.VISIBLE);
    	reflectingCoverFlowN.setVisibility(View.VISIBLE);
    	
    	unTrofeo = listaTrofeosN.get(0);
    	coverFlowN.setSelection(0,true);
		reflectingCoverFlowN.setSelection(0,true);
    	
    	LoadData();
    }
    
    private void VerTrofeosInternacionales(View v)
    {
    	btnInterNacionales.setImageResource(R.drawable.titulo_internacional_selected);
    	btnNacionales.setImageResource(R.drawable.titulo_nacional);
    	
    	coverFlowI.setVisibility(View.VISIBLE);
    	reflectingCoverFlowI.setVisibility(View.VISIBLE);
    	coverFlowN.setVisibility(View.GONE);
    	reflectingCoverFlowN.setVisibility(View.GONE);
    	
    	unTrofeo = listaTrofeosI.get(0);
    	coverFlowI.setSelection(0,true);
    	reflectingCoverFlowI.setSelection(0,true);
    	
    	LoadData();
    }

    public void LoadData()
    {
    	// An exception while filling the views, such as a null trophy or a null tournament list,
    	// is only logged; views not yet reached keep their previous text.
    	try {
    		
    		tTitulo.setText(unTrofeo.get_competition());
    		
    		String anios = "";
    		// Adds one line per tournament entry, each ending in a newline: the entries "1998" and
    		// "2000" give "1998\n2000\n", and an empty list gives an empty string.
    		for (String item : unTrofeo.get_tournament()) {
				anios += item + "\n";
			}
    		
    		tvAnios.setText(anios);
    		tvAnios.setMovementMethod(new ScrollingMovementMethod());

    	} catch (Exception e) {
			Log.e("ERROR", e.toString());
		}
    	
    }
    
    /**
     * Wraps the resource adapter in ReflectingImageAdapter when reflect is true, attaches the
     * listeners and moves to the first item; every call in this class passes true.
     */
    private void setupCoverFlow(CoverFlow mCoverFlow, boolean reflect, List<String> resourceURLs){
        BaseAdapter coverImageAdapter;
         
        if(reflect){
            coverImageAdapter = new ReflectingImageAdapter(new ResourceImageAdapter<String>(this, resourceURLs ));
        }else{
            coverImageAdapter = new ResourceImageAdapter<String>(this, resourceURLs);
        }
 
        mCoverFlow.setAdapter(coverImageAdapter);
        setupListeners(mCoverFlow);
        mCoverFlow.setSelection(0, true);
 
    }
 
    private void setupListeners(final CoverFlow mCoverFlow){
        mCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	
            }
        });
        // The position from the cover flow is used directly as a list index, which relies on the
        // adapter holding one image per trophy in list order, as getListaURLs builds it.
        mCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                         
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // the international cover flow selects from the international list
                        if(mCoverFlow.getId()==R.id.coverflowReflectTitulosI)
                        {
                        	unTrofeo = listaTrofeosI.get(position);
                        }
                        else
                        {
                        	unTrofeo = listaTrofeosN.get(position);
                        }
                        
                        LoadData();
                    }
 
				public void onNothingSelected(AdapterView<?> parent) {
					
					}  
        });
    }
    
    /**
     * Collects each trophy's image URL in list order, so adapter position i matches trophy i.
     */
    private List<String> getListaURLs(List<Trofeo> lista)
    {
    	 List<String> listURLs = new ArrayList<String>();
         
         for (Trofeo t : lista) {
        	 listURLs.add(t.get_imageUrl());
 		}
         
         return listURLs;
    }
    
    
}
