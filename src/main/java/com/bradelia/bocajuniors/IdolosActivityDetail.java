/*
 * Shows the current idolo's page from the SrvClub singleton in a WebView with JavaScript and
 * built-in zoom on; the caller must have set that idolo before starting it.
 */
package com.bradelia.bocajuniors;

import android.os.Bundle;
import android.webkit.WebView;

import com.bradelia.bocajuniors.aplicacion.SrvClub;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class IdolosActivityDetail extends RoboActivity{
	@InjectView(R.id.wvIdolo) WebView idolo;
	

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idolo_detail);

        idolo.getSettings().setJavaScriptEnabled(true);
        idolo.getSettings().setBuiltInZoomControls(true);

        idolo.loadUrl(SrvClub.GetInstance().get_idolo().get_url());
    }
}
