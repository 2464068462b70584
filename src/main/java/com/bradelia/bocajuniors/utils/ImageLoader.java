package com.bradelia.bocajuniors.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.bradelia.bocajuniors.aplicacion.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows pictures by address in ImageViews. Each view shows the default image at once; one
 * background thread downloads the pictures in request order, and the activity puts each one in
 * its view on the UI thread. Downloaded pictures are cached by address for the life of the loader.
 */
public class ImageLoader {

	private final int defaultImage;
	private final Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * The address each view should show now. Lists recycle their rows, so a picture that arrives
	 * for an address the view no longer wants is not shown.
	 */
	private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final LinkedList<PhotoToLoad> queue = new LinkedList<PhotoToLoad>();
	private final PhotosLoader loaderThread = new PhotosLoader();

	/**
	 * defaultImage is a drawable id; the views load it from their own context.
	 */
	public ImageLoader(Context context, int defaultImage) {
		this.defaultImage = defaultImage;
		// Below the UI thread, so scrolling stays smooth while pictures load.
		loaderThread.setPriority(Thread.NORM_PRIORITY - 1);
	}

	/**
	 * A cached picture is shown at once. Otherwise the view shows the default image and the
	 * picture is queued; it is put in the view through activity.runOnUiThread once downloaded.
	 */
	public void DisplayImage(String url, Activity activity, ImageView imageView) {
		imageViews.put(imageView, url);
		Bitmap bitmap = cache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		imageView.setImageResource(defaultImage);
		synchronized (queue) {
			// The view waits only for its latest address.
			for (int i = queue.size() - 1; i >= 0; i--) {
				if (queue.get(i).imageView == imageView)
					queue.remove(i);
			}
			queue.add(new PhotoToLoad(url, activity, imageView));
			queue.notifyAll();
		}
		if (loaderThread.getState() == Thread.State.NEW)
			loaderThread.start();
	}

	/**
	 * Ends the loading thread; queued pictures are not loaded.
	 */
	public void stopThread() {
		loaderThread.interrupt();
	}

	private class PhotoToLoad {
		final String url;
		final Activity activity;
		final ImageView imageView;

		PhotoToLoad(String url, Activity activity, ImageView imageView) {
			this.url = url;
			this.activity = activity;
			this.imageView = imageView;
		}
	}

	private class PhotosLoader extends Thread {
		@Override
		public void run() {
			try {
				while (!isInterrupted()) {
					final PhotoToLoad photo;
					synchronized (queue) {
						while (queue.isEmpty())
							queue.wait();
						photo = queue.removeFirst();
					}
					Bitmap bitmap = cache.get(photo.url);
					if (bitmap == null) {
						try {
							bitmap = Utils.GetImageFromURL(photo.url);
						} catch (Exception e) {
							Log.d("ImageLoader", "No se pudo bajar " + photo.url);
						}
						if (bitmap != null)
							cache.put(photo.url, bitmap);
					}
					// A failed download leaves the default image in place.
					if (bitmap != null && photo.activity != null) {
						final Bitmap shown = bitmap;
						photo.activity.runOnUiThread(new Runnable() {
							public void run() {
								if (photo.url.equals(imageViews.get(photo.imageView)))
									photo.imageView.setImageBitmap(shown);
							}
						});
					}
				}
			} catch (InterruptedException e) {
				// stopThread was called
			}
		}
	}
}
