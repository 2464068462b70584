package com.bradelia.bocajuniors;

import android.content.Context;

import com.google.inject.Inject;

/**
 * <h1>Custom Utility class to get values from the application context.</h1> To
 * access those variables from other classes, get an injected instance
 * (or construct one with a Context), then call util.getStringFromAppContext(int id)
 * to get any string from the context.
 * 
 * 
 */
public class MyUtility {

	Context context;
	
	/**
	 * Built by Guice with the injected Context, or directly by callers.
	 */
	@Inject
	public MyUtility(Context context)
	{
		this.context = context;		
	}

	/**
	 * <h2>Gets a string from the values resource of this project</h2>
	 * 
	 * @param id
	 *            resource id
	 */	

	public String getStringFromAppContext(int id){
		// Goes through the application context, so the string comes from app resources whichever
		// Context was injected.
		return context.getApplicationContext().getString(id);
	}
}
