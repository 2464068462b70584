/*
 * Fetches the standings list and keeps a local cached copy. The version found in the cached file
 * and the app hash go into the request URL. A usable reply is parsed with PosicionJson and then
 * written over the cache. Otherwise the cached file itself is parsed. Every exception is logged
 * and rethrown to the caller.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.aplicacion.SrvBase;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Posicion;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class DALPosicionesJSON implements IDALPosiciones {

    private final String urlWebOriginal = "http://server1.backend.example/appBoca/Football/posiciones";
    private final String encWeb = "UTF-8";
    /**
     * The same cache file supplies both the version sent to the server and the fallback data.
     */
    private final String fileData = DALFile.POSICIONES_DATA;
    String urlWeb;

    @Override
    public List<Posicion> GetAllPosiciones(Context mContext) throws Exception {
        try {
            List<Posicion> listP = null;
            String val = "";

            // The version segment is whatever Utils.GetVersionJSON extracts from the current cache
            // contents.
            urlWeb = urlWebOriginal + "/version" + "/" + Utils.GetVersionJSON(DALFile.ReadFile(mContext, fileData));
            urlWeb += "/hash" + "/" + SrvBase.getHashApp(mContext);
            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
            HttpClient httpclient = new DefaultHttpClient(params);
            HttpGet httpget = new HttpGet(urlWeb);

            try {
                HttpResponse response = httpclient.execute(httpget);
                val = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
                Log.d("TEST", val);
            } catch (Exception e) {
                // Network failure becomes the sentinel "ERROR", which routes to the cache branch
                // below.
                val = "ERROR";
            } finally {
                httpclient.getConnectionManager().shutdown();
            }

            // Parsing runs before saving, so a body that fails to parse throws before it can
            // overwrite the cache.
            if (!Utils.isNullOrEmpty(val) && !val.equals("ERROR") && !val.equals("OK")) {
                PosicionJson pjson = new PosicionJson();
                listP = pjson.GetJsonPosicion(val);
                // A failed save throws a plain Exception, discarding the list already parsed.
                if (!DALFile.SaveFile(mContext, fileData, val))
                    throw new Exception();
            } else {
                // No fresh data from the server: fall back to the cached file
                PosicionJson pjson = new PosicionJson();
                // Empty, "ERROR" or "OK" replies use cached data; a parse error here also
                // propagates.
                listP = pjson.GetJsonPosicion(DALFile.ReadFile(mContext, fileData));
            }

            return listP;
        } catch (Exception e) {
            Log.d("Error Posiciones JSON", e.toString());
            e.printStackTrace();
            // Rethrowing after logging leaves error handling to the caller.
            throw e;
        }
    }
}
