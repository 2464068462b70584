/*
 * Fetches the scorers list as JSON and parses it into Goleador objects through GoleadorJson,
 * keeping the last usable body in the cached goleadores file. The request path carries the cached
 * copy's version and the app hash. A usable body is parsed and then saved. An empty body, "OK" or
 * a failed request makes it parse the cached file instead.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.aplicacion.SrvBase;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Goleador;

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

public class DALGoleadoresJSON implements IDALGoleadores {
	private final String urlWebOriginal = "http://server1.example/appBoca/Football/goleadores";
	private final String encWeb = "UTF-8";
	private final String fileData = DALFile.GOLEADORES_DATA;
	String urlWeb;
	
	@Override
	public List<Goleador> GetAllGoleadores(Context mContext) throws Exception {
		try {
			urlWeb = urlWebOriginal+"/version/"+Utils.GetVersionJSON(DALFile.ReadFile(mContext, fileData));
			urlWeb+= "/hash/"+SrvBase.getHashApp(mContext);
			List<Goleador> g;
			
			HttpParams httpParameters = new BasicHttpParams();
			HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(httpParameters, encWeb);
			HttpClient httpclient = new DefaultHttpClient(httpParameters);
			HttpGet httpget = new HttpGet(urlWeb);
			
			
			String respuesta;
			try {
				HttpResponse httpResponse = httpclient.execute(httpget);
				respuesta = EntityUtils.toString(httpResponse.getEntity(), encWeb);
				Log.d("TEST", respuesta);
			} catch (Exception e) {
				// Turns any request failure into the "ERROR" marker so the cache branch below
				// takes over.
				respuesta = "ERROR";				
			} finally {
				httpclient.getConnectionManager().shutdown();
			}
			
			
			// Parsing comes before saving, so a body GoleadorJson rejects throws before the cache
			// is overwritten, and a failed save throws even after a good parse.
			if( !(Utils.isNullOrEmpty(respuesta)) && !(respuesta.equals("ERROR")) && !(respuesta.equals("OK"))){
				GoleadorJson gjson = new GoleadorJson();
				g = gjson.GetJsonGoleadores(respuesta);
				if(!DALFile.SaveFile(mContext, fileData, respuesta))
					throw new Exception();	
					
			}else{
				GoleadorJson gjson = new GoleadorJson();
				// With no cached file, ReadFile returns an empty string and that is what gets
				// parsed.
				g = gjson.GetJsonGoleadores(DALFile.ReadFile(mContext, fileData));
			}
				
			return g;
		} catch (Exception e) {
			Log.d("Error Goleadores JSON",e.toString());
			e.printStackTrace();
			throw e;
		}
	}

}
