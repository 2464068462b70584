/*
 * Base for the service singletons that holds the Context they pass to data access. It also keeps a
 * static per-install hash, which is taken from memory, else read from file, else built as an MD5
 * of a random number, the time and the device id and then saved.
 */
package com.bradelia.bocajuniors.aplicacion;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bradelia.bocajuniors.estructura.DALFile;

import java.security.MessageDigest;
import java.util.Random;

public class SrvBase{

	Context mContext;
	
	
	public Context getmContext() {
		return mContext;
	}
	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}

	static String hash;
	public static String getHashApp(Context mc)
	{
		if(Utils.isNullOrEmpty(hash))
		{
			hash = DALFile.ReadFile(mc, DALFile.HASH_APP);
			
			if(Utils.isNullOrEmpty(hash))
			{
		        hash = md5(String.valueOf(new Random().nextLong())+ String.valueOf(System.currentTimeMillis()) + ((TelephonyManager)mc.getSystemService(mc.TELEPHONY_SERVICE)).getDeviceId());
				DALFile.SaveFile(mc, DALFile.HASH_APP, hash);
			}
		}
		return hash;
	}

	/**
	 * Without a context, when no hash is loaded yet, a new random value is returned on each call
	 * and nothing is stored.
	 */
	public static String getHashApp()
	{
		if(Utils.isNullOrEmpty(hash))
		{
	        return md5(String.valueOf(new Random().nextLong())+ String.valueOf(System.currentTimeMillis()));
		}
		return hash;
	}

	/**
	 * Clearing both the memory and file copies makes the next getHashApp(Context) build and save a
	 * new hash.
	 */
	public static void deleteHashApp(Context mc)
	{
		hash = null;
		DALFile.DeleteFile(mc, DALFile.HASH_APP);		
	}	
	
	private static String md5(String s) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			// Two hex digits per byte (0x0A gives "0a"), so the result is always 32 characters.
			for (int i=0; i<messageDigest.length; i++)
				hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
			return hexString.toString();

		} catch (Exception ex) {
			Log.d("ERROR HASH",ex.toString());

		}
		// Reached only when MD5 fails, so the caller gets an empty string.
		return "";
	}	
	
}
