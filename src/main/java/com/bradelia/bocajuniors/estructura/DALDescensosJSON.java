/*
 * Fetches descent data as JSON over HTTP and keeps the last good response in the local file named
 * by DALFile.DESCENSO_DATA. The request carries the version read from the saved JSON and an app
 * hash. A usable response is parsed and then saved, while a failed request or a reply of exactly
 * OK falls back to parsing the saved file. Errors are logged and rethrown.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.aplicacion.SrvBase;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Descenso;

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

public class DALDescensosJSON implements IDALDescensos {

	/**
	 * Rebuilt from the base address on every call, so its value reflects only the most recent
	 * request.
	 */
	String urlWeb;
	private final String urlWebOriginal = "http://server1.sports-app.example/appBoca/Football/descensos";
	private final String encWeb = "UTF-8";
	private final String fileData = DALFile.DESCENSO_DATA;

	public DALDescensosJSON() {
	}

	@Override
	public List<Descenso> GetAllDescensos(Context mContext) throws Exception {
		try {
			// Arma la url con la versión del último json guardado
			urlWeb = urlWebOriginal
					+ "/version/"
					+ Utils.GetVersionJSON(DALFile.ReadFile(mContext, fileData));
			// For a stored version 3 and a hash abc, the path ends in /version/3/hash/abc.
			urlWeb += "/hash/" + SrvBase.getHashApp(mContext);

			// Obtiene el json desde la web
			HttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, encWeb);
			HttpClient httpclient = new DefaultHttpClient(params);
			HttpGet httpget = new HttpGet(urlWeb);

			HttpResponse response;
			String jsonText = "";
			
			try {
				response = httpclient.execute(httpget);
				jsonText = EntityUtils.toString(response.getEntity(), encWeb);
				Log.d("TEST", jsonText);
			} catch (Exception e1) {
				// Any request or read failure becomes the marker ERROR, which the check below
				// sends to the local-file branch.
				jsonText = "ERROR";
			} finally {
				httpclient.getConnectionManager().shutdown();
			}

			List<Descenso> listD;
			if (!Utils.isNullOrEmpty(jsonText) && (!jsonText.equals("ERROR") && !jsonText.equals("OK"))) {
				DescensoJson djson = new DescensoJson();
				// Parsing comes before saving, so a response that makes GetJsonDescenso throw
				// never overwrites the stored file. If the save fails, an exception is thrown and
				// the parsed list is discarded.
				listD = djson.GetJsonDescenso(jsonText);
				if (!DALFile.SaveFile(mContext, fileData, jsonText))
					throw new Exception();
			} else {
				// Obtiene descensos del archivo json local
				DescensoJson djson = new DescensoJson();
				listD = djson.GetJsonDescenso(DALFile.ReadFile(mContext, fileData));
			}

			return listD;
		} catch (Exception e) {
			Log.d("Error Descenso JSON", e.toString());
			e.printStackTrace();
			throw e;
		}
	}
}
