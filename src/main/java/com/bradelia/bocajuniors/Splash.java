/*
 * Shows the splash layout with a fade transition. A background thread then waits about one second,
 * closes this screen and opens Main.
 */
package com.bradelia.bocajuniors;

import android.content.Intent;
import android.os.Bundle;

import roboguice.activity.RoboActivity;

public class Splash extends RoboActivity {
	protected boolean _active = true;
	protected int _splashTime = 1000; // time to display the splash screen in ms
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
 
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
 
        Thread splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Sleeps in 50 ms steps and counts a step only while _active holds, so with
                    // _splashTime at 1000 the loop ends after 20 steps; if _active becomes false,
                    // the loop exits at its next check.
                    while (_active && (waited < _splashTime)) {
                        sleep(50);
                        if (_active)
                            waited += 50;
                    }
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // This runs in finally, so Main opens even when the sleep is interrupted.
                    finish();
                    startActivity(new Intent(Splash.this, Main.class));
                    interrupt();
                }
            }
        };
        splashTread.start();
    }
}
