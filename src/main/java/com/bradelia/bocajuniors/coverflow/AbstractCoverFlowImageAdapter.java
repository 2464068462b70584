package com.bradelia.bocajuniors.coverflow;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Cover flow adapter whose items are Bitmaps made by createBitmap. A made Bitmap is kept through a
 * weak reference, so it is made again only after it has been collected.
 */
public abstract class AbstractCoverFlowImageAdapter extends BaseAdapter {

    private final Map<Integer, WeakReference<Bitmap>> bitmapCache = new HashMap<Integer, WeakReference<Bitmap>>();

    public AbstractCoverFlowImageAdapter() {
        super();
    }

    /**
     * Makes the Bitmap shown at position.
     */
    protected abstract Bitmap createBitmap(int position);

    public synchronized Bitmap getItem(int position) {
        WeakReference<Bitmap> ref = bitmapCache.get(position);
        Bitmap bitmap = (ref == null) ? null : ref.get();
        if (bitmap == null) {
            bitmap = createBitmap(position);
            bitmapCache.put(position, new WeakReference<Bitmap>(bitmap));
        }
        return bitmap;
    }

    public synchronized long getItemId(int position) {
        return position;
    }

    /**
     * Shows the item's Bitmap in an ImageView, reusing convertView when one is given.
     */
    public synchronized View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setImageBitmap(getItem(position));
        return imageView;
    }

    @Override
    public synchronized void notifyDataSetChanged() {
        // The items may have changed, so the Bitmaps made for them are dropped.
        bitmapCache.clear();
        super.notifyDataSetChanged();
    }
}
