/*
 * Downloads the cup-access standings as JSON and falls back to a locally cached copy. The request
 * URL carries the version read from the cache file and the app hash. An empty body, a failed
 * request or the reply "OK" means the cache is parsed; any other body is parsed and then written
 * over the cache. Exceptions are logged and rethrown to the caller.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.aplicacion.SrvBase;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.AccesoCopas;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class DALAccesoCopasJSON implements IDALAccesoCopas
{
	/**
	 * Rebuilt on every call, e.g. base + "/version/" + v + "/hash/" + h, with v taken from the
	 * cached file.
	 */
	String urlWeb;

    private final String urlWebOriginal = "http://server1.example/appBoca/Football/accesos-a-copas";
	private final String encWeb = "UTF-8";

	private final String fileData = DALFile.ACCESOCOPAS_DATA;
	

	public DALAccesoCopasJSON()
	{
		
	}
	

	@Override
	public List<AccesoCopas> GetAllAccesoCopas(Context mContext) throws Exception 
	{
		
		List<AccesoCopas> listAcc = null;
		
		try
		{

            urlWeb = urlWebOriginal + "/version/"+ Utils.GetVersionJSON(DALFile.ReadFile(mContext, fileData));
            urlWeb = urlWeb + "/hash/" + SrvBase.getHashApp(mContext);

			
			HttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, encWeb);
			

			
			HttpClient httpclient = new DefaultHttpClient(params);
			HttpGet httpget = new HttpGet(urlWeb);

			String jsonText;

			try 
			{
				HttpResponse response = httpclient.execute(httpget);
				jsonText = EntityUtils.toString(response.getEntity(), encWeb);	
				
				Log.d("TEST",jsonText);

				
			}
			catch (Exception e) 
			{
				// Any network or read failure becomes the "ERROR" marker, which routes to the
				// cached copy below instead of throwing.
				jsonText = "ERROR";
			}
			finally
			{
				// Runs whether or not the request succeeded, so the client's connections are
				// released before parsing starts.
				httpclient.getConnectionManager().shutdown();
			}

            // Sin datos nuevos del servidor: se usa la copia guardada
            if(Utils.isNullOrEmpty(jsonText) || jsonText.equals("ERROR")|| jsonText.equals("OK"))
            {
                AccesoACopasJson ajson = new AccesoACopasJson();
                listAcc = ajson.GetJsonAccesoCopas(DALFile.ReadFile(mContext, fileData));
            }
            else
            {
                AccesoACopasJson ajson = new AccesoACopasJson();
                listAcc = ajson.GetJsonAccesoCopas(jsonText);

                // A failed save becomes an exception, which the outer catch logs and rethrows, so
                // the list just parsed is not returned.
                if (!DALFile.SaveFile(mContext, fileData,jsonText))
                    throw new Exception();
            }
			
		} 
		catch (Exception e) 
		{
			Log.d("Error Acceso a Copas JSON",e.toString());
            e.printStackTrace();
            // Rethrown after logging, so a null listAcc is never returned through this path.
            throw e;
		}
		
		return listAcc;

	}

}
