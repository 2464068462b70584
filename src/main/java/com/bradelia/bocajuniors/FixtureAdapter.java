/*
 * Binds each Fixture to a fixtureitem row: date, round, kickoff time, shortened team names and
 * crests requested through DrawableManager. Goals and a finished label appear only when the match
 * is over. Rows are recycled, so getView clears every text and image before filling in what the
 * fixture has. The newest adapter is published through a static field set in the constructor.
 * getItem and getItemId both return the position, not the fixture.
 */
package com.bradelia.bocajuniors;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.utils.DrawableManager;
import com.bradelia.bocajuniors.utils.ImageLoader;

import java.util.List;

public class FixtureAdapter extends BaseAdapter {
	private Activity act;
	private Context context;
    /**
     * Holds the caller's list reference. getCount and getView read it on every call, so its size
     * must match what the ListView was last told.
     */
    private List<Fixture> listaFixtures;
    /**
     * Public so the owning screen can stop its thread when it is destroyed; it may be null.
     */
    public ImageLoader imageLoader;
    Handler handler;
    
    /**
     * Holds the most recently constructed adapter, which getIntance returns, until the screen
     * that built it (FixtureActivity or CopaInternacionalActivity) is destroyed.
     */
    public static FixtureAdapter adapter; 
    
    public static FixtureAdapter getIntance(){
    	return adapter;
    }
    
    public FixtureAdapter(Activity activity, List<Fixture> cursor) {
      super();
      // Set first, so getIntance returns this adapter from construction onward until a newer one
      // replaces it.
      adapter = this;
      listaFixtures = cursor;
      // Inflation and the crest requests use the application context, and the activity is held
      // separately in act.
      context = activity.getApplicationContext();
      act = activity;
    }

    /**
     * Every row is enabled, so each one can be clicked.
     */
    public boolean isEnabled(int position) {
        return true;
    }   
    
    @Override  
    public View getView(final int position, View convertView, ViewGroup parent) { 
    	 // Rows are recycled, so each field is cleared first: one skipped below because its value
    	 // is null or empty shows nothing of the fixture shown there before.
    	 View newView = convertView; 
    	 
         if (null == convertView) { 
             LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
             newView = infalInflater.inflate(R.layout.fixtureitem, null); 
         }   
         
         final Fixture unFixture = listaFixtures.get(position); 
         
         // findViewById returns null when the layout lacks an id, which is why each view is
         // checked before use below.
         final TextView tvFecha = ((TextView)newView.findViewById(R.id.tvFixtureItemFecha));
         final ImageView ivClubLocal = ((ImageView)newView.findViewById(R.id.ivFixtureLocal));
         final TextView tvClubLocal =  ((TextView)newView.findViewById(R.id.tvFixtureNombreLocal));
         final TextView TvGolesLocal =  ((TextView)newView.findViewById(R.id.tvFixtureGolesLocal));
         final TextView tvClubVisitante = ((TextView)newView.findViewById(R.id.tvFixtureNombreVisitante));
         final TextView tvGolesVisitante =  ((TextView)newView.findViewById(R.id.tvFixtureGolesVisitante));
         final TextView tvFinalizado =  ((TextView)newView.findViewById(R.id.tvFixtureItemTitulo));
         final ImageView ivClubVisitante =  ((ImageView)newView.findViewById(R.id.ivFixtureVisitante));
         final TextView tvRound=  ((TextView)newView.findViewById(R.id.tvFixtureFecha));
         final TextView tvHora =  ((TextView)newView.findViewById(R.id.tvFixtureHora));
         for (TextView tv : new TextView[] {tvFecha, tvClubLocal, TvGolesLocal, tvClubVisitante, tvGolesVisitante, tvRound, tvHora})
        	 if (tv != null) tv.setText("");
         if (ivClubLocal != null) ivClubLocal.setImageDrawable(null);
         if (ivClubVisitante != null) ivClubVisitante.setImageDrawable(null);
         
         
         if (tvFecha != null && unFixture.get_date() != null)
         {
        		 	tvFecha.setText(Utils.DateToString(unFixture.get_date()));
         }
         
             
         // DrawableManager is asked to load the crest URL into this ImageView, with fixturedefault
         // passed as well. The call is wrapped so a failure is only logged and the row is still
         // returned.
         if ( ivClubLocal != null && unFixture.get_team1ImageUrl() != null)
         {
        	 try{
        		 DrawableManager.GetInstance().fetchBitmapOnThread(unFixture.get_team1ImageUrl(), ivClubLocal, context, R.drawable.fixturedefault);
        	 }
        	 catch(Exception ex)
        	 {
        		 Log.d("BOCA APLICATION", "Problema con el Lazy List de Fixture");
        	 }
         }
         
         // The same request for the visiting crest, under the same logging-only failure handling.
         if ( ivClubVisitante != null && unFixture.get_team2ImageUrl() != null)
         {
        	 try{
        		 DrawableManager.GetInstance().fetchBitmapOnThread(unFixture.get_team2ImageUrl(), ivClubVisitante, context, R.drawable.fixturedefault);
        	 }
        	 catch(Exception ex)
        	 {
        		 Log.d("BOCA APLICATION", "Problema con el Lazy List de Fixture");
        	 }         }

         
         if(tvClubLocal != null && Utils.isNullOrEmpty(unFixture.get_team1()) == false)
         {
        	 String sDesc = unFixture.get_team1();
        	 // Names longer than 15 characters become their first 12 plus "...", exactly 15 in
        	 // all. A 20-character name shows 12 characters then "...", while a name of exactly 15
        	 // is shown whole.
        	 if(sDesc.length() > 15){
        		 sDesc = sDesc.substring(0, 12);
        		 sDesc += "...";
        	 }
        	 
        	 tvClubLocal.setText(sDesc);
         }
         
         if(tvClubVisitante != null && Utils.isNullOrEmpty(unFixture.get_team2()) == false)
         {
        	 String sDesc = unFixture.get_team2();
        	 // The same 15-character cap as the home team name.
        	 if(sDesc.length() > 15){
        		 sDesc = sDesc.substring(0, 12);
        		 sDesc += "...";
        	 }
        	 
        	 tvClubVisitante.setText(sDesc);
         }
         
         // Goals and the finished label are shown only for finished matches, so other rows keep
         // empty score fields.
         if(unFixture.is_finished()){
        	 if(TvGolesLocal != null && Utils.isNullOrEmpty(unFixture.get_team1Gol()) == false)
        	 {
        		 TvGolesLocal.setText(String.valueOf(unFixture.get_team1Gol()));
        		 
        	 }
        	 if(tvGolesVisitante != null && Utils.isNullOrEmpty(unFixture.get_team2Gol()) == false)
        	 {
        		 tvGolesVisitante.setText(String.valueOf(unFixture.get_team2Gol()));
        	 }
        	 // tvFinalizado is left out of the clearing loop above because both branches set its
        	 // visibility.
        	 if(tvFinalizado != null)
        	 {
        		 tvFinalizado.setVisibility(View.VISIBLE);
        	 }
         }
         else{
        	 if(TvGolesLocal != null)
        		 TvGolesLocal.setText("");
        	 if(tvGolesVisitante != null)
        		 tvGolesVisitante.setText("");
        	 // INVISIBLE keeps the label's space, so finished and unfinished rows keep the same
        	 // layout.
        	 if(tvFinalizado != null)
        		 tvFinalizado.setVisibility(View.INVISIBLE);
         }
        
         
         if (tvRound != null && Utils.isNullOrEmpty(unFixture.get_round()) == false)
         {
        	 tvRound.setText(unFixture.get_round());
         }
         
         if (tvHora != null && Utils.isNullOrEmpty(unFixture.get_timeStart()) == false)
         {
        	 tvHora.setText(unFixture.get_timeStart());
         }

         return newView;  
    } 	
    
    @Override
	public int getCount() {
		return listaFixtures.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the Fixture; callers must index the list
		// themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
