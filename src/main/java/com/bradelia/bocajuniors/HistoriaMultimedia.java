/*
 * Shows the club history as images taken from the SrvClub list. A Gallery strip shows each entry's
 * getLinea resource, and a large ImageView shows the chosen entry's getDescription resource.
 * Selecting a Gallery item sets the large image directly. A horizontal fling on the large image
 * moves currentIndex one step, staying within the list, and shows that entry. Timages must be
 * loaded before the Gallery gets its adapter, since the adapter reads its size and entries.
 */
package com.bradelia.bocajuniors;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.bradelia.bocajuniors.aplicacion.SrvClub;
import com.bradelia.bocajuniors.dominio.HistoriaJoin;

import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class HistoriaMultimedia extends RoboActivity implements View.OnClickListener   {
 
	@InjectView(R.id.ivHistoriaTiempo)
	ImageView ivHistoriaMultimedia;
	@InjectView(R.id.vfTiempo)
	Gallery vfTiempo;
	
	   /**
	    * Only flings change this value, and it stays between 0 and size - 1. Gallery selection
	    * sets the image without updating it.
	    */
	   int currentIndex = 0;
	  GestureDetector mGestureDetector;
	  private View.OnTouchListener gestureListener;
	  
	   protected boolean _active = true;
	    protected int    _splashTime = 300;
  
	List<HistoriaJoin>  Timages;

	  /** Called when the activity is first created. */
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.historia_multimedia);  
	      
	        // Must run before the Gallery gets its adapter below, which reads Timages for its
	        // count and images.
	        LoadBarraTiempo();
	        mGestureDetector = new GestureDetector(new HistoriaGestureDetector());
	        gestureListener = new View.OnTouchListener() {
	            public boolean onTouch(View v, MotionEvent event) {
	                // The detector's result is returned, so the touch counts as handled only when
	                // the gesture listener reports it.
	                return mGestureDetector.onTouchEvent(event);
	            }
	        }; 
	        ivHistoriaMultimedia.setOnClickListener(this);
	        ivHistoriaMultimedia.setOnTouchListener(gestureListener);
	        
	        // The first image is a fixed drawable, not an entry of Timages.
	        ivHistoriaMultimedia.setImageResource(R.drawable.tiempo001);
	        
	        vfTiempo.setAdapter(new AddImgAdp());
	    	
	    	vfTiempo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	            @Override
	            public void onItemSelected(AdapterView<?> parent, View parentView,
	                    int position, long id) {
	            	            		
	            	// The Gallery position is used directly as an index into Timages.
	            	HistoriaMultimedia.this.ivHistoriaMultimedia.setImageResource(Timages.get(position).getDescription());

	            }
	 
	            @Override
	            public void onNothingSelected(AdapterView<?> parentView) {
	            }	 
	        });

	      }
	    
  private void LoadBarraTiempo() {
	  Timages = SrvClub.GetInstance().get_srcHistoriaImagenes();
   
	}
	
	 public class AddImgAdp extends BaseAdapter {
	        int GalItemBg;
	 
	        public int getCount() {
	            return Timages.size();
	        }
	 
	        public Object getItem(int position) {
	            return null;
	        }
	 
	        public long getItemId(int position) {
	            return 0;
	        }
	 
	        @Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	            // A new ImageView is built on every call, and convertView is not reused.
	            ImageView imgView = new ImageView(HistoriaMultimedia.this);
	            imgView.setImageResource(Timages.get(position).getLinea());
	            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
	            imgView.setBackgroundResource(GalItemBg);
	            return imgView;
	        }	 
	    }
 
	    private class HistoriaGestureDetector extends GestureDetector.SimpleOnGestureListener {
	        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	            try {
	                // right to left swipe
	                if(e1.getX() > e2.getX()) {
	                    // Right-to-left fling: advance unless already at the last entry. With 5
	                    // images, index 4 stays 4.
	                    if ((currentIndex + 1) != Timages.size()) {
	                        currentIndex++;
	                    }
	                } 
	                
	                // left to right swipe
	                if (e1.getX() < e2.getX()) {
	                    // Left-to-right fling: step back unless already at 0. If start and end x
	                    // are equal, the index does not change, but the image is reloaded anyway.
	                    if (currentIndex != 0)
	                    currentIndex--;
	                } 
	                // Any exception in this block is swallowed, such as an index outside an empty
	                // list.
	                LoadWV();
	                
	            } catch (Exception e) {}
	            
	            // Returning false reports the fling as not consumed.
	            return false;
	        }
	 
	        private void LoadWV() {	
	         HistoriaMultimedia.this.ivHistoriaMultimedia.setImageResource(Timages.get(currentIndex).getDescription());    	
	        
	        }
	    }

	@Override
	public void onClick(View v) {
	}

}
