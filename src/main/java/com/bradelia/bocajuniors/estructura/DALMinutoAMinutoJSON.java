/*
 * Fetches minute-by-minute match data by building a URL from a date, an update time and the app
 * hash, sending an HTTP GET with Apache HttpClient, and handing the body to MinutoAMinutoJson to
 * build a Fixture. The two GetInfo overloads follow identical steps and differ only in how SrvBase
 * supplies the hash. Failures are logged and never rethrown. The caller then gets the freshly
 * constructed Fixture instead of parsed data.
 */
package com.bradelia.bocajuniors.estructura;

import android.content.Context;
import android.util.Log;

import com.bradelia.bocajuniors.aplicacion.SrvBase;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Fixture;

import java.util.Date;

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

public class DALMinutoAMinutoJSON implements IDALMinutoAMinuto {

    /**
     * Base URL; segments are appended after it in a fixed order: fecha, then actualizacion, then
     * hash.
     */
    private final String urlWebOriginal = "http://server1.backend.example/appBoca/Football/minuto-a-minuto";
    private final String encWeb = "UTF-8";
    /**
     * Instance field rewritten on every call, so it holds the URL of the most recent request made
     * through this object.
     */
    String urlWeb;

    @Override
    public Fixture GetInfo(Context mContext, Date unaFecha, String tiempo) {
        // Starting from a new Fixture means every failure path below returns this object rather
        // than leaving x unassigned.
        Fixture x = new Fixture();
        try {
            String val = "";
            urlWeb = urlWebOriginal + "/fecha" + "/" + Utils.DateToStringYYYYMMDD(unaFecha);

            if (!Utils.isNullOrEmpty(tiempo)) {
                // Only spaces are percent-encoded; for example "45:00 ST" becomes
                // "/actualizacion/45:00%20ST", and any other character is sent as-is.
                urlWeb += "/actualizacion" + "/" + tiempo.replace(" ", "%20");
            } else {
                // A null or empty tiempo falls back to a fixed segment that is already encoded.
                urlWeb += "/actualizacion" + "/" + "00:00%20PT";
            }

            urlWeb += "/hash" + "/" + SrvBase.getHashApp(mContext);
            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
            HttpClient httpclient = new DefaultHttpClient(params);
            HttpGet httpget = new HttpGet(urlWeb);

            try {
                HttpResponse response = httpclient.execute(httpget);
                // The whole body is read as a UTF-8 string and logged under the tag "TEST".
                val = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
                Log.d("TEST", val);
            } catch (Exception e) {
                // Any request failure is turned into the sentinel "ERROR" so the check below skips
                // parsing.
                val = "ERROR";
            } finally {
                // The connection manager is shut down whether the request succeeded or not; each
                // call builds and discards its own client.
                httpclient.getConnectionManager().shutdown();
            }

            // An empty body, the sentinel "ERROR" or a literal "OK" reply is not parsed, and the
            // empty Fixture is returned.
            if (!Utils.isNullOrEmpty(val) && !val.equals("ERROR") && !val.equals("OK")) {
                MinutoAMinutoJson mmjson = new MinutoAMinutoJson();
                x = mmjson.GetInfo(val);
            }
        } catch (Exception e) {
            // This catch covers URL building, hash lookup and JSON parsing; the error is logged
            // and the default Fixture returned.
            Log.d("Error Minuto A Minuto JSON", e.toString());
        }
        return x;
    }

    @Override
    public Fixture GetInfo(Date unaFecha, String tiempo) {
        Fixture x = new Fixture();
        try {

            String val = "";
            urlWeb = urlWebOriginal + "/fecha" + "/" + Utils.DateToStringYYYYMMDD(unaFecha);

            if (!Utils.isNullOrEmpty(tiempo)) {
                urlWeb += "/actualizacion" + "/" + tiempo.replace(" ", "%20");
            } else {
                urlWeb += "/actualizacion" + "/" + "00:00%20PT";
            }

            // Same URL layout as the overload above, but the hash comes from the no-argument
            // SrvBase.getHashApp().
            urlWeb += "/hash" + "/" + SrvBase.getHashApp();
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
                val = "ERROR";
            } finally {
                httpclient.getConnectionManager().shutdown();
            }

            if (!Utils.isNullOrEmpty(val) && !val.equals("ERROR") && !val.equals("OK")) {
                MinutoAMinutoJson mmjson = new MinutoAMinutoJson();
                x = mmjson.GetInfo(val);
            }

        } catch (Exception e) {
            Log.d("Error Minuto A Minuto JSON", e.toString());
        }
        return x;
    }
}
