/*
 * On each broadcast it starts ServiceRefresh and re-arms a wake-up alarm that broadcasts back to
 * this same receiver, so every delivery schedules the next.
 */
package com.bradelia.bocajuniors;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bradelia.bocajuniors.aplicacion.ServiceRefresh;

import java.util.Calendar;

public class MyBroadcastreceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent) 
	{try 
	 { context.startService(new Intent(context, ServiceRefresh.class));
	   Calendar cal = Calendar.getInstance();
	   // Calendar is lenient, so hour 23 plus one rolls to midnight of the next day; minutes and
	   // seconds are kept.
	   cal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY) + 1); 
	   Intent alarmintent = new Intent(context, MyBroadcastreceiver.class);
	   PendingIntent sender = PendingIntent.getBroadcast(context, 0, alarmintent, 0);
	   AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	   am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_HALF_DAY, sender);
	 } 
	 catch (Exception ex) {}
	}
}
