/*
 * Static helpers that open a file from the app's private files directory for reading, and copy a
 * stream into a file at a given path. Both report failures with a long toast instead of throwing.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

public class DALXML {
	
	
	//////////////////////////////////////////////////////
	///LEER Y ESCRIBIR ARCHIVOS DESDE EL ALMACENAMIENTO DEL CELULAR///
	/////////////////////////////////////////////////////
	
	//Leer un Archivo
	public static InputStream ReadFile(Context ctx, String xmlURL)
	{
				InputStream inputFile = null;
				try {
					// openFileInput resolves the name inside the app's private files directory;
					// when the file is absent, the caller gets null after the toast.
					inputFile = ctx.openFileInput(xmlURL);
				} catch (FileNotFoundException e)
				{
				      // Si no encontro el archivo, devuelve null
					Toast.makeText(ctx,"ReadFile Error: "+e.getMessage(),Toast.LENGTH_LONG).show();
				}
				return inputFile;
	}
	
	//Escribir un Archivo
	public static void WriteFile(Context ctx, String xmlURL, InputStream archivoOrigen)
	{
		try
		{
			int leido;
			File f;
			// Unlike ReadFile, the name is used as a plain File path, so a bare name resolves
			// against the process working directory, not the app files directory.
			f = new File(xmlURL);
			f.createNewFile();
			FileOutputStream fos = new FileOutputStream(f);
			try {
				// Copies one byte per read call until end of stream; the finally closes both
				// streams even when a write fails.
				while ((leido = archivoOrigen.read()) != -1) {
				    fos.write(leido);
				}
				fos.flush();
			} finally { fos.close(); archivoOrigen.close(); }
		}
		catch(Exception e)
		{
			Toast.makeText(ctx,"WriteFile Error: "+e.getMessage(),Toast.LENGTH_LONG).show();
		}
		
	}
}
