/*
 * Shows the campeon layout and nothing more; the screen has no behavior of its own.
 */
package com.bradelia.bocajuniors;

import android.app.Activity;
import android.os.Bundle;

public class CampeonAct extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.campeon);

	}

}
