/*
 * Placeholder screen that only inflates the prox_bocavivo layout.
 */
package com.bradelia.bocajuniors;

import android.app.Activity;
import android.os.Bundle;

public class ProximamenteVivoActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prox_bocavivo);
	}
}
