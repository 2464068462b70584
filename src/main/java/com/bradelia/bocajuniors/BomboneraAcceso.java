/*
 * Inflates the bombonera_acceso layout and fills its two WebViews: a zoomable stadium map from
 * drawable resources and an HTML access text from assets. The View draws nothing itself; getV
 * hands the inflated layout to the caller.
 */
package com.bradelia.bocajuniors;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class BomboneraAcceso extends View {
	WebView wbAcceso;
	WebView wbTxt;
	View v;
	public BomboneraAcceso(Activity context)
	{
		super(context);
		v = context.getLayoutInflater().inflate(R.layout.bombonera_acceso,null);
		wbAcceso = (WebView) v.findViewById(R.id.wb_acceso);
		wbTxt = (WebView) v.findViewById(R.id.wb_acceso_txt);
	    wbAcceso.getSettings().setJavaScriptEnabled(true);
	    wbAcceso.getSettings().setBuiltInZoomControls(true);
	    wbAcceso.loadUrl("file:///android_res/drawable/mapa_acceso_estadio.jpg");
	    wbAcceso.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
	    
	    wbTxt.getSettings().setJavaScriptEnabled(true);
	    wbTxt.loadUrl("file:///android_asset/Acceso_B.htm");
	    // Transparent so the layout's background shows through the text.
	    wbTxt.setBackgroundColor(Color.TRANSPARENT);
	}

	public View getV() {
		return v;
	}

	public void setV(View v) {
		this.v = v;
	}
	
}
