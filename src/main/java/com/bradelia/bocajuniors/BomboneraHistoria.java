/*
 * Inflates the bombonera_historia layout and loads the stadium history HTML from assets into its
 * WebView with a transparent background; getV returns the layout for the caller to place.
 */
package com.bradelia.bocajuniors;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

public class BomboneraHistoria extends View {

	WebView wbHistoria;
	View v;
	public BomboneraHistoria(Activity context)
	{
		super(context);
		v = context.getLayoutInflater().inflate(R.layout.bombonera_historia,null);
		wbHistoria = (WebView) v.findViewById(R.id.wbBomboneraHistoria);
		wbHistoria.loadUrl("file:///android_asset/labombonera.htm");
	    wbHistoria.setBackgroundColor(Color.TRANSPARENT);
	}

	public View getV() {
		return v;
	}

	public void setV(View v) {
		this.v = v;
	}	
}
