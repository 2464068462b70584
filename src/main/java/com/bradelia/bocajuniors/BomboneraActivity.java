/*
 * Shows three stadium pages in a ViewFlipper, switched by three image buttons. onCreate builds the
 * directions, access and history views and adds their layouts to the flipper. Each button shows
 * one page and resets all three button images, so only the pressed one shows its selected image.
 * The order in which pages are added fixes the child indexes 0, 1 and 2 that the click handlers
 * use.
 */
package com.bradelia.bocajuniors;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class BomboneraActivity extends RoboActivity {
    @InjectView(R.id.BomboneraFlipper) 
    ViewFlipper flipper;
    @InjectView(R.id.btnAcceso) 
    ImageView bAcceso;
    @InjectView(R.id.btnHistoria) 
    ImageView bHistoria;
    @InjectView(R.id.btnLlegar) 
    ImageView bLlegar;
    
    BombaneraLlegar ComoLLegar;
    BomboneraAcceso Acceso;
    BomboneraHistoria Historia;
    
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bombonera);
        
        // Built after setContentView, because the injected flipper and buttons belong to that
        // layout.
        ComoLLegar = new BombaneraLlegar(this);
        Acceso = new BomboneraAcceso(this);
        Historia = new BomboneraHistoria(this);
        
        flipper.addView(ComoLLegar.getV());
        flipper.addView(Acceso.getV());
        flipper.addView(Historia.getV());
        
        // The flipper starts on child 0, the directions page, so its button begins marked as
        // selected.
        bLlegar.setImageResource(R.drawable.data_llegar_selected);
        
        bLlegar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		        flipper.setDisplayedChild(0);
		        bLlegar.setImageResource(R.drawable.data_llegar_selected);
		        bAcceso.setImageResource(R.drawable.data_acceso);
		        bHistoria.setImageResource(R.drawable.data_historia);	
			}
		});
		
	    bAcceso.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		        flipper.setDisplayedChild(1);
		        bLlegar.setImageResource(R.drawable.data_llegar);
		        bAcceso.setImageResource(R.drawable.data_acceso_selected);
		        bHistoria.setImageResource(R.drawable.data_historia);					
			}
		});
		
	    bHistoria.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		        flipper.setDisplayedChild(2);
		        bLlegar.setImageResource(R.drawable.data_llegar);
		        bAcceso.setImageResource(R.drawable.data_acceso);
		        bHistoria.setImageResource(R.drawable.data_historia_selected);						
			}
		});
	    
    }
    
}
