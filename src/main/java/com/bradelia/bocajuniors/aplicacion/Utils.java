/*
 * Static helpers for formatting units and dates, loading images, building slide animations for a
 * ViewFlipper, and pulling a version value out of raw XML or JSON text. Other helpers download
 * text, check connectivity, and check or register the SIM by text message. The shared instance
 * keeps the NotificationManager used by both CrearNotificacion overloads and by ClearNotificacion.
 * It also keeps the context, inherited from SrvBase, that the GoTo task reads. Every notification
 * is posted under the integer parsed from R.string.app_id, so a new one replaces the current one.
 */
package com.bradelia.bocajuniors.aplicacion;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.dominio.Menu;
import com.bradelia.bocajuniors.estructura.DALFacade;
import com.bradelia.bocajuniors.estructura.DALFile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class Utils extends SrvBase{
	private static Utils myUtil;
	private Utils(){	}
	private NotificationManager mManager;
	
	/**
	 * Example: "175" is multiplied by 0.01 and gives "1.75 m.". The separator follows the default
	 * locale, and non-numeric input throws NumberFormatException.
	 */
	public static String CMToMet(String data){
		int cm = Integer.parseInt(data);
		Float meters = cm * 0.01F;
		return String.format("%.2f", meters) + " m.";
	}
	
	/**
	 * Returns null when the URL is malformed, reading fails or the stream cannot be decoded.
	 */
	public static Bitmap GetImageFromURL(String url){
		Bitmap bitmap = null;
		try{
			InputStream is = (InputStream) new URL(url).getContent();
			try { bitmap = BitmapFactory.decodeStream(is); } finally { is.close(); }
		}catch(MalformedURLException e){
			Log.d("Error Utils", e.toString());
			e.printStackTrace();
		}catch(IOException e){
			Log.d("Error Utils", e.toString());
			e.printStackTrace();
		}
		return bitmap;
	}
	
	public static Bitmap GetImageFrom(Context c, String url){
		Bitmap bmp = null;
		// getIdentifier returns 0 when no drawable has this name, so the string is then loaded as
		// a URL.
		int resId = c.getResources().getIdentifier(url , "drawable", "com.bradelia.bocajuniors");
		
		if (resId > 0) {
			bmp = BitmapFactory.decodeResource(c.getResources(), resId);
		} else {
			bmp = GetImageFromURL(url);
		}
		
		return bmp;
	}
	
	public static Date ConvertDate(String fecha){
		// Expects yyyy-MM-dd at fixed offsets. The Date constructor takes the year minus 1900 and
		// a zero-based month, so year 1999 becomes 99 and month 03 becomes 2. The day is read from
		// offset 8 to the end, so trailing text throws.
		int year = Integer.parseInt(fecha.substring(0, 4)) - 1900;
		int month = Integer.parseInt(fecha.substring(5, 7)) - 1;
		int day = Integer.parseInt(fecha.substring(8));
		return new Date(year, month, day);
	}
	
	public static boolean isNullOrEmpty(String unString){
		// Also true for strings made only of whitespace.
		return unString == null || unString == "" || unString.length() == 0 || unString.trim().length() == 0;
	}
	
	/**
	 * Returns false when the dd/MM/yyyy text cannot be parsed. The parsed date is midnight, so a
	 * given day counts as started once that midnight has passed.
	 */
	public static boolean hasStarted(String dateString){
		boolean started = false;
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");								
		try{
			Date convertedDate = dateFormat.parse(dateString);
			Date ahora= new Date();
			if (convertedDate.getTime() < ahora.getTime())
				started = true;
		}catch(ParseException pe){}
		
		return started;
	}
	
	public static String DateToString(Date unaFecha){
		String stringFecha= new String();
		
		// Parts have no zero padding: day 5 of month 3 gives "5/3/" followed by the year.
		stringFecha = stringFecha + String.valueOf(unaFecha.getDate()) + "/";
		stringFecha = stringFecha + String.valueOf(unaFecha.getMonth() + 1) + "/";
		stringFecha = stringFecha + String.valueOf(unaFecha.getYear() + 1900);
		
		return stringFecha;
	}
	
	public static String DateToStringYYYYMMDD(Date unaFecha){
		String stringFecha= new String();
		
		// Parts have no zero padding, so single-digit months or days don't sit at the fixed
		// offsets ConvertDate reads.
		stringFecha = stringFecha + String.valueOf(unaFecha.getYear() + 1900) + "-";
		stringFecha = stringFecha + String.valueOf(unaFecha.getMonth() + 1) + "-";
		stringFecha = stringFecha + String.valueOf(unaFecha.getDate());
		
		return stringFecha;
	}
	
	public List<Menu> GetMenuPrincipal(Context mContext){
		return DALFacade.getInstance().GetMenuPrincipal(mContext);
	}
	
	public static Utils GetInstance(){
		if (myUtil == null)
			myUtil= new Utils();
		
		return myUtil;
	}
	
	public void CrearNotificacion(Context c, Class<?> t, String textoTemporal, String tituloNotificacion, String textoNotificacion){		
		Intent myIntent = new Intent(c, t);
		// If the target activity is already in the task, the activities above it are closed.
		myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		Notification notification = new Notification(R.drawable.escudoboca, textoTemporal, System.currentTimeMillis());
			notification.setLatestEventInfo(
				c, 
				tituloNotificacion, 
				textoNotificacion,
				PendingIntent.getActivity(c, 0, myIntent, 0)
			);
		
		mManager = (NotificationManager)c.getSystemService(Context.NOTIFICATION_SERVICE);
		// app_id must parse as an int, or NumberFormatException is thrown.
		mManager.notify(Integer.parseInt(c.getString(R.string.app_id)), notification);
	}
	
	/**
	 * Same as the overload above, but with the caller's icon plus sound, vibration and a yellow
	 * light.
	 */
	public void CrearNotificacion(Context c, Class<?> t, int resIconoIncidente, String textoTemporal, String tituloNotificacion, String textoNotificacion){		
		Intent myIntent = new Intent(c, t);
		myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		Notification notification = new Notification(resIconoIncidente, textoTemporal, System.currentTimeMillis());
			notification.setLatestEventInfo(
				c, 
				tituloNotificacion, 
				textoNotificacion,
				PendingIntent.getActivity(c, 0, myIntent, 0)
			);
			
		notification.defaults |= Notification.DEFAULT_SOUND;
		
		// Alternates wait and vibrate durations in milliseconds: no wait, 100 on, 200 off, 100 on,
		// 200 off, 200 on.
		notification.vibrate = new long[] {0, 100, 200, 100, 200 , 200};
		
		notification.ledARGB = Color.YELLOW;
		notification.ledOnMS = 300;
		notification.ledOffMS = 1000;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		
		mManager = (NotificationManager)c.getSystemService(Context.NOTIFICATION_SERVICE);
		mManager.notify(Integer.parseInt(c.getString(R.string.app_id)), notification);
	}
	
	public void ClearNotificacion(Context c){
		// Cancels only after a CrearNotificacion call has set mManager on this instance.
		if (mManager != null)
			mManager.cancel(Integer.parseInt(c.getString(R.string.app_id)));
	}
	
	public static void flipperNext(ViewFlipper flipper){
		flipper.setInAnimation(inFromRightAnimation());
		flipper.setOutAnimation(outToLeftAnimation());
		flipper.showNext();
	}
	
	public static void flipperPrevious(ViewFlipper flipper){
		flipper.setInAnimation  (inFromLeftAnimation());
		flipper.setOutAnimation(outToRightAnimation());
		flipper.showPrevious();
	}
	
	public static Animation inFromRightAnimation()
    {
        // RELATIVE_TO_PARENT values are fractions of the parent width. X moves from +1.0 (one full
        // width to the right) to 0 in 350 ms, speeding up as it goes, and the other three builders
        // mirror this.
        Animation inFromRight = new TranslateAnimation(
        		Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
        		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromRight.setDuration(350);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }
	public static Animation outToLeftAnimation()
	{
	    Animation outtoLeft = new TranslateAnimation(
	    		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
	    		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  0.0f
	    );
	    outtoLeft.setDuration(350);
	    outtoLeft.setInterpolator(new AccelerateInterpolator());
	    return outtoLeft;
	}
	
	public static Animation inFromLeftAnimation()
    {
        Animation inFromLeft = new TranslateAnimation(
        		Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
        		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromLeft.setDuration(350);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }
	public static Animation outToRightAnimation()
	{
	    Animation outtoRight = new TranslateAnimation(
	    		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
	    		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  0.0f
	    );
	    outtoRight.setDuration(350);
	    outtoRight.setInterpolator(new AccelerateInterpolator());
	    return outtoRight;
	}
	
	public static int returnColorLetra(boolean appteam){
		if (appteam)
			return Color.BLACK;
		else
			return Color.WHITE;
	}
	
	public static int returnColorFondo(boolean appteam){
		if (appteam)
			return R.drawable.tabla_selected;
		else
			return R.drawable.tabla_unselected;
	}
	
	/**
	 * Types 1 to 5 have their own icons. 0 and any other value fall back to iconoincidente0.
	 */
	public static int returnIconoIncidente(int type){
		int icon;
		switch (type)
		{
		case 1:
			icon = R.drawable.iconoincidente1;
			break;
		case 2:
			icon = R.drawable.iconoincidente2;
			break;
		case 3:
			icon = R.drawable.iconoincidente3;
			break;
		case 4:
			icon = R.drawable.iconoincidente4;
			break;
		case 5:
			icon = R.drawable.iconoincidente5;
			break;
		case 0:
		default:
			icon = R.drawable.iconoincidente0;
			break;
		}
			return icon;
	}
	
	/**
	 * Shows a progress dialog on the UI thread, starts the activity from the background thread and
	 * then dismisses the dialog. All three steps read the context stored in the shared instance.
	 */
	class GoTo extends AsyncTask <Intent, Integer, Long >{

		ProgressDialog dialog;
		
		@Override
		protected void onPreExecute() {
			// The trailing arguments make the dialog indeterminate and cancelable.
			dialog = ProgressDialog.show(
	    			getmContext(), 
	    			getmContext().getString(R.string.LoadingTitle), 
	    			getmContext().getString(R.string.LoadingText), 
	    			true,
	    			true
	    			);
		}
		
		@Override
		protected void onPostExecute(Long result) {
			dialog.dismiss();
		}
		
		@Override
		protected Long doInBackground(Intent... params) {
			getmContext().startActivity(params[0]);
			return new Random().nextLong();
		}
		
	}
	
	public void AbrirPantalla(Context c, Class<?> t){
		// Must run before execute, because GoTo reads this context. A later call on the shared
		// instance replaces it.
		setmContext(c);
		new GoTo().execute(new Intent(c, t));
	}
	
	public void AbrirUrlenBrowser(Context c, String link){
		setmContext(c);
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		c.startActivity(browserIntent);
	}
	
	/**
	 * Copies the characters after the first "<version>" up to the next '<', so
	 * "<version>12</version>" gives "12". Null, blank or tagless input gives "0". An attribute on
	 * the tag stops it from matching.
	 */
	public static String GetVersion(String xml){
		String version;
		if(isNullOrEmpty(xml))
			version = "0";
		else{
			String tagVersion = "<version>";
			int index = xml.indexOf(tagVersion);
			if (index == -1){
				version = "0";
			}else{
				int tagLength = tagVersion.length();
				StringBuilder sb = new StringBuilder();
				index += tagLength;
		        while (xml.charAt(index)!= '<'){
		        	sb.append(xml.charAt(index));
		            index++;
		        }
		        version = sb.toString();
			}
		}
	
		return version;
	}
	
	/**
	 * Copies the characters after the first version": up to the next ',' or '}', so {"version":3}
	 * gives "3". For {"version":"3.1"} the first and last characters are dropped, giving 3.1. A
	 * space after the colon is kept, and then the quotes stay.
	 */
	public static String GetVersionJSON(String jsonText){
		String version;
		if(isNullOrEmpty(jsonText)){
			version = "0";
		}else{
			String tagVersion = "version\":";
			int index = jsonText.indexOf(tagVersion);
			if (index == -1){
				version = "0";
			}else{
				int tagLength = tagVersion.length();
				StringBuilder sb = new StringBuilder();
				index += tagLength;
		        while (jsonText.charAt(index)!= ',' && jsonText.charAt(index)!= '}'){
		        	sb.append(jsonText.charAt(index));
		            index++;
		        }
		        version = sb.toString();
		        if (version.charAt(0) == '"' || version.charAt(0) == '\''){
		        	version = version.substring(1, version.length()-1);
		        }
		    }		
		}
		return version;
	}
	
	/**
	 * Joins the lines without line breaks and decodes them with the default charset. An empty body
	 * gives "", and any exception gives null.
	 */
	public static String InputXmlToString(URL url){
		BufferedReader in;
        String inputLine;
        String s;
        
		try {
			in = new BufferedReader(new InputStreamReader(url.openStream()));		
	        s = "";
	        try {
            while ((inputLine = in.readLine()) != null) 
                s = s + inputLine;
                
	        } finally {
	        in.close();
	        }
		} catch (Exception e) {
			s = null;
		}
		return s;
	}
	
	public static boolean isOnline(Context c) {
	    ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo info = cm.getActiveNetworkInfo();
	    // Also true while a connection is still being set up. False when there is no active
	    // network.
	    return info != null && info.isConnectedOrConnecting();
	}
	
	/**
	 * With no saved serial, the check passes only if the device also reports no serial. Otherwise
	 * the saved serial must equal the current one exactly.
	 */
	public static boolean CheckSim(Context mContext){
		boolean result = true;
		
		TelephonyManager tlf = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
		String savedSim = DALFile.ReadFile(mContext, DALFile.SERIAL_SIM);
		if ( isNullOrEmpty(savedSim) ){
			if(!isNullOrEmpty(tlf.getSimSerialNumber()))
				result = false;
		}else{
			if (!savedSim.equals(tlf.getSimSerialNumber()))
				result = false;
		}
		return result;
	}

	// METODO QUE REGISTRA EL HASH DE LA APP EN EL SERVIDOR, ENVIADO POR MENSAJE DE TEXTO
	public static boolean RegisterNewSim(Context mContext, Class<?> mActivity){
		boolean result = false;
		
		try{
			TelephonyManager tlf = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
			String sim = tlf.getSimSerialNumber();
			deleteHashApp(mContext); //BORRO EL HASH GUARDADO
			// The message holds the keyword, the app hash, the maker, the model and the OS
			// release, separated by spaces. The new serial is saved only when the send call
			// reports success, and any exception returns false.
			if (SendSMS("1010", "HASHAPPBOCA " + getHashApp(mContext) + " " + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE, mContext, mActivity)){
				DALFile.SaveFile(mContext, DALFile.SERIAL_SIM, sim);
				result = true;
			}
		}catch (Exception e){}	
		return result;
	}
	
	/**
	 * True only means sendTextMessage did not throw, not that the message was delivered. pi is
	 * passed as the sent intent, so it opens mActivity when the send is reported.
	 */
	public static boolean SendSMS(String numero, String contenido, Context mContext, Class<?> mActivity){
		boolean result = false;
	    try {
	        PendingIntent pi = PendingIntent.getActivity(mContext, 0, new Intent(mContext, mActivity), 0);
	        SmsManager sms = SmsManager.getDefault();
	        sms.sendTextMessage(numero, null, contenido, pi, null);
	        result = true;
	    } catch (Exception e) {	}
	    return result;
	}
	
	
	public static boolean isXLargeScreen(Context mc) {
	    DisplayMetrics dm = new DisplayMetrics();   
	    ((WindowManager) mc.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
	 
	    // Pixels divided by dpi give inches, squared for Pythagoras. For example, 720 px at 320
	    // dpi and 1280 px at 320 dpi give sqrt(2.25² + 4²) ≈ 4.59 inches.
	    double widthInches = Math.pow(dm.widthPixels / dm.xdpi, 2);
	    double heightInches = Math.pow(dm.heightPixels / dm.ydpi, 2);
	 
	    double screenInches = Math.sqrt(widthInches + heightInches);
	 
	    Log.d("debug", "Screen inches : " + screenInches);
	 
	    return false;
	}
	
	/**
	 * Compares year, month and day in the default time zone. Null gives false.
	 */
	public static boolean isToday(Date fecha){
		 boolean result = false;
		 
		 if (fecha != null){
		    Date today = new Date();
		    if ( fecha.getYear() == today.getYear() &&
		         fecha.getMonth() == today.getMonth() &&
		         fecha.getDate() == today.getDate() ){
		    	result = true;
		    }
		 }
		return result;
	}
	
}
