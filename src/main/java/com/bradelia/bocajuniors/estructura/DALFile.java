/*
 * Keeps the app's downloaded data as named files in the app's private files directory. The
 * constants name each file: SaveFile writes a string to one, ReadFile reads it back as one string,
 * DeleteFile removes it, and getVersionFile reads a file and hands its text to Utils.GetVersion.
 * None of these methods throw. SaveFile and DeleteFile report failure as false, and ReadFile
 * reports it as an empty string, so a caller cannot tell a missing file from an empty one.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.aplicacion.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class DALFile {
	//PLANTEL
	public static String PLANTEL_DATA = "Plantel.xml";
	//TITULOS
	public static String TITULOS_DATA = "Titulos.xml";
	//FIXTURE
	public static String FIXTURE_DATA = "Fixture.xml";
	//CopaInternacional
	public static String COPAINTERNACIONAL_DATA = "CopaInternacional.xml";
	//MinToMin
	public static String MINTOMIN_DATA = "MinToMin.xml";
	//Descenso
	public static String DESCENSO_DATA = "Descenso.xml";
	//Goleadores
	public static String GOLEADORES_DATA = "Goleadores.xml";
	//AccesoCopas
	public static String ACCESOCOPAS_DATA = "AccesoCopas.xml";
	//Posiciones
	public static String POSICIONES_DATA = "Posiciones.xml";
	//RSS
	public static String RSS_DATA = "RSS.xml";
	//HASH_APP
	public static String HASH_APP = "HashApp.txt";
	//SERIAL_SIM
	public static String SERIAL_SIM = "SerialSim.txt";	
	
	/**
	 * The whole file is read before the version is extracted, so a missing file gives
	 * Utils.GetVersion an empty string rather than an exception.
	 */
	public static String getVersionFile(Context mcontext, String fileName){
	    String xml = ReadFile(mcontext, fileName);
	    return Utils.GetVersion(xml);	    
	}

	
	public static Boolean SaveFile(Context mcontext, String fileName, String datosXml){
		Boolean retValue;
		try{
			String fullfilename = mcontext.getFilesDir().toString()+"/"+fileName;
			File file = new File(fullfilename);
			// createNewFile only creates the file if it is absent; the FileOutputStream below
			// opens without append and truncates, so each save replaces the whole content.
			file.createNewFile();
			FileOutputStream fOut = new FileOutputStream(file);			
			// Without an explicit charset this writer encodes with the platform default.
			OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
			try {
				myOutWriter.write(datosXml);
			} finally {
				myOutWriter.close();
			}
			fOut.close();
			retValue = true;
		}catch(Exception e){
			Log.d("WriteFile Error",e.toString());
			retValue = false;
		}
		return retValue;
	}
	
	public static String ReadFile(Context mcontext, String fileName){
		String ret = "";
		try{
			InputStream inputStream = mcontext.openFileInput(fileName);
			try {
				if ( inputStream != null ) {
					InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
					BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
					String receiveString = "";
					
					
					// readLine drops line terminators and the lines are joined with nothing
					// between them, so a file holding "a" and "b" on two lines reads back as "ab".
					while ( (receiveString = bufferedReader.readLine()) != null ) {
						ret += receiveString;
					}
					
					bufferedReader.close();
				}
			} finally {
				inputStream.close();
			}
		}catch (FileNotFoundException e) {
			Log.d("ERROR READ FILE", "ERROR LEYENDO EL ARCHIVO");
		}	catch (Exception e) {
			Log.d("ERROR READ FILE", "ERROR LEYENDO EL ARCHIVO");
		}
	    
	    return ret;
	}
	public static Boolean DeleteFile(Context mcontext, String fileName){
		Boolean retValue;
		try{
			String fullfilename = mcontext.getFilesDir().toString()+"/"+fileName;
			File file = new File(fullfilename);
			// A file that does not exist still counts as success, and the result of delete() is
			// ignored, so true only means no exception was thrown.
			if(file.exists())
				file.delete();
			retValue = true;
		}catch(Exception e){
			Log.d("WriteFile Error",e.toString());
			retValue = false;
		}
		return retValue;
	}

	
	
}
