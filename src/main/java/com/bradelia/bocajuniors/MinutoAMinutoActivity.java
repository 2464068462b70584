/*
 * Shows a live view of the current fixture held by the SrvCompeticiones singleton: a header row
 * built from the fixture, its time played, and a list of incidents. onCreate builds these views in
 * Load and then starts a Timer. On the Timer's own thread, the timer asks the singleton to refresh
 * the fixture. When the incident count changes, the timer task sends a message to a Handler made
 * on the UI thread, and that handler tells the adapter to redraw. onDestroy cancels the timer.
 */
package com.bradelia.bocajuniors;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bradelia.bocajuniors.aplicacion.SrvCompeticiones;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.utils.DrawableManager;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class MinutoAMinutoActivity extends RoboActivity 
{
    /**
     * Message code shared by the timer task, which sends it, and mmhandler, which receives it;
     * mmhandler ignores any other what value.
     */
    private final int MSG_REFRESH_INCIDENTES = 7;     
    /**
     * Non-null only between beginTimer and finishTimer; finishTimer sets it back to null, so a
     * second call does nothing.
     */
    Timer refreshTimer = null;
    //DECRETO DE VARIABLES
	@InjectView(R.id.mmpartido) LinearLayout mmPartido;
	@InjectView(R.id.mmTimePlayed) TextView mmTimePlayed;
    @InjectView(R.id.listaIncidentes) ListView listaIncidentes;
    Double tiempoEnMilisegundos;
    IncidentesMMAdapterScrolling adapter;
    Handler mmhandler;
    //FIN DE DECRETO DE VARIABLES
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {super.onCreate(savedInstanceState);
     this.setContentView(R.layout.layout_minutominuto);      
     SrvCompeticiones.GetInstance().setmContext(this);
     Utils.GetInstance().ClearNotificacion(getApplicationContext());   
     // Created on the main thread, so handleMessage runs on the UI thread, where list adapters
     // must be notified; the timer thread goes through this handler instead.
     mmhandler = new Handler()
     {@Override
      public void handleMessage(Message msg) 
      {if (msg.what == MSG_REFRESH_INCIDENTES) 
          adapter.notifyDataSetChanged();     
       }
      };
     // Load must come before beginTimer, because the first timer run fires at once (delay 0) and
     // reads adapter, which Load assigns.
     Load();
     beginTimer(); 
    }

    @Override
    protected void onDestroy() 
    {this.finishTimer();
	 super.onDestroy();
    }
    
    private void Load()
    {mmPartido.removeAllViews();
     // Clearing first keeps exactly one fixture view in the header even if Load runs again.
     mmPartido.addView(getViewPartido(SrvCompeticiones.GetInstance().getCurrentFixture()));
     mmTimePlayed.setText(SrvCompeticiones.GetInstance().getCurrentFixture().get_timePlayed());
     adapter = new IncidentesMMAdapterScrolling(this, R.layout.incidenteitem);
 	 listaIncidentes.setAdapter(adapter);
    }
    
  	// timer operations
    private void beginTimer()     
    {int nroRandom = (new Random().nextInt(50));
        long tiempo = (nroRandom + 70) * 1000;
        
    	refreshTimer = new Timer();
        // A delay of 0 runs the first refresh right away, then repeats every tiempo ms on the
        // Timer's single background thread.
        refreshTimer.schedule(new TimerTaskRefresh(), 0, tiempo);           
    }

    private void finishTimer()
    {if (refreshTimer !=null)
     {refreshTimer.cancel();
      refreshTimer=null;
     }
    }
    
    /**
     * Runs on the Timer's own thread. It posts to the UI only when the fixture refresh leaves a
     * number of incidents other than the adapter's count, so updates that keep the same number of
     * incidents are not redrawn here.
     */
    class TimerTaskRefresh extends TimerTask 
    {@Override
     public void run() 
     { int total = adapter.getCount();   
       // total is read before this refresh so the check below sees any change the refresh made;
       // e.g. 5 incidents before and 6 after sends one redraw message.
       SrvCompeticiones.GetInstance().RefreshCurrentFixture();
       if (total != SrvCompeticiones.GetInstance().getCurrentFixture().get_incidentes().size() && mmhandler != null) mmhandler.sendEmptyMessage(MSG_REFRESH_INCIDENTES);       
     }     
    }
    
    private View getViewPartido(Fixture unFixture)
    {// Create layout inflater instance
     LayoutInflater infalInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
     // Inflate the view xml file
     View convertView = infalInflater.inflate(R.layout.fixtureitem, null);
     TextView tvFecha = (TextView) convertView.findViewById(R.id.tvFixtureItemFecha);
     ImageView ivClubLocal = (ImageView) convertView.findViewById(R.id.ivFixtureLocal);
     TextView tvClubLocal = (TextView) convertView.findViewById(R.id.tvFixtureNombreLocal);
     TextView tvGolesLocal = (TextView) convertView.findViewById(R.id.tvFixtureGolesLocal);
     TextView tvClubVisitante = (TextView) convertView.findViewById(R.id.tvFixtureNombreVisitante);
     TextView tvGolesVisitante = (TextView) convertView.findViewById(R.id.tvFixtureGolesVisitante);
     TextView tvFinalizado = (TextView) convertView.findViewById(R.id.tvFixtureItemTitulo);
     ImageView ivClubVisitante = (ImageView) convertView.findViewById(R.id.ivFixtureVisitante);
     TextView tvRound = (TextView) convertView.findViewById(R.id.tvFixtureFecha);
     TextView tvHora = (TextView) convertView.findViewById(R.id.tvFixtureHora);
     // Each field is set only when its view exists in fixtureitem and the fixture value is
     // present; otherwise the view keeps what the layout gives it.
     if (tvFecha != null && unFixture.get_date() != null) tvFecha.setText(Utils.DateToString(unFixture.get_date()));                
     if (ivClubLocal != null && unFixture.get_team1ImageUrl() != null) DrawableManager.GetInstance().fetchBitmapOnThread(unFixture.get_team1ImageUrl(), ivClubLocal, this,R.drawable.fixturedefault);
     if (ivClubVisitante != null && unFixture.get_team2ImageUrl() != null) DrawableManager.GetInstance().fetchBitmapOnThread(unFixture.get_team2ImageUrl(), ivClubVisitante, this,R.drawable.fixturedefault);
     if (tvClubLocal != null && !Utils.isNullOrEmpty(unFixture.get_team1())) 
     { String temp = unFixture.get_team1();
       // Names longer than 15 chars become their first 12 plus "...", 15 in all; e.g. a 20-char
       // name shows 12 + 3 chars, while a name of exactly 15 stays whole.
       if (temp.length()>15) temp = temp.substring(0,12) + "...";
       tvClubLocal.setText(temp);
     }
     if (tvClubVisitante != null && !Utils.isNullOrEmpty(unFixture.get_team2())) 
     { String temp = unFixture.get_team2();
       if (temp.length()>15) temp = temp.substring(0,12) + "...";  
       tvClubVisitante.setText(temp);
     }
     // Scores appear only for finished matches; otherwise both goal fields are blanked and the
     // finished label is made INVISIBLE, which still keeps its space in the row.
     if (unFixture.is_finished())
     {if (tvGolesLocal != null && !Utils.isNullOrEmpty(unFixture.get_team1Gol())) tvGolesLocal.setText(String.valueOf(unFixture.get_team1Gol()));
      if (tvGolesVisitante != null && !Utils.isNullOrEmpty(unFixture.get_team2Gol())) tvGolesVisitante.setText(String.valueOf(unFixture.get_team2Gol()));             
      if (tvFinalizado != null) tvFinalizado.setVisibility(View.VISIBLE);  
     }
      else
       {if (tvGolesLocal != null) tvGolesLocal.setText("");
       if (tvGolesVisitante != null) tvGolesVisitante.setText("");
       if (tvFinalizado != null) tvFinalizado.setVisibility(View.INVISIBLE);  
      }      
     if (tvRound != null && !Utils.isNullOrEmpty(unFixture.get_round()))  tvRound.setText(unFixture.get_round());
     if (tvHora != null && !Utils.isNullOrEmpty(unFixture.get_timeStart()))  tvHora.setText(unFixture.get_timeStart());
     return convertView;
    }
     
    
 }
