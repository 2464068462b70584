/*
 * Turns a list of mixed image sources into bitmaps for a cover-flow view. Each entry can be a
 * Bitmap (used as is), an Integer (decoded as a resource id), or a String (resolved as a drawable
 * name, or else fetched through Utils.GetImageFromURL). setResources copies the caller's list and
 * notifies observers, and getCount reports the size of that copy. createBitmap, called by
 * AbstractCoverFlowImageAdapter, builds one position on demand and records a weak reference to the
 * result in bitmapMap. Entries of any other class, and String entries whose lookup or download
 * throws, become the plantel_nn_225x270 drawable.
 */
package com.bradelia.bocajuniors.coverflow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.bradelia.bocajuniors.R;
import com.bradelia.bocajuniors.aplicacion.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResourceImageAdapter<E> extends AbstractCoverFlowImageAdapter {

    private String TAG = ResourceImageAdapter.class.getSimpleName();
    private Context context;
    private int DEFAULT_LIST_SIZE;
    /**
     * Typed as Object because the runtime class of each element decides which branch createBitmap
     * takes; the list is refilled only by setResources.
     */
    private List<Object> IMAGE_RESOURCE_URLS = new ArrayList<Object>();
    private List<Bitmap> IMAGE_RESOURCE = new ArrayList<Bitmap>();
    /**
     * Keyed by position and overwritten each time createBitmap builds that position; the weak
     * references let the bitmaps be garbage-collected when nothing else holds them.
     */
    private Map<Integer, WeakReference<Bitmap>> bitmapMap = new HashMap<Integer, WeakReference<Bitmap>>();

    /**
     * Delegates to setResources, so construction copies res and notifies observers exactly as a
     * later update would; res must be non-null because its iterator is taken.
     */
    public <E> ResourceImageAdapter(Context context, List<E> res) {
        super();
        this.context = context;
        setResources(res);
    }

    /**
     * Clears and then copies element by element, so later changes to the caller's list are not
     * seen here; this method and getCount share the instance lock.
     */
    public synchronized <E> void
    setResources(List<E> res) {
        IMAGE_RESOURCE_URLS.clear();
        for (Iterator<E> i = res.iterator(); i.hasNext(); ) {
            IMAGE_RESOURCE_URLS.add(i.next());
        }
        // Runs after the copy is complete, so observers that call getCount see the new size.
        notifyDataSetChanged();
    }

    public synchronized int getCount() {
        return IMAGE_RESOURCE_URLS.size();
    }

    @Override
    protected Bitmap createBitmap(int position) {
        Bitmap newBm;
        Log.v(TAG, "creating item " + position);
        // Uses an exact class match, so a Long id such as 5L is not treated as an Integer and
        // falls to the default drawable; a null entry throws NullPointerException at getClass.
        if (IMAGE_RESOURCE_URLS.get(position).getClass().equals(Bitmap.class)) {
            newBm = (Bitmap) IMAGE_RESOURCE_URLS.get(position);
        } else if (IMAGE_RESOURCE_URLS.get(position).getClass().equals(Integer.class)) {
            newBm = BitmapFactory.decodeResource(context.getResources(), (Integer) IMAGE_RESOURCE_URLS
                    .get(position));
        } else if (IMAGE_RESOURCE_URLS.get(position).getClass().equals(String.class)) {
            try {
                // a string is either a drawable name or a remote image URL
                int resId = context.getResources().getIdentifier((String) IMAGE_RESOURCE_URLS.get(position), "drawable", context.getPackageName());
                if (resId != 0) {
                    newBm = BitmapFactory.decodeResource(context.getResources(), resId);
                } else {
                    newBm = Utils.GetImageFromURL((String) IMAGE_RESOURCE_URLS.get(position));
                }
            } catch (Exception ex) {
                // Catches any exception from the lookup, decode or download, so a failed fetch
                // shows the default drawable rather than propagating.
                newBm = BitmapFactory.decodeResource(context.getResources(), R.drawable.plantel_nn_225x270);
            }
        } else {
            newBm = BitmapFactory.decodeResource(context.getResources(), R.drawable.plantel_nn_225x270);
        }
        // The same object is both cached and returned; the weak reference alone does not keep it
        // alive.
        bitmapMap.put(position, new WeakReference<Bitmap>(newBm));
        return newBm;
    }

}
