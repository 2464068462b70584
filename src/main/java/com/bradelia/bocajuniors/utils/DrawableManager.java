/*
 * Downloads images from URLs on background threads and puts them into an ImageView back on the
 * thread that made the request. Results are cached by URL in two synchronized maps, one for
 * Drawables and one for Bitmaps. A worker thread fetches and decodes the image, wraps it with the
 * target view in a RespuestaAsync, and posts it through a Handler. The Handler is created by the
 * calling thread, so that thread needs a Looper, such as the UI thread. One shared instance is
 * reached through GetInstance.
 */
package com.bradelia.bocajuniors.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.bradelia.bocajuniors.aplicacion.SrvCompeticiones;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class DrawableManager {
    
	/**
	 * Keyed by the exact URL string; nothing here removes entries, so each distinct URL that loads
	 * stays cached.
	 */
	private final Map<String, Drawable> drawableMap;
	private final Map<String, Bitmap> bmpMap;
	private static DrawableManager instance;
	
	/**
	 * Created on the first call and returned unchanged afterwards.
	 */
	public static DrawableManager GetInstance(){
    	if(instance == null)
    		instance = new DrawableManager(); 
    	return instance;
    }	
	
    private DrawableManager() {
        // Each map operation is synchronized, so worker threads and the caller can read and write
        // entries concurrently.
        drawableMap = Collections.synchronizedMap(new HashMap<String, Drawable>());
        bmpMap = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    }

    /**
     * Returns the cached Drawable on a hit; otherwise it downloads and decodes the image and
     * caches only a non-null result, so a failed URL is downloaded again on the next request.
     */
    private Drawable fetchDrawable(String urlString) {
		Drawable drawable = null;
		if(drawableMap.containsKey(urlString)){
			drawable = drawableMap.get(urlString);
		} else {
			Log.d(this.getClass().getSimpleName(), "image url:" + urlString);
			try {
				InputStream is = fetch(urlString);
				// createFromStream returns null when the bytes cannot be decoded, which leads to
				// the warning branch below.
				drawable = Drawable.createFromStream(is, "src");
		
				if (drawable != null) {
					drawableMap.put(urlString, drawable);
					Log.d(this.getClass().getSimpleName(), "got a thumbnail drawable: " + drawable.getBounds() + ", "
							+ drawable.getIntrinsicHeight() + "," + drawable.getIntrinsicWidth() + ", "
							+ drawable.getMinimumHeight() + "," + drawable.getMinimumWidth());
				} else {
					Log.w(this.getClass().getSimpleName(), "could not get thumbnail");
				}
			}
			catch (MalformedURLException e) {
				// Errors are logged and swallowed, leaving drawable null for the caller.
				Log.e(this.getClass().getSimpleName(), "fetchDrawable failed", e);
			} catch (IOException e) {
				Log.e(this.getClass().getSimpleName(), "fetchDrawable failed", e);
			}
		}

		return drawable;
    }
    
      /**
       * A cached Drawable is shown at once; the background fetch below runs in either case, and on
       * a hit it returns the same cached entry.
       */
      private void fetchDrawableOnThread(final String urlString, final ImageView imageView, final Context ctx, final int Resource){
		if(drawableMap.containsKey(urlString)){
	    	Drawable dwDefault = ctx.getResources().getDrawable(Resource);			
			Drawable dwResultado = drawableMap.get(urlString);
			// The result takes the bounds of the resource Drawable, so it occupies the same
			// rectangle as that default image.
			dwResultado.setBounds(dwDefault.getBounds());
			imageView.setImageDrawable(dwResultado);
		}
		
    	// espera a que se baje la imagen en otro thread, cuando se baja, asigna la drwable al imageview
    	final Handler handler = new Handler() {
	        @Override
	        public void handleMessage(Message message) {
	        	RespuestaAsync rta = (RespuestaAsync)message.obj;
		    	Drawable dwDefault = rta.getCtx().getResources().getDrawable(rta.getRes());			
				Drawable dwResultado = rta.getDw();
				dwResultado.setBounds(dwDefault.getBounds());
				rta.getImgview().setImageDrawable(dwResultado);
	        }
	    };
	
	    // baja la imagen
		Thread thread = new Thread() {
			@Override 
			public void run() {
				Drawable drawable = fetchDrawable(urlString);
				// The what code 1 marks a Drawable result; handleMessage does not read it.
				Message message = handler.obtainMessage(1, new RespuestaAsync(imageView, drawable, null,  ctx, Resource));
				handler.sendMessage(message);
	        }
	    };
	    thread.start();
	}

    /**
     * The cache lookup happens on the worker thread. On a miss, the image is downloaded through
     * Utils, and a success is cached. On a failure, if SrvCompeticiones holds a context, the
     * Resource bitmap is decoded instead. If no bitmap results, no message is sent and the
     * ImageView is left as it was.
     */
    public void fetchBitmapOnThread(final String urlString, final ImageView imageView, final Context ctx, final int Resource){
    	// espera a que se baje la imagen en otro thread, cuando se baja, asigna el bitmap al imageview
    	final Handler handler = new Handler() {
	        @Override
	        public void handleMessage(Message message) {
	        	RespuestaAsync rta = (RespuestaAsync)message.obj;
	        	rta.getImgview().setImageBitmap(rta.getBmp());
	        }
	    };
	
	    // baja la imagen
		Thread thread = new Thread() {
			@Override 
			public void run() {
				Bitmap bmp = null;
				// The cached Bitmap is reused and not copied, so every view showing this URL
				// shares the same object.
				if(bmpMap.containsKey(urlString)){
					bmp = bmpMap.get(urlString);
				} else {
					bmp = com.bradelia.bocajuniors.aplicacion.Utils.GetImageFromURL(urlString);
					if(bmp != null)
						bmpMap.put(urlString, bmp);
					else{
						// si no hay contexto de aplicacion, no se manda la imagen
						if(SrvCompeticiones.GetInstance().getmContext() != null){
							// The fallback bitmap is not put in the cache, so the URL is tried
							// again on the next request.
							bmp = BitmapFactory.decodeResource(ctx.getResources(), Resource);
						}
					}
				}
				if(bmp != null){
					// The what code 2 marks a Bitmap result; the Drawable slot is left null.
					Message message = handler.obtainMessage(2, new RespuestaAsync(imageView, null, bmp,  ctx, Resource));
					handler.sendMessage(message);
				}
	        }
	    };
	    thread.start();
	}
    
    /**
     * Each call makes its own client and shuts it down in finally, so exceptions from execute
     * still propagate after the shutdown.
     */
    private InputStream fetch(String urlString) throws MalformedURLException, IOException {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
        HttpGet request = new HttpGet(urlString);
        HttpResponse response = httpClient.execute(request);
        // Read whole before the client is shut down, which also closes the response stream.
        return new BufferedHttpEntity(response.getEntity()).getContent();
        } finally { httpClient.getConnectionManager().shutdown(); }
    }

    /**
     * Carries everything handleMessage needs from the worker thread to the Handler thread; dw or
     * bmp is null depending on which fetch method built it.
     */
    private class RespuestaAsync {

    	private ImageView imgview; 
    	private Drawable dw; 
    	private Bitmap bmp; 
    	private Context ctx;      	
    	private int res;
    	
    	/**
    	 * The argument order is view, Drawable, Bitmap, context, resource id.
    	 */
    	public RespuestaAsync(ImageView i, Drawable d, Bitmap b, Context ctx, int res){
    		setImgview(i); setDw(d); setBmp(b);setCtx(ctx); setRes(res);
    	}
    	
		public ImageView getImgview() {
			return imgview;
		}
		public void setImgview(ImageView imgview) {
			this.imgview = imgview;
		}
		public Drawable getDw() {
			return dw;
		}
		public void setDw(Drawable dw) {
			this.dw = dw;
		}
		public Bitmap getBmp() {
			return bmp;
		}
		public void setBmp(Bitmap bmp) {
			this.bmp = bmp;
		}
		public Context getCtx() {
			return ctx;
		}
		public void setCtx(Context ctx) {
			this.ctx = ctx;
		}
		public int getRes() {
			return res;
		}
		public void setRes(int res) {
			this.res = res;
		}

    }
 
}
