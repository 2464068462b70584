/*
 * Supplies a Gallery with one ImageView per drawable resource id in the images array. Items and
 * ids are just positions. getScale gives a size factor that halves with each step away from offset
 * zero.
 */
package com.bradelia.bocajuniors;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ClubGalleryAdapter extends BaseAdapter {
	private Context mContext;

	int mGalleryItemBackground,GalItemBg;
	Integer[] mImageIds ;

	private int mywidth = 0;
	private int myheight = 0;


	public ClubGalleryAdapter(Context c, Integer[] images, int width,int height) {
		mContext = c;
		mImageIds = images;
		mywidth = width;
		myheight = height;
	}

	@Override
	public int getCount() {
		return mImageIds.length; 
	}

	@Override
	public Object getItem(int position) {
		// The item is the position itself, not the resource id.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is created on every call; convertView is not reused.
		ImageView imgView = new ImageView(mContext);

		imgView.setBackgroundColor(Color.WHITE);		
		imgView.setImageResource(mImageIds[position]);

		imgView.setLayoutParams(new Gallery.LayoutParams(mywidth, myheight));
		imgView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT, Gallery.LayoutParams.WRAP_CONTENT));

		imgView.setBackgroundResource(GalItemBg);
		return imgView;
	}
	
    /**
     * Example: offset 0 gives 1, offset 1 or -1 gives 0.5, and offset 3 gives 0.125; focused does
     * not change the result.
     */
    public float getScale(boolean focused, int offset) {
        /* Formula: 1 / (2 ^ |offset|) */
        return Math.max(0, 1.0f / (float)Math.pow(2, Math.abs(offset)));
    }
}
