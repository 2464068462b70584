package com.bradelia.bocajuniors;

import android.util.Log;

import com.google.inject.Module;

import java.util.List;

import roboguice.application.RoboApplication;

/**
 * Application class. It installs a crash-logging handler and registers MyModule with RoboGuice.
 */
public class MyApplicationInjector extends RoboApplication 
{          
	@Override
	public void onCreate() 
	{super.onCreate();
     //handle uncaught crashes
     myHandler handler = new myHandler(Thread.getDefaultUncaughtExceptionHandler());
     // Replaces the process-wide default handler. The previous one is kept, so normal crash
     // handling still follows the log line.
     Thread.setDefaultUncaughtExceptionHandler(handler); 
	}
                            
	@Override
     protected void addApplicationModules(final List<Module> modules) 
	 {modules.add(new MyModule());
	 }

	 /*----------------------------------------------------------------------------------------------------------
	  * 	named myHandler that wraps the current default uncaughtHandler function. 
	  * 	It logs the crash message and then passes the crash on to the previous handler.
	  * ----------------------------------------------------------------------------------------------------------*/
	 class myHandler implements Thread.UncaughtExceptionHandler 
	 {private Thread.UncaughtExceptionHandler oldHandler;
          myHandler(Thread.UncaughtExceptionHandler oldHandler)
          {this.oldHandler = oldHandler;
          }
   
          public void uncaughtException(Thread t, Throwable e)
          {Log.d("CRASH", String.valueOf(e.getMessage()));       
           oldHandler.uncaughtException(t, e);
           }       
	 }
	
}
