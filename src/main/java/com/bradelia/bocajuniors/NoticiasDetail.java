/*
 * Shows one news item from the Bundle that NoticiasActivity puts under EXTRA_INTENT. Title,
 * description and date go into three TextViews, and the url value goes to DrawableManager to fill
 * the image view. A missing bundle puts a notice in the story text instead.
 */
package com.bradelia.bocajuniors;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelia.bocajuniors.utils.DrawableManager;

import java.net.MalformedURLException;
import java.net.URL;

import roboguice.activity.RoboActivity;

public class NoticiasDetail extends RoboActivity
{
    @Override
    public void onCreate(Bundle icicle)
    {super.onCreate(icicle); 
     setContentView(R.layout.noticias_detail);
     
     // These stay null unless the bundle supplies them; TextView.setText(null) then shows empty
     // text.
     String theStory = null;
     String theTitle = null;
     String theDate = null;
     Bitmap bitmap = null;

     Intent startingIntent = getIntent();

     // retrieve string data from Intent
     if (startingIntent != null)
     {Bundle bundle = startingIntent.getBundleExtra(android.content.Intent.EXTRA_INTENT);
      // getBundleExtra returns null when the extra is absent.
      if(bundle == null) theStory = "bad bundle?"; 
       else
        { try 
          { // The picture downloads on another thread; a failure leaves it out (0: no placeholder).
            // A missing url key makes toString throw and new URL rejects a malformed string;
            // either way the catches skip the image and the text fields are still read.
            DrawableManager.GetInstance().fetchBitmapOnThread(new URL(bundle.getString("url").toString() ).toString(), (ImageView)findViewById(R.id.image), this, 0);
          } 
          catch (MalformedURLException e) {e.printStackTrace();} 
          catch (Exception e) {e.printStackTrace();}
          theTitle = bundle.getString("title");
          theStory = bundle.getString("description");
          theDate = bundle.getString("pubdate");
        }
     }
     else theTitle = "Information Not Found.";
     
      TextView dbT = (TextView) findViewById(R.id.tvNoticiaTitulo);
      TextView dbS = (TextView) findViewById(R.id.tvNoticiaContenido);
      TextView dbD = (TextView) findViewById(R.id.noticia_time);

      dbT.setText(theTitle);
      dbS.setText(theStory);
      dbD.setText(theDate);
      ImageView image = (ImageView)findViewById(R.id.image);

      try 
      { image.setImageBitmap(bitmap);
      }
      catch(Exception ex) {};      
    }
    
 }
