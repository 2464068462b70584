/*
 * Builds the directions page from the bombonera_llegar layout: a zoomable map image and an HTML
 * text, each in a WebView. The View itself draws nothing; callers place the inflated layout that
 * getV returns.
 */
package com.bradelia.bocajuniors;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class BombaneraLlegar extends View {
	WebView wbLlegar;
	WebView wbTxt;
	View v;
	public BombaneraLlegar(Activity context)
	{
		super(context);
		v = context.getLayoutInflater().inflate(R.layout.bombonera_llegar,null);
		wbLlegar = (WebView) v.findViewById(R.id.wb_llegar);
		wbTxt = (WebView) v.findViewById(R.id.wb_llegar_txt);
	    wbLlegar.getSettings().setJavaScriptEnabled(true);
	    wbLlegar.getSettings().setBuiltInZoomControls(true);
	    // The map is read from the app's drawable resources through the android_res file URL.
	    wbLlegar.loadUrl("file:///android_res/drawable/mapa_acceso.jpg");
	    wbLlegar.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
	    // pageDown(true) scrolls the map view to its bottom.
	    wbLlegar.pageDown(true);
	    wbLlegar.getContentHeight();
	    
	    wbTxt.getSettings().setJavaScriptEnabled(true);
	    wbTxt.loadUrl("file:///android_asset/ComoLLegar.htm");
	    // Transparent so the layout's own background shows behind the text.
	    wbTxt.setBackgroundColor(Color.TRANSPARENT);
	}

	public View getV() {
		return v;
	}

	public void setV(View v) {
		this.v = v;
	}
	
}
