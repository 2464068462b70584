/*
 * Shows the club history from the bundled asset historia.htm in a WebView with JavaScript and
 * built-in zoom enabled. The background is made transparent so the layout behind it shows through
 * the page.
 */
package com.bradelia.bocajuniors;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class HistoriaActivity extends RoboActivity {
	
	@InjectView(R.id.wvHistoria)
	WebView historia;
 
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.historia); 
        
        historia.getSettings().setJavaScriptEnabled(true);
        historia.getSettings().setBuiltInZoomControls(true);
        
        historia.loadUrl("file:///android_asset/historia.htm");
        historia.setBackgroundColor(Color.TRANSPARENT);    
    }
}
