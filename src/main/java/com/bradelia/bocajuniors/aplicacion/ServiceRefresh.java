/*
 * Android service that, on each start, goes foreground with a persistent notification and makes
 * the last played match the shared current fixture of SrvCompeticiones. When that match is today,
 * it checks the match for new incidents at once and then on a Timer. Each incident found is shown
 * as its own notification, and the fixture is then refreshed. onDestroy removes the foreground
 * notification and cancels any timer.
 */
package com.bradelia.bocajuniors.aplicacion;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bradelia.bocajuniors.MinutoAMinutoActivity;
import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.dominio.Incidente;
import com.bradelia.bocajuniors.dominio.NewIncidenteAndRefresh;

import java.util.Timer;
import java.util.TimerTask;

public class ServiceRefresh extends Service  {

	/**
	 * Null until a start on a match day; cleared again when a start falls on another day.
	 */
	Timer refreshtimer;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
	}
	
	@Override
	public void onDestroy() {
		this.OcultarNotificacionForeground();
		if(refreshtimer!=null)
			refreshtimer.cancel();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		this.MostrarNotificacionForeground();

		// The context is set before GetLastPartido, which reads it to load the fixtures and the
		// team images.
		SrvCompeticiones.GetInstance().setmContext(this);
		SrvCompeticiones.GetInstance().setCurrentFixture(SrvCompeticiones.GetInstance().GetLastPartido());				

		NewIncidenteAndRefresh iar = new NewIncidenteAndRefresh();
		// Only a match dated today is polled; on other days the else branch stops any earlier
		// polling.
		if(Utils.isToday(SrvCompeticiones.GetInstance().getCurrentFixture().get_date()))
		{
			iar = SrvCompeticiones.GetInstance().CheckNewIncidentes(this);
			if(iar.incidente!=null)
			{
				this.MostrarNotificacionIncidente(iar.incidente);
				SrvCompeticiones.GetInstance().RefreshCurrentFixture();
			}
			// A timer left by an earlier start is cancelled, so only one polls.
			if(refreshtimer!=null)
				refreshtimer.cancel();
			refreshtimer = new Timer();
			// refresh is in seconds and schedule takes milliseconds: refresh 30 gives a first run
			// and period of 30000 ms. Without a reply refresh is 0, for which Timer.schedule throws
			// IllegalArgumentException, so nothing is scheduled then.
			if(iar.refresh>0)
				refreshtimer.schedule(new TimerTaskRefresh(), iar.refresh*1000, iar.refresh*1000);
		}
		else
		{
			if(refreshtimer!=null)
			{
				refreshtimer.cancel();
				refreshtimer = null;
			}			
		}
	}
	
	/**
	 * Runs on the Timer's own thread and repeats the check made in onStart, at the interval taken
	 * from that first reply.
	 */
	class TimerTaskRefresh extends TimerTask {
		@Override
		public void run() {
			NewIncidenteAndRefresh iar = SrvCompeticiones.GetInstance().CheckNewIncidentes(ServiceRefresh.this);
			if(iar.incidente!=null)
			{
				ServiceRefresh.this.MostrarNotificacionIncidente(iar.incidente);
				SrvCompeticiones.GetInstance().RefreshCurrentFixture();
			}				
		}
	}

	/**
	 * Guards startForeground, so repeated starts don't post the foreground notification again.
	 */
	private boolean isForeground;

	private void MostrarNotificacionForeground(){
		Notification nt = new Notification(R.drawable.escudoboca,"Boca Juniors",System.currentTimeMillis());

		Intent i = new Intent(this, MinutoAMinutoActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);

		PendingIntent pi = PendingIntent.getActivity(this, 0, i, 0);

		nt.setLatestEventInfo(this, "Boca Juniors", "Boca Juniors", pi);

		// FLAG_NO_CLEAR keeps the notification from being removed when the user clears
		// notifications.
		nt.flags |= Notification.FLAG_NO_CLEAR;
        if(!isForeground)
        {
        	this.startForeground(1, nt); 
        	isForeground = true;
        }
	}

	private void MostrarNotificacionIncidente(Incidente unIncidente)
	{
		Utils.GetInstance().CrearNotificacion(this,MinutoAMinutoActivity.class,Utils.returnIconoIncidente(unIncidente.get_type()), "Boca Juniors App Oficial", "Boca Juniors App Oficial", unIncidente.get_detail());	
	}	

	private void OcultarNotificacionForeground()
	{
		// Passing true also removes the notification posted by startForeground.
		this.stopForeground(true);
		isForeground = false;
	}	
}
