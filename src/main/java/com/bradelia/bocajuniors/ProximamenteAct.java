package com.bradelia.bocajuniors;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows only the static prox_bocavivo layout, which ProximamenteVivoActivity also uses.
 */
public class ProximamenteAct extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prox_bocavivo);
	}
}
