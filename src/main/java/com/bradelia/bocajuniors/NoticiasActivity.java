/*
 * Lists the news items of the RSS feed held by the SrvRSS singleton and opens NoticiasDetail for a
 * tapped item. onCreate registers this activity with SrvRSS and takes its feed once. UpdateDisplay
 * then binds the feed's items to the list through a NoticiasAdapter. A null feed only sets a
 * message, leaving the list without an adapter or click listener.
 */
package com.bradelia.bocajuniors;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bradelia.bocajuniors.aplicacion.SrvRSS;
import com.bradelia.bocajuniors.dominio.RSSFeed;

import roboguice.activity.RoboActivity;

/**
 * <h1>Displays an RSS feed in a list</h1>
 *
 * 
 */
public class NoticiasActivity extends RoboActivity implements AdapterView.OnItemClickListener
{    
    public final String tag = "RSSReader";
    private RSSFeed feed = null;
    ListView list;
    NoticiasAdapter adapter;

    @Override
    public void onCreate(Bundle icicle)
    {   super.onCreate(icicle); 
        this.setContentView(R.layout.noticias);
        SrvRSS.GetInstance().setmContext(this); 
        // Read once here; nothing in this class fetches the feed again.
        feed = SrvRSS.GetInstance().getFeed();
        UpdateDisplay();
    }

    @Override 
    public void onDestroy()
    {try
     {adapter.imageLoader.stopThread();
      list.setAdapter(null);
     }
     catch (Exception ex)
     {Log.d("Pablo Ruiz", "AVERGA");
     }
     super.onDestroy();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {super.onCreateOptionsMenu(menu);
     // Ids 0 and 1 are the ones matched in onOptionsItemSelected.
     menu.add(Menu.NONE, 0, Menu.NONE, "Choose RSS Feed");
     menu.add(Menu.NONE, 1, Menu.NONE, "Refresh");
     Log.i(tag, "onCreateOptionsMenu");
    
     return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {switch (item.getItemId()) 
     {case 0:Log.i(tag, "Set RSS Feed");
      // true marks the item as handled; any other id returns false so the framework may handle it.
      return true;
	 
      case 1:Log.i(tag, "Refreshing RSS Feed");
      return true;
	 
      default:return false;
     }
    }
    
    public void UpdateDisplay() 
    {TextView feedtitle = (TextView)findViewById(R.id.feedtitle);
     TextView feedpubdate = (TextView)findViewById(R.id.feedpubdate);
     list = (ListView) findViewById(R.id.itemlist);
     list.setAlwaysDrawnWithCacheEnabled(false);
        
     // With no feed, feedpubdate stays as laid out and no click listener is set, so onItemClick
     // cannot fire.
     if(feed == null) feedtitle.setText("No RSS Feed Available");
      else
       {feedtitle.setText("Clipvista Boca");
        feedpubdate.setText(feed.getPubDate());
        adapter = new NoticiasAdapter(this, R.layout.noticias_adapter, feed.getAllItems());
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        list.setSelection(0);
        }
    }

    //goes to the detail Android Activity for more information about an RSS item
    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) 
    {
        Log.i(tag, "item clicked! [" + feed.getItem(position).getTitle() + "]");
        Intent itemintent = new Intent(this, NoticiasDetail.class);
        Bundle bundle = new Bundle();
        // Each non-null field goes into the Bundle under keys NoticiasDetail reads back (title,
        // description, pubdate, url); an absent key simply reads as null there.
        if(feed.getItem(position).getTitle() != null) bundle.putString("title",   feed.getItem(position).getTitle());
        if(feed.getItem(position).getDescription() != null) bundle.putString("description",   feed.getItem(position).getDescription());
        if(feed.getItem(position).getLink() != null) bundle.putString("link",    feed.getItem(position).getLink());
        if(feed.getItem(position).getPubDate() != null) bundle.putString("pubdate",   feed.getItem(position).getPubDate());
        if (feed.getItem(position).get_url()!=null) bundle.putString("url", feed.getItem(position).get_url().toString());
        // NoticiasDetail reads this Bundle with getBundleExtra under the same EXTRA_INTENT key.
        itemintent.putExtra(android.content.Intent.EXTRA_INTENT, bundle);
        startActivityForResult(itemintent, 0);
    }    
}
