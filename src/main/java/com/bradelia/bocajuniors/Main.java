/*
 * Runs the app's main screen: a background load builds the menu list, fetches the latest news item
 * and three fixtures (before-last, last and next match), and then, back on the UI thread, fills an
 * expandable menu, a news panel and a three-card match flipper. The menu panel lMenu is kept
 * off-screen by a scroll offset and slid in or out by ShowMenu, which uses moveFromTo; the menu
 * key, the back key and two buttons all toggle it, and isShowed records which state it is in. Taps
 * and flings on the flipper change the shown match, or open the minute-by-minute screen after
 * setting SrvCompeticiones' current fixture. The fields filled in doInBackground are read by
 * onPostExecute and by the gesture handlers, so those handlers need the load to have finished.
 */
package com.bradelia.bocajuniors;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.inject.internal.Nullable;
import com.bradelia.bocajuniors.aplicacion.SrvCompeticiones;
import com.bradelia.bocajuniors.aplicacion.SrvRSS;
import com.bradelia.bocajuniors.aplicacion.Utils;
import com.bradelia.bocajuniors.dominio.Fixture;
import com.bradelia.bocajuniors.dominio.Menu;
import com.bradelia.bocajuniors.dominio.Pantalla;
import com.bradelia.bocajuniors.dominio.RSSItem;
import com.bradelia.bocajuniors.utils.DrawableManager;

import java.util.List;
import java.util.Random;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * The injected views are marked Nullable, so injection accepts ids missing from layout_lista, but
 * the code below uses them directly and so needs the layout to contain each of them.
 */
public class Main extends RoboActivity implements  OnClickListener {
	
	@Nullable @InjectView (R.id.menu) private LinearLayout lMenu;
	@Nullable @InjectView (R.id.elvMenuPrincipal) private ExpandableListView listaView;
	/**
	 * Filled in doInBackground and stays null if building the menus throws. The click listeners
	 * index it by group and child position.
	 */
	List<Menu> listaMenus;
	@Nullable @InjectView (R.id.partido) private ViewFlipper  lastPartido;
	@Nullable @InjectView (R.id.imgArrow) private ImageView  imgArrow;
	@Nullable @InjectView (R.id.banner) private ImageView  banner;
	@Nullable @InjectView (R.id.btnMaximizar) private Button btnMax;
	@Nullable @InjectView (R.id.btnFake) private Button btnFake;
	@Nullable @InjectView (R.id.vivo) private LinearLayout campeon;
	
	@Nullable @InjectView(R.id.titulo) private LinearLayout titulo;
	@Nullable @InjectView (R.id.main_noticia) private LinearLayout  lastNoticia;
	
	/**
	 * Stays null when fetching the news fails, and onPostExecute then leaves the news panel empty.
	 */
	RSSItem ultimaNoticia;
	/**
	 * The three fixtures are added to the flipper as children 0 (otroPartido), 1 (ultimoPartido)
	 * and 2 (proximoPartido), and onSingleTapUp maps the shown index back to them in that order.
	 */
	Fixture proximoPartido;
	Fixture ultimoPartido;
	Fixture otroPartido;
	ShakeAnimation  shake;
	
	/**
	 * Scroll offset of the hidden menu. onPostExecute first sets it negative (-70% of screen
	 * height), and ShowMenu turns it positive when opening; e.g. height 800 gives -560, opening
	 * sets it to 560, and closing scrolls back to -560.
	 */
	int yMenu;
	
	private GestureDetector mGestureDetector;
    private OnTouchListener gestureListener;
    /**
     * Width in pixels of the tap zones at each edge of the screen: a tap less than 80 px from the
     * left edge shows the previous match, one within 80 px of the right edge shows the next.
     */
    private  final float margenFlipper = 80;
	
	Boolean isMax = false;
	int lastExpanded = -1;
	
	/**
	 * True while the menu is slid open. ShowMenu flips it and onBackPressed reads it.
	 */
	Boolean isShowed = false;
	/**
	 * Kept so that onDestroy can cancel the load and dismiss its progress dialog.
	 */
	Loading ld;
	
	/**
	 * The load starts right after setContentView, so its dialog and the view wiring in
	 * onPostExecute find the inflated layout. The vivo panel's click is set here, so it works even
	 * before loading ends.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.layout_lista);
        
       ld = new Loading();
       ld.execute();
       
	        LinearLayout c=(LinearLayout) findViewById(R.id.vivo);
	        c.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent campeon = new Intent(Main.this, CampeonAct.class);
				    startActivity(campeon);
				}
			});
        
	}
	
	/**
	 * Makes each panel as tall as its image would be when scaled to the full screen width, keeping
	 * the aspect ratio: intrinsicHeight * screenWidth / intrinsicWidth. For a 480x200 background
	 * on a 720 px wide screen this gives 200*720/480 = 300. Multiplying before dividing avoids
	 * losing the fraction in integer math.
	 */
	private void redimensionarPantalla(){
		//Obtengo la resolucion de la pantalla
		int ScreenWidth = getWindowManager().getDefaultDisplay().getWidth();
	    int ScreenHeight = getWindowManager().getDefaultDisplay().getHeight();
	    //Imagen para el bundle del partido
	    int newHeight = lastPartido.getBackground().getIntrinsicHeight()*ScreenWidth/lastPartido.getBackground().getIntrinsicWidth();
	    lastPartido.getLayoutParams().height=newHeight ;
	    //Imagen para el bundle del titulo
	    newHeight = titulo.getBackground().getIntrinsicHeight()*ScreenWidth/titulo.getBackground().getIntrinsicWidth();
	    titulo.getLayoutParams().height=newHeight;
	    //Imagen para el bundle de la util noticia
	     newHeight = lastNoticia.getBackground().getIntrinsicHeight()*ScreenWidth/ lastNoticia.getBackground().getIntrinsicWidth();
	    lastNoticia.getLayoutParams().height=newHeight;
	    
	    //Imagen para el banner
	    newHeight = banner.getDrawable().getIntrinsicHeight()*ScreenWidth/ banner.getDrawable().getIntrinsicWidth();
	    banner.getLayoutParams().height=newHeight;
	}
	
	
	/**
	 * The menu key toggles the slide menu, and the event is still passed to super, so the default
	 * handling also runs.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {   
		if (keyCode==KeyEvent.KEYCODE_MENU){
			ShowMenu();
		}        
		return super.onKeyDown(keyCode, event); 
		
	} 
	
    /**
     * Back closes an open menu first. Only when the menu is closed does it ask before finishing,
     * and the dialog cannot be cancelled, so only "Si" or "No" dismisses it.
     */
    @Override
	public void onBackPressed() {
    	if (isShowed)
    		ShowMenu();
    	else{
	    	 new AlertDialog.Builder(Main.this).setMessage("¿Seguro que desea salir?").setCancelable(false)
			  .setPositiveButton("Si", new DialogInterface.OnClickListener() 
		      {
		          public void onClick(DialogInterface dialog, int id) 
		          {
		        	  Main.this.finish();
		          }
		      })
		      .setNegativeButton("No", new DialogInterface.OnClickListener() 
		      {
		          public void onClick(DialogInterface dialog, int id) 
		          {
		               dialog.cancel();
		          }
		                          
		      }).show();
    	}
		
	}
    
    /**
     * Opening swaps the fake button for the maximize button, shows the down arrow and animates
     * from the hidden offset to 0 over 1200 ms. Closing animates back over 200 ms and collapses
     * all groups, so the menu reopens collapsed. bringToFront keeps the banner drawn above the
     * moving menu in both cases.
     */
    private void ShowMenu(){
    	if (!isShowed){
    		btnFake.setVisibility(View.GONE);
    		btnMax.setVisibility(View.VISIBLE);
    		 imgArrow.setVisibility(View.VISIBLE);
        	 imgArrow.setImageResource(R.drawable.main_arrow_down);
    		// Stores the hidden offset as a positive number, e.g. scrollY -560 gives 560, so that
    		// it can serve as the animation's start.
    		yMenu =  Math.abs (lMenu.getScrollY());
    		 moveFromTo(yMenu, 0, 0,0, 1200);
    		 isShowed = true;
    		 banner.bringToFront();
    	}
    	 else if (isShowed){
    		 shake= new ShakeAnimation();
    		 btnFake.setVisibility(View.VISIBLE);
    		 btnMax.setVisibility(View.GONE);
    		 imgArrow.setVisibility(View.GONE);
    		 
    		 // Animates from the current position (0 while open) down to yMenu, and the listener
    		 // then scrolls to -yMenu, the same hidden offset that onPostExecute set.
    		 moveFromTo(Math.abs (lMenu.getScrollY()), yMenu, -yMenu, 0,  200);
    		 isShowed = false; 
    		 banner.bringToFront();
    		 
    		 // Needs the adapter that onPostExecute sets on listaView.
    		 int x =  listaView.getExpandableListAdapter().getGroupCount();
    		 for (int j=0;j<x ; j++){
    	 		listaView.collapseGroup(j);
    	 	}
    	}
	}
	
	/**
	 * Inflates one match card. Each sub-view is null-checked, so a layout without one of them just
	 * skips that field. Team names longer than 15 characters become the first 12 plus "..." (15 in
	 * all); e.g. an 18-character name shows 12 characters and the dots. Scores and the finished
	 * label appear only for finished matches, and are made invisible otherwise.
	 */
	private View getViewLastPartido(Fixture unFixture){
		View v;

		    LayoutInflater infalInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    v = infalInflater.inflate(R.layout.fixtureitemmain, null);

		  TextView tvFecha = (TextView)v.findViewById(R.id.tvFixtureItemFecha);
		  ImageView ivClubLocal = (ImageView)v.findViewById(R.id.ivFixtureLocal);
		  TextView tvClubLocal = (TextView)v.findViewById(R.id.tvFixtureNombreLocal);
		  TextView tvGolesLocal = (TextView)v.findViewById(R.id.tvFixtureGolesLocal);
		  TextView tvClubVisitante= (TextView)v.findViewById(R.id.tvFixtureNombreVisitante);
		  TextView tvGolesVisitante = (TextView)v.findViewById(R.id.tvFixtureGolesVisitante);
		  TextView tvFinalizado= (TextView)v.findViewById(R.id.tvFixtureItemTitulo);
		  ImageView ivClubVisitante= (ImageView)v.findViewById(R.id.ivFixtureVisitante);
		  TextView tvRound = (TextView)v.findViewById(R.id.tvFixtureFecha);
		  TextView tvHora = (TextView)v.findViewById(R.id.tvFixtureHora);
		  
		  if(tvFecha!=null && unFixture.get_date()!=null){
			  	tvFecha.setText(Utils.DateToString(unFixture.get_date()));
		   }
		  
		  if(ivClubLocal!=null){
			  // The default crest is set first and stays until the download replaces it, and it is
			  // also the fallback the fetch is given.
			  ivClubLocal.setImageResource(R.drawable.fixturedefault);
			  if(unFixture.get_team1Image()!=null){
				  	DrawableManager.GetInstance().fetchBitmapOnThread(unFixture.get_team1ImageUrl(), ivClubLocal,this, R.drawable.fixturedefault);
			  }
		  }
		  if(ivClubVisitante!=null){
			  ivClubVisitante.setImageResource(R.drawable.fixturedefault);
		  }
		  if(unFixture.get_team2Image()!=null){
			  	DrawableManager.GetInstance().fetchBitmapOnThread(unFixture.get_team2ImageUrl(), ivClubVisitante,this, R.drawable.fixturedefault);
		 }
		   if(tvClubLocal!=null && !Utils.isNullOrEmpty(unFixture.get_team1())){
			   String text=unFixture.get_team1();
			   if(text.length()>15)
			   {
				   text=text.substring(0,12);
				   text=text+"...";
			   }
			   tvClubLocal.setText(text);
		   }
		   
		   if(tvClubVisitante!=null && !Utils.isNullOrEmpty(unFixture.get_team2())){
			   String text=unFixture.get_team2();
			   if(text.length()>15)
			   {
				   text=text.substring(0,12);
				   text=text+"...";
			   }
			   
			   tvClubVisitante.setText(text);
		   }
		   
		   if(unFixture.is_finished()){
			   if(tvGolesLocal!=null && !Utils.isNullOrEmpty(unFixture.get_team1Gol())){
				   tvGolesLocal.setText(String.valueOf(unFixture.get_team1Gol()));
			   }
			   if(tvGolesVisitante!=null && !Utils.isNullOrEmpty(unFixture.get_team2Gol())){
				   tvGolesVisitante.setText(String.valueOf(unFixture.get_team2Gol()));
			   }
			   if(tvFinalizado!=null){
				   tvFinalizado.setVisibility(View.VISIBLE);				   
			   }
		   }
		   else{
			   if(tvGolesLocal!=null){
				   tvGolesLocal.setVisibility(View.INVISIBLE);
			   }
			   if(tvGolesVisitante!=null){
				   tvGolesVisitante.setVisibility(View.INVISIBLE);
			   }
			   if(tvFinalizado!=null){
				   tvFinalizado.setVisibility(View.INVISIBLE);
			   }
		   }
		   
		   if(tvRound!=null && !Utils.isNullOrEmpty(unFixture.get_round())){
			   tvRound.setText( unFixture.get_round());
		   } 
		   
		   if(tvHora!=null && !Utils.isNullOrEmpty(unFixture.get_timeStart())){
			   tvHora.setText( unFixture.get_timeStart());
		   }

		return v;
	}
	
	/**
	 * Slides lMenu vertically with an accelerating TranslateAnimation. Because the translation
	 * does not persist after the animation ends, the end listener scrolls the view to lastPosY to
	 * hold the final position.
	 */
	private void moveFromTo(int fromY,int toY, final int lastPosY, int ResArrow, int duracion){
		Animation OptionsAnimation;
 	    OptionsAnimation = new TranslateAnimation(0, 0, fromY,toY);
 	    OptionsAnimation.setDuration(duracion);
 	    OptionsAnimation.setInterpolator(AnimationUtils.loadInterpolator(this,
     	    														android.R.anim.accelerate_interpolator));
 	  OptionsAnimation.setAnimationListener(new AnimationListener() {
			
			public void onAnimationStart(Animation animation) { }
			
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			public void onAnimationEnd(Animation animation) {
				lMenu.scrollTo(0, lastPosY);
				
			}
		}); 
 	    
	    // Resetting the scroll before starting means only fromY/toY place the content during the
	    // animation; a leftover scroll offset would add to the translation.
	    lMenu.scrollTo(0, 0);
 	    lMenu.startAnimation(OptionsAnimation);
	}
	
	/**
	 * Converts density-independent pixels to pixels, rounding by adding 0.5 before truncating;
	 * e.g. 45 dp at density 1.5 gives 67.5 + 0.5 = 68.
	 */
	public int GetPixelsFromDips(float dips)
	{
	   final float scale = getResources().getDisplayMetrics().density;
	   return (int) (dips * scale + 0.5f);
	}
	
	/**
	 * Gets the menu list from Utils and resolves each class name reflectively. A menu or screen
	 * whose name is not a loadable class keeps a null class, and the click handlers then treat its
	 * className as a URL. Each screen's icon name is looked up as a drawable in the app package
	 * and decoded to a bitmap.
	 */
	private List<Menu> llenarLaListaMenus(Context mContext){
		 List<Menu> lis = Utils.GetInstance().GetMenuPrincipal(this);
		 int id;
		 
		for (Menu unMenu : lis){
			try {
				if (!Utils.isNullOrEmpty(unMenu.get_className()))
					unMenu.set_clase(Class.forName(unMenu.get_className()));
			
			} catch (ClassNotFoundException e) {
				Log.d("Error LLenar MenuPincipal.Item: " + unMenu.get_nombre(), e.getMessage());				
			}
			for (Pantalla unaPantalla : unMenu.get_pantallas()){
				 id =  getResources()
			            .getIdentifier(unaPantalla.get_iconoResource(), "drawable",
			             "com.bradelia.bocajuniors");
				
				unaPantalla.set_icono(BitmapFactory.decodeResource(getResources(), id));
				try {
					unaPantalla.set_clase(Class.forName(unaPantalla.get_className()));
				
				} catch (ClassNotFoundException e) {
					Log.d("Error LLenar MenuPincipal.Item: " + unaPantalla.get_nombre(), e.getMessage());				
				}				
			}
		}
		return lis;
	} 
	
	/**
	 * A null class is ignored, so nothing opens.
	 */
	private void abrirPantalla(Context c, Class<?> t){
		if (t!=null)
			Utils.GetInstance().AbrirPantalla(c, t);
			
	}
	
	/**
	 * A null or empty link is ignored.
	 */
	private void abrirLink(Context c, String link){
		if (!Utils.isNullOrEmpty(link))
			Utils.GetInstance().AbrirUrlenBrowser(c, link);
	}
	
	/**
	 * Any failure is swallowed and leaves ultimaNoticia unchanged.
	 */
	private void TraerUltimaNoticia(){
		try{
			 ultimaNoticia= SrvRSS.GetInstance().getUltimaNoticia();
		}catch (Exception ex){
		}
	}
	
	/**
	 * Inflates the news card. Descriptions over 100 characters are cut to their first 99 plus
	 * "..."; e.g. a 150-character description shows 102 characters.
	 */
	private View getViewLastNoticia(RSSItem unaNoticia){
		View v;
		    LayoutInflater infalInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    v = infalInflater.inflate(R.layout.noticiaitemmain, null);
		  ImageView ivFoto = (ImageView)v.findViewById(R.id.noticia_main_foto);
		  TextView tvTitulo = (TextView)v.findViewById(R.id.noticia_main_titulo);
		  TextView tvContenido = (TextView)v.findViewById(R.id.noticia_main_contenido);
		  
		  // The photo downloads on another thread; any failure leaves the image view as it is (0: no
		  // placeholder).
		  if(ivFoto!=null && unaNoticia.get_url()!=null){
		  	try{
		  		DrawableManager.GetInstance().fetchBitmapOnThread(unaNoticia.get_url().toString(), ivFoto, Main.this, 0);
		  	}catch(Exception ex){
			}
		  }
		  if(tvTitulo!=null){
			  	tvTitulo.setText(unaNoticia.getTitle());
		    }
		  
		  if(tvContenido!=null){
			  	if (unaNoticia.getDescription().length() > 100){
				   String t = unaNoticia.getDescription().substring(0, 99);
				   t = t + "...";
				  tvContenido.setText(t);
			  	}else{
			  		tvContenido.setText(unaNoticia.getDescription());
			  	}
		   }
		  tvContenido.bringToFront();
		return v;
	}

	/**
	 * Nothing happens here; taps on the flipper, which registers this activity, are handled
	 * through the gesture detector instead.
	 */
	public void onClick(View v) {
		
	}
	/**
	 * Requests portrait both before and after the base handling, so a configuration change that
	 * reaches this method leaves the screen in portrait.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onConfigurationChanged(newConfig);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
	@Override
	protected void onDestroy() {
		// A load still running is dropped with its dialog, so onPostExecute never builds on a
		// destroyed screen.
		ld.cancel(false);
		ld.dialog.dismiss();
		super.onDestroy();
	}
	
	 /**
	  * doInBackground fills the activity's fields off the UI thread, and onPostExecute builds the
	  * views from them on the UI thread. The Long result is a random number that onPostExecute
	  * does not use.
	  */
	 class Loading extends AsyncTask<Intent, Integer, Long> {
	      ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
          // An indeterminate dialog that the user can cancel. Cancelling it only hides it; the
          // load keeps running.
          dialog = ProgressDialog.show(Main.this, getString(R.string.LoadingTitle),
          getString(R.string.LoadingText), true, true);
        }
        @Override
        protected void onPostExecute(Long result) {
          if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
          }
          // A failure in doInBackground leaves the menus and what follows them unset: the screen
          // closes with the connection error, as the other screens do.
          if (listaMenus == null) {
            Toast.makeText(Main.this, "Hubo un problema con la conexion", Toast.LENGTH_SHORT).show();
            finish();
            return;
          }
          
          ExpandableListAdapter myAdapter = new ExpandableListAdapter(Main.this, listaMenus); 
			
		    listaView.setAdapter(myAdapter);
			
			DisplayMetrics metrics = new DisplayMetrics(); 
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int width = metrics.widthPixels;
			
			// Places the group arrow near the right edge, between width-45dp and width-29dp; e.g.
			// 480 px wide at density 1 gives 435 to 451.
			listaView.setIndicatorBounds(width - GetPixelsFromDips(45), width - GetPixelsFromDips(29));
			
			listaView.setGroupIndicator(getResources().getDrawable(R.drawable.main_group_arrow_selector));
			listaView.setCacheColorHint(getResources().getColor(R.color.white));
			listaView.setOnChildClickListener(new OnChildClickListener() {
				//evento para cuando se clickea un hijo 
				public boolean onChildClick(ExpandableListView parent, View v,
						int groupPosition, int childPosition, long id) {
					
					// A child with a resolved class opens that screen; otherwise its className is
					// opened in the browser as a link.
					if (listaMenus.get(groupPosition).get_pantalla(childPosition).get_clase()!=null)
						abrirPantalla(Main.this, listaMenus.get(groupPosition).get_pantalla(childPosition).get_clase());
					if (listaMenus.get(groupPosition).get_pantalla(childPosition).get_clase()==null)
						abrirLink(Main.this, listaMenus.get(groupPosition).get_pantalla(childPosition).get_className());	
					return false;
				}
			});
			
			listaView.setOnGroupClickListener(new OnGroupClickListener() {
				//Evento para el click de un Grupo
				public boolean onGroupClick(ExpandableListView parent, View v,
						int groupPosition, long id) {
					
					// Before opening the minute-by-minute screen from a group, the service's
					// current fixture is set to the last match. Returning false keeps the default
					// expand and collapse.
					if (listaMenus.get(groupPosition).get_clase()!=null){
						if (listaMenus.get(groupPosition).get_clase().equals(MinutoAMinutoActivity.class))
							SrvCompeticiones.GetInstance().setCurrentFixture(SrvCompeticiones.GetInstance().GetLastPartido());
						abrirPantalla(Main.this, listaMenus.get(groupPosition).get_clase());
					}
					if (listaMenus.get(groupPosition).get_clase()==null)
						abrirLink(Main.this, listaMenus.get(groupPosition).get_className());	
					return false;
				}
			});
			
			lastNoticia.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					abrirPantalla(Main.this, NoticiasActivity.class);
				}
			});
			
			 Display display = getWindowManager().getDefaultDisplay(); 
			
			// Hidden offset of -70% of screen height; e.g. 800 px gives -560, which pushes the
			// menu content 560 px down.
			yMenu = (int)(-display.getHeight()*0.7);
			
			lMenu.scrollTo(0, yMenu);
			
			btnMax.setOnClickListener(maxClick);
			btnFake.setOnClickListener(maxClick);
			 shake= new ShakeAnimation();
			// The menu starts closed, so only the fake button is visible.
			btnMax.setVisibility(View.GONE);
			imgArrow.setVisibility(View.GONE);
			mGestureDetector = new GestureDetector(new MyGestureDetector());
	        gestureListener = new View.OnTouchListener() {
	            public boolean onTouch(View v, MotionEvent event) {
	                return mGestureDetector.onTouchEvent(event);
	            }};
			
				if (ultimaNoticia != null) // none when the feed has no items: the news panel stays empty
					lastNoticia.addView(getViewLastNoticia(ultimaNoticia));
				// The order of addView sets the flipper indices used in onSingleTapUp, and
				// showNext moves from child 0 to child 1, the last match.
				lastPartido.addView(getViewLastPartido(otroPartido));
				lastPartido.addView(getViewLastPartido(ultimoPartido));
				lastPartido.addView(getViewLastPartido(proximoPartido));
				lastPartido.showNext();
				
				lastPartido.setOnClickListener(Main.this);
				lastPartido.setOnTouchListener(gestureListener);
				
			// The menu is brought above the content, and then the banner above the menu.
			lMenu.bringToFront();
			banner.bringToFront();
			
			// When Utils.CheckSim returns false, Utils.RegisterNewSim is called with Main as the
			// class argument.
			if (!Utils.CheckSim(Main.this))
				Utils.RegisterNewSim(Main.this, Main.class);
        }
        @Override
        protected Long doInBackground(final Intent... args) {
        	try{
        		SrvRSS.GetInstance().setmContext(Main.this);
        		Utils.GetInstance().ClearNotificacion(Main.this);
        		//Trae el List de menues completo con submenues y las pantallas, luego su icono y clase asignada
        		listaMenus = llenarLaListaMenus(Main.this);
			//Trae el un objeto RSSItem -> Objeto noticia de la URL
	        TraerUltimaNoticia();
			//Instancio el SrvCompeticiones
	        SrvCompeticiones.GetInstance().setmContext(Main.this);
			//Creo un Fixture para otro partido
	        otroPartido=SrvCompeticiones.GetInstance().GetBeforeLastPartido();
			//Creo un Fixture para el último partido
	        ultimoPartido=SrvCompeticiones.GetInstance().GetLastPartido();
			//Creo un Fixture para el próximo partido
	        proximoPartido=SrvCompeticiones.GetInstance().GetNextPartido();
        	} catch (Exception ex){
				Log.d("Main Activity", ex.toString());
			}
            return new Random().nextLong();
        }
        
      }
	
	 /**
	  * A fling compares only the X coordinates: moving left shows the next match and moving right
	  * the previous one, and equal X does nothing. Exceptions are swallowed and false is returned.
	  */
	 private class MyGestureDetector extends SimpleOnGestureListener {
		 
		 @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
            	if (e1.getX()  > e2.getX()) {
                   Utils.flipperNext(lastPartido);
                  
                }

            	if (e1.getX() < e2.getX()) {
            		Utils.flipperPrevious(lastPartido);
                }
   
            } catch (Exception e) {
            	
            }
            return false;
        }

     
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
        		
        	if (e.getX()<margenFlipper){
        		Utils.flipperPrevious(lastPartido);
        		
        	}
        	else if (e.getX() > getWindow().getWindowManager().getDefaultDisplay().getWidth() - margenFlipper){
        		Utils.flipperNext(lastPartido);
        		
        	}
        	else{
		        //Abre el minuto a minuto del partido mostrado si ya empezo
		        TextView t =(TextView) lastPartido.getCurrentView().findViewById(R.id.tvFixtureItemFecha);
		        if (Utils.hasStarted(t.getText().toString()))
		        {
		        	if (lastPartido.getDisplayedChild() == 0){
		        		
		        		SrvCompeticiones.GetInstance().setCurrentFixture(otroPartido);
		        	}
		        	else if (lastPartido.getDisplayedChild() == 1){
		        		
		        		SrvCompeticiones.GetInstance().setCurrentFixture(ultimoPartido);
		        	}
		        	else 
		        		SrvCompeticiones.GetInstance().setCurrentFixture(proximoPartido);
		        	
		        	abrirPantalla(Main.this, MinutoAMinutoActivity.class);
		        }

        	}
        	
        	return super.onSingleTapUp(e);
        }
    }
	 
	/**
	 * Shared by the maximize button and the fake button, so either one toggles the menu.
	 */
	OnClickListener maxClick = new OnClickListener(){
		 public void onClick(View v) {
			ShowMenu();
			
		 }
	};
	
	//Desplaza el menu mientras se arrastra
	OnTouchListener menuTouch = new OnTouchListener(){
		 // Each move event scrolls by 150 px regardless of how far the finger moved. Returning
		 // true consumes every event, so this view gets no other touch handling.
		 public boolean onTouch(View v, MotionEvent e) {
			switch (e.getAction()) {
				case MotionEvent.ACTION_MOVE:
					lMenu.scrollBy(0, 150);
					break;
				default:
					break;
			}
			return true;
		 }
	};
	
	 /**
	  * Jitters a view for 2500 ms. Each frame resets the matrix and then translates by a random
	  * amount in [-3, 3) px on each axis, so the offsets never build up.
	  */
	 public class ShakeAnimation extends Animation {
		 
	    public ShakeAnimation() {
	        setDuration(2500);
	    }
	    @Override
	    public void applyTransformation(float interpolatedTime, Transformation t) {
	        t.getMatrix().reset();

	        t.getMatrix().postTranslate((float)Math.random() * 6 - 3,(float)Math.random() * 6 - 3);
	    }
	}
}
