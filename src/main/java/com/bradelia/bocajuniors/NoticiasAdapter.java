/*
 * ArrayAdapter over the given RSS items that builds each row from noticias_adapter with the item's
 * title, and passes the item's URL to an ImageLoader. The loader is public so NoticiasActivity can
 * stop its thread in onDestroy.
 */
package com.bradelia.bocajuniors;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelia.bocajuniors.dominio.RSSItem;
import com.bradelia.bocajuniors.utils.ImageLoader;

import java.util.List;

/**
 * One row per RSS item: its title and an image loaded by URL.
 */
public class NoticiasAdapter extends ArrayAdapter<RSSItem>
{
	/**
	 * Static and set again whenever a new row is inflated; it is only used right after being set.
	 */
	private static LayoutInflater inflater = null;
	private Activity activity;
	private Context context;
	private List<RSSItem> data;	
    public ImageLoader imageLoader;
    
	
	public NoticiasAdapter(Activity activity, int textViewResourceId, List<RSSItem> objects) 
	{super(activity, textViewResourceId, objects);	    
	 this.activity = activity;
	 // The application context serves the inflater and the loader, while the activity itself is
	 // passed to DisplayImage.
	 context = activity.getApplicationContext();
	 data = objects;
	 imageLoader = new ImageLoader(context, R.drawable.fixture_escudos_boca);
    }
    
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{View vi = convertView;
     // A recycled row already has the layout, so only new rows are inflated; both paths then bind
     // the text and image for this position.
     if(convertView==null)
     {inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      vi = inflater.inflate(R.layout.noticias_adapter, null);
     }
     TextView text=(TextView)vi.findViewById(R.id.txtNoticia);
     ImageView image=(ImageView)vi.findViewById(R.id.imgNoticia);
     text.setText(data.get(position).getTitle());
     // An item without a picture (such as SrvRSS's failure item) keeps the default image.
     imageLoader.DisplayImage(String.valueOf(data.get(position).get_url()), activity, image);
     return vi;
    }

}
