/*
 * Plays a set of eleven sound clips from the app's raw resources, one per button. A tap toggles
 * that clip's player. A long press stores the clip's number in whatsong and opens a save menu. The
 * menu handler then copies the clip into public storage, and for two of its entries it also
 * registers the copy in the media database and makes it the default ringtone or notification
 * sound. The shared order is long press first, then menu choice, since the copy step only knows
 * the clip through whatsong. Players and the ad banner are created in onCreate and freed in
 * onDestroy, and an options menu offers a web page, an about screen, an email form and exit.
 */
package elravex.co.nf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Activity whose fields are the clip players plus the two values the save menu works from; all of
 * them live from onCreate to onDestroy.
 */
public class ekeines extends Activity {
	
	/**
	 * One player per clip, each bound to a raw audio resource in onCreate; each tap handler
	 * touches only its own player, so several clips can sound at once.
	 */
	MediaPlayer intro;
	MediaPlayer pethanei;
	MediaPlayer diakopes;
	MediaPlayer neoi;
	MediaPlayer louloudia;
	MediaPlayer egwismos;
	MediaPlayer rantevou;
	MediaPlayer rezilikia;
	MediaPlayer vardaloupas;
	MediaPlayer warner;
	MediaPlayer soupa;
	/**
	 * Number of the clip last long-pressed, 1 to 11 in button order, and 0 until the first long
	 * press; onContextItemSelected reads it to choose both the resource and the file name, so it
	 * must be set before the menu opens.
	 */
	int whatsong = 0;
	/**
	 * Raw resource id picked from whatsong by the switch in each save branch, then opened as the
	 * copy source.
	 */
	int Rsong;
	/**
	 * Banner view added to the layout in onCreate and destroyed in onDestroy.
	 */
	private AdView adView;
	
@Override
protected void onCreate(Bundle savedInstanceState) {
	
	super.onCreate(savedInstanceState);
	// The layout must be set before the findViewById calls below, which look up the container and
	// the buttons inside it.
	setContentView(R.layout.ekeines);
    // Create the adView
    adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	// addView appends the banner after the container's existing children, so it sits at the end of
	// the layout.
	LinearLayout layout = (LinearLayout) findViewById(R.id.ekeines);
	// Add the adView to it
	layout.addView(adView);
	// Initiate a generic request to load it with an ad
	adView.loadAd(new AdRequest());
	
	// create player for intro
	intro=MediaPlayer.create(ekeines.this,R.raw.ekeines_kai_egw_intro);
	// create player for pethanei 
	pethanei=MediaPlayer.create(ekeines.this,R.raw.ekeines_kai_gw_as_pethanei);
	// create player for diakopes
	diakopes=MediaPlayer.create(ekeines.this,R.raw.ekeines_kai_gw_diakopes_zaxou);
	// create player for neoi
	neoi=MediaPlayer.create(ekeines.this,R.raw.ekeines_kai_gw_emeis_oi_neoi);
	// create player for louloudia
	louloudia=MediaPlayer.create(ekeines.this,R.raw.ekeines_kai_gw_louloudia);
	// create player for egwismos
	egwismos=MediaPlayer.create(ekeines.this,R.raw.ekeines_kai_gw_oxi_kai_tosos_egwismos);
	// create player for rantevou
	rantevou=MediaPlayer.create(ekeines.this,R.raw.ekeines_kai_gw_rantevou_enteka);
	// create player for rezilikia
	rezilikia=MediaPlayer.create(ekeines.this,R.raw.ekeines_kai_gw_rezilikia);
	// create player for vardaloupas
	vardaloupas=MediaPlayer.create(ekeines.this,R.raw.ekeines_kai_gw_vardaloupas);
	// create player for warner
	warner=MediaPlayer.create(ekeines.this,R.raw.ekeines_kai_gw_warner_bros_kai_pisw);
	// create player for soupa
	soupa=MediaPlayer.create(ekeines.this,R.raw.ekeines_kai_gw_xthesini_soupa_trws);
	
	// Buttons bekeines1 to bekeines11 pair in order with the players above and with whatsong
	// values 1 to 11; for example bekeines3 drives diakopes, and long-pressing it sets whatsong to
	// 3.
	Button bintro=(Button)findViewById(R.id.bekeines1);
	Button bpethanei=(Button)findViewById(R.id.bekeines2);
	Button bdiakopes=(Button)findViewById(R.id.bekeines3);
	Button bneoi=(Button)findViewById(R.id.bekeines4);
	Button blouloudia=(Button)findViewById(R.id.bekeines5);
	Button begwismos=(Button)findViewById(R.id.bekeines6);
	Button brantevou=(Button)findViewById(R.id.bekeines7);
	Button brezilikia=(Button)findViewById(R.id.bekeines8);
	Button bvardaloupas=(Button)findViewById(R.id.bekeines9);
	Button bwarner=(Button)findViewById(R.id.bekeines10);
	Button bsoupa=(Button)findViewById(R.id.bekeines11);
	// A tap while the clip plays rewinds it to 0 and then pauses, so the next tap starts it from
	// the beginning rather than where it stopped; otherwise start() plays it. The other ten tap
	// handlers repeat this pattern for their own players.
	bintro.setOnClickListener(new OnClickListener(){
		
	@Override
	public void onClick(View v){
		if (intro.isPlaying()){
			intro.seekTo(0);
			intro.pause();
		}
		else
		    intro.start();
	    }
    });
 
	// A long press records which clip the save menu will act on; each button below repeats this
	// with its own number.
	bintro.setOnLongClickListener(new OnLongClickListener(){
		
		@Override
	public boolean onLongClick(View v) {
			whatsong=1;
			// Registering makes this activity supply the button's context menu, so
			// onCreateContextMenu builds it.
			registerForContextMenu(bintro);
		 // Returning false leaves the long press unconsumed, so the view goes on to open its
		 // context menu, which then works from the whatsong value just set.
		 return false;
		}
	});
	bpethanei.setOnClickListener(new OnClickListener(){
		
	@Override
	public void onClick(View v){
		if (pethanei.isPlaying()){
			pethanei.seekTo(0);
			pethanei.pause();
		}
		else
		    pethanei.start();
	    }
    });
 
	bpethanei.setOnLongClickListener(new OnLongClickListener(){
		
		@Override
	public boolean onLongClick(View v) {
			whatsong=2;
			registerForContextMenu(bpethanei);
		 return false;
		}
	});
	bdiakopes.setOnClickListener(new OnClickListener(){
			
		@Override
		public void onClick(View v){
			if (diakopes.isPlaying()){
			    diakopes.seekTo(0);
				diakopes.pause();
			}
			else
			    diakopes.start();
		    }
	    });

		bdiakopes.setOnLongClickListener(new OnLongClickListener(){
			
			@Override
		public boolean onLongClick(View v) {
				whatsong=3;
				registerForContextMenu(bdiakopes);
			 return false;
			}
		});
		bneoi.setOnClickListener(new OnClickListener(){
			
			@Override
		public void onClick(View v){
			if (neoi.isPlaying()){
			    neoi.seekTo(0);
				neoi.pause();
			}
			else
			    neoi.start();
		    }
	    });

			bneoi.setOnLongClickListener(new OnLongClickListener(){
				
				@Override
			public boolean onLongClick(View v) {
					whatsong=4;
					registerForContextMenu(bneoi);
				 return false;
				}
			});
			blouloudia.setOnClickListener(new OnClickListener(){
				
				@Override
			public void onClick(View v){
				if (louloudia.isPlaying()){
				    louloudia.seekTo(0);
					louloudia.pause();
				}
				else
				    louloudia.start();
			    }
		    });

				blouloudia.setOnLongClickListener(new OnLongClickListener(){
					
					@Override
				public boolean onLongClick(View v) {
						whatsong=5;
						registerForContextMenu(blouloudia);
					 return false;
					}
				});
				begwismos.setOnClickListener(new OnClickListener(){
					
					@Override
				public void onClick(View v){
					if (egwismos.isPlaying()){
					    egwismos.seekTo(0);
						egwismos.pause();
					}
					else
					    egwismos.start();
				    }
			    });

					begwismos.setOnLongClickListener(new OnLongClickListener(){
						
						@Override
					public boolean onLongClick(View v) {
							whatsong=6;
							registerForContextMenu(begwismos);
						 return false;
						}
					});
					brantevou.setOnClickListener(new OnClickListener(){
						
						@Override
					public void onClick(View v){
						if (rantevou.isPlaying()){
						    rantevou.seekTo(0);
							rantevou.pause();
						}
						else
						    rantevou.start();
					    }
				    });

						brantevou.setOnLongClickListener(new OnLongClickListener(){
							
							@Override
						public boolean onLongClick(View v) {
								whatsong=7;
								registerForContextMenu(brantevou);
							 return false;
							}
						});
						brezilikia.setOnClickListener(new OnClickListener(){
							
							@Override
						public void onClick(View v){
							if (rezilikia.isPlaying()){
							    rezilikia.seekTo(0);
								rezilikia.pause();
							}
							else
							    rezilikia.start();
						    }
					    });

							brezilikia.setOnLongClickListener(new OnLongClickListener(){
								
								@Override
							public boolean onLongClick(View v) {
									whatsong=8;
									registerForContextMenu(brezilikia);
								 return false;
								}
							});
							bvardaloupas.setOnClickListener(new OnClickListener(){
								
								@Override
							public void onClick(View v){
								if (vardaloupas.isPlaying()){
								    vardaloupas.seekTo(0);
									vardaloupas.pause();
								}
								else
								    vardaloupas.start();
							    }
						    });

								bvardaloupas.setOnLongClickListener(new OnLongClickListener(){
									
									@Override
								public boolean onLongClick(View v) {
										whatsong=9;
										registerForContextMenu(bvardaloupas);
									 return false;
									}
								});
								bwarner.setOnClickListener(new OnClickListener(){
									
									@Override
								public void onClick(View v){
									if (warner.isPlaying()){
									    warner.seekTo(0);
										warner.pause();
									}
									else
									    warner.start();
								    }
							    });

									bwarner.setOnLongClickListener(new OnLongClickListener(){
										
										@Override
									public boolean onLongClick(View v) {
											whatsong=10;
											registerForContextMenu(bwarner);
										 return false;
										}
									});
									bsoupa.setOnClickListener(new OnClickListener(){
										
										@Override
									public void onClick(View v){
										if (soupa.isPlaying()){
										    soupa.seekTo(0);
											soupa.pause();
										}
										else
										    soupa.start();
									    }
								    });

										bsoupa.setOnLongClickListener(new OnLongClickListener(){
											
											@Override
										public boolean onLongClick(View v) {
												whatsong=11;
												registerForContextMenu(bsoupa);
											 return false;
											}
										});
	}
    /**
     * Builds the same three-entry save menu for every registered button. All entries share the
     * pressed view's id as their item id, so onContextItemSelected tells them apart only by title,
     * and the clip comes from whatsong rather than from the item.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,ContextMenuInfo menuInfo) {
      super.onCreateContextMenu(menu, v, menuInfo);
      menu.setHeaderTitle("SAVE AS:");
      menu.add(0, v.getId(), 0, "RINGTONE"); 
      menu.add(0, v.getId(), 0, "NOTIFICATION"); 
      menu.add(0, v.getId(), 0, "DOWNLOAD"); 
      menu.setHeaderIcon(R.drawable.save);
    }
    /**
     * Each branch maps whatsong to a raw resource, copies that resource into a public folder under
     * a name ending in the clip number, and reports the outcome with toasts; the first two
     * branches also register the copy in the media database and set it as a default sound.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
          // The branch is chosen by the item's title, matched against the literals given to
          // menu.add in onCreateContextMenu.
          if (item.getTitle()=="RINGTONE") {      
        	  File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        	  // mkdirs creates the ringtones folder and any missing parents so that the
        	  // FileOutputStream below can create the file.
        	  if(!sdCard.exists())
        		  sdCard.mkdirs();
        	  // Example: with whatsong 3 the target is "Greek TV ekeines3.mp3" in the ringtones
        	  // folder; saving the same clip again overwrites that file.
        	  File Dest = new File(sdCard, "Greek TV ekeines"+whatsong+".mp3");
        	  try {
        		  // The cases mirror the numbers set by the long-press handlers; for example, 7
        		  // selects the rantevou resource.
        		  switch(whatsong){
        		  case 1: Rsong=R.raw.ekeines_kai_egw_intro;
        		  break;
        		  case 2: Rsong=R.raw.ekeines_kai_gw_as_pethanei;
        		  break;
        		  case 3: Rsong=R.raw.ekeines_kai_gw_diakopes_zaxou;
        		  break;
        		  case 4: Rsong=R.raw.ekeines_kai_gw_emeis_oi_neoi;
        		  break;
        		  case 5: Rsong=R.raw.ekeines_kai_gw_louloudia;
        		  break;
        		  case 6: Rsong=R.raw.ekeines_kai_gw_oxi_kai_tosos_egwismos;
        		  break;
        		  case 7: Rsong=R.raw.ekeines_kai_gw_rantevou_enteka;
        		  break;
        		  case 8: Rsong=R.raw.ekeines_kai_gw_rezilikia;
        		  break;
        		  case 9: Rsong=R.raw.ekeines_kai_gw_vardaloupas;
        		  break;
        		  case 10: Rsong=R.raw.ekeines_kai_gw_warner_bros_kai_pisw;
        		  break;
        		  case 11: Rsong=R.raw.ekeines_kai_gw_xthesini_soupa_trws;
        		  break;
        		  }
        		  // Try-with-resources closes both streams whether or not the copy throws; an
        		  // IOException here skips the rest of the branch, including the success toast and
        		  // the ringtone setup, and goes to the catch.
        		  try (InputStream in = getResources().openRawResource(Rsong);
	        		  OutputStream out = new FileOutputStream(Dest)) {
	        		  byte[] buff = new byte[in.available()]; // Buffer sized to the whole resource
	        		  in.read(buff); // Put the file read into the byte array
	        		  out.write(buff); // Write to the new file
        		  }
        		  Toast D = Toast.makeText(ekeines.this, "Successfully Downloaded",Toast.LENGTH_SHORT);
        		  D.show();
        	      
        	      // Asks the media scanner to index the new file.
        	      sendBroadcast(new Intent(
        	    	        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
        	    	        Uri.fromFile(Dest)));
        	      //and now set the ringtone
        	      
        	    //describe the file for the media database
        	      ContentValues values = new ContentValues();
        	      // DATA holds the absolute path; it is both the stored location and the key the
        	      // delete call below matches on.
        	      values.put(MediaStore.MediaColumns.DATA, Dest.getAbsolutePath());
        	      // Title example: whatsong 3 gives "GreekTV ekeines3".
        	      values.put(MediaStore.MediaColumns.TITLE, "GreekTV ekeines"+whatsong);
        	      values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        	      values.put(MediaStore.MediaColumns.ARTIST, "tv series");
        	      // These flags mark the entry as usable for ringtones and alarms but not as music
        	      // or a notification sound.
        	      values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        	      values.put(MediaStore.Audio.Media.IS_ALARM, true);
        	      values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        	      values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        	      //create a content base uri
        	      Uri uri = MediaStore.Audio.Media.getContentUriForPath(Dest.getAbsolutePath());
        	    //trying to delete the same record already there (because of duplication of rows)
        	    getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { Dest.getAbsolutePath() });                
        	      // The delete just before this removes any row with the same path, so repeated
        	      // saves of one clip leave a single row; insert then returns the uri of the fresh
        	      // row.
        	      Uri newUri = getContentResolver().insert(uri, values);
        	      // The uri returned by insert becomes the system default ringtone.
        	      RingtoneManager.setActualDefaultRingtoneUri( this, RingtoneManager.TYPE_RINGTONE, newUri );
        	      Toast T = Toast.makeText(ekeines.this, "Set As Ringtone",Toast.LENGTH_SHORT);
        		  T.show();
        	  } catch (IOException e) {
        		  // Reached when opening, reading or writing the streams throws an IOException.
        		  Toast F = Toast.makeText(ekeines.this, "Download Failed",Toast.LENGTH_SHORT);
        		  F.show();
        	  }
        } 
          else if(item.getTitle()=="NOTIFICATION"){
        	  // Same steps as the ringtone branch, but into the notifications folder and under a
        	  // name without the space, e.g. "GreekTV ekeines3.mp3"; the copy ends up as the
        	  // default notification sound.
        	  File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
        	  if(!sdCard.exists())
        		  sdCard.mkdirs();
        	  File Dest = new File(sdCard, "GreekTV ekeines"+whatsong+".mp3");
        	  try {
        		  switch(whatsong){
        		  case 1: Rsong=R.raw.ekeines_kai_egw_intro;
        		  break;
        		  case 2: Rsong=R.raw.ekeines_kai_gw_as_pethanei;
        		  break;
        		  case 3: Rsong=R.raw.ekeines_kai_gw_diakopes_zaxou;
        		  break;
        		  case 4: Rsong=R.raw.ekeines_kai_gw_emeis_oi_neoi;
        		  break;
        		  case 5: Rsong=R.raw.ekeines_kai_gw_louloudia;
        		  break;
        		  case 6: Rsong=R.raw.ekeines_kai_gw_oxi_kai_tosos_egwismos;
        		  break;
        		  case 7: Rsong=R.raw.ekeines_kai_gw_rantevou_enteka;
        		  break;
        		  case 8: Rsong=R.raw.ekeines_kai_gw_rezilikia;
        		  break;
        		  case 9: Rsong=R.raw.ekeines_kai_gw_vardaloupas;
        		  break;
        		  case 10: Rsong=R.raw.ekeines_kai_gw_warner_bros_kai_pisw;
        		  break;
        		  case 11: Rsong=R.raw.ekeines_kai_gw_xthesini_soupa_trws;
        		  break;
        		  }
        		  try (InputStream in = getResources().openRawResource(Rsong);
	                  OutputStream out = new FileOutputStream(Dest)) {
	                  byte[] buff = new byte[in.available()]; // Buffer sized to the whole resource
	                  in.read(buff); // Put the file read into the byte array
	                  out.write(buff); // Write to the new file
        		  }
                  Toast D = Toast.makeText(ekeines.this, "Successfully Downloaded",Toast.LENGTH_SHORT);
                  D.show();
            	      
            	      sendBroadcast(new Intent(
            	    	        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            	    	        Uri.fromFile(Dest)));
            	      //and now set the notification
            	      
            	    //describe the file for the media database
            	      ContentValues values = new ContentValues();
            	      values.put(MediaStore.MediaColumns.DATA, Dest.getAbsolutePath());
            	      values.put(MediaStore.MediaColumns.TITLE, "GreekTV ekeines"+whatsong);
            	      values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            	      values.put(MediaStore.MediaColumns.ARTIST, "tv series");
            	      // Unlike the ringtone branch, IS_RINGTONE is false and IS_NOTIFICATION is
            	      // true, while IS_ALARM stays true in both.
            	      values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
            	      values.put(MediaStore.Audio.Media.IS_ALARM, true);
            	      values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            	      values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            	      Uri uri = MediaStore.Audio.Media.getContentUriForPath(Dest.getAbsolutePath());
            	      //trying to delete the same record already there (because of duplication of rows)
            	      getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { Dest.getAbsolutePath() });                
            	      // As in the ringtone branch, any row with this path was just deleted, so
            	      // this insert yields the single current row whose uri is set below.
            	      Uri newUri = getContentResolver().insert(uri, values);
            	      // Sets the new row as the system default notification sound.
            	      RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_NOTIFICATION, newUri);
            	      Toast T = Toast.makeText(ekeines.this, "Set As Notification",Toast.LENGTH_SHORT);
            		  T.show();
            	  } catch (IOException e) {
            		  Toast F = Toast.makeText(ekeines.this, "Download Failed",Toast.LENGTH_SHORT);
            		  F.show();
            	  }
          } else if(item.getTitle()=="DOWNLOAD"){
        	  // Copies into the public Downloads folder under the same name as the ringtone copy,
        	  // e.g. "Greek TV ekeines3.mp3", but registers nothing with the media database and
        	  // changes no default sound.
        	  File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	  // No mkdirs is called here; if the Downloads folder does not exist, opening the
        	  // output stream throws and the catch shows the failure toast.
        	  File Dest = new File(sdCard, "Greek TV ekeines"+whatsong+".mp3");
        	  try {
        		  switch(whatsong){
        		  case 1: Rsong=R.raw.ekeines_kai_egw_intro;
        		  break;
        		  case 2: Rsong=R.raw.ekeines_kai_gw_as_pethanei;
        		  break;
        		  case 3: Rsong=R.raw.ekeines_kai_gw_diakopes_zaxou;
        		  break;
        		  case 4: Rsong=R.raw.ekeines_kai_gw_emeis_oi_neoi;
        		  break;
        		  case 5: Rsong=R.raw.ekeines_kai_gw_louloudia;
        		  break;
        		  case 6: Rsong=R.raw.ekeines_kai_gw_oxi_kai_tosos_egwismos;
        		  break;
        		  case 7: Rsong=R.raw.ekeines_kai_gw_rantevou_enteka;
        		  break;
        		  case 8: Rsong=R.raw.ekeines_kai_gw_rezilikia;
        		  break;
        		  case 9: Rsong=R.raw.ekeines_kai_gw_vardaloupas;
        		  break;
        		  case 10: Rsong=R.raw.ekeines_kai_gw_warner_bros_kai_pisw;
        		  break;
        		  case 11: Rsong=R.raw.ekeines_kai_gw_xthesini_soupa_trws;
        		  break;
        		  }
        		  try (InputStream in = getResources().openRawResource(Rsong);
	                  OutputStream out = new FileOutputStream(Dest)) {
	                  byte[] buff = new byte[in.available()]; // Buffer sized to the whole resource
	                  in.read(buff); // Put the file read into the byte array
	                  out.write(buff); // Write to the new file
        		  }
                  Toast D = Toast.makeText(ekeines.this, "Successfully Downloaded",Toast.LENGTH_SHORT);
                  D.show();
            	      
            	  } catch (IOException e) {
            		  Toast F = Toast.makeText(ekeines.this, "Download Failed",Toast.LENGTH_SHORT);
            		  F.show();
            	  }
          }
          
          // Returns false for every item, whichever branch ran.
          return false;
    }
	
  	/**
  	 * The options menu is inflated from the k_menu resource; returning true lets it be shown.
  	 */
  	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.k_menu, menu);
        return true;

}

	
	/**
	 * Each handled id sets itemSelect to true; any other id returns false so the event can go on
	 * to other handlers.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	  
		boolean itemSelect;
	    switch (item.getItemId()) {
	    // Handle item selection
	    case R.id.web:
	        Uri uri = Uri.parse("http://greektv.example/seires/ekeines");
			// Opens the page in whatever app handles a view intent for that uri.
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
	    	itemSelect= true;
			break;
	    case R.id.info:
			// Resolved by action string alone, so some activity must declare an intent filter for
			// this action.
			startActivity(new Intent("elravex.co.nf.ABOUT"));
	    	itemSelect= true;
			break;
	    case R.id.contact:
		    // Passes address, subject and body as a plain-text message to any app that accepts
		    // ACTION_SEND, and the user picks the sender.
		    Intent emailme = new Intent(Intent.ACTION_SEND);
		    emailme.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@greektv.example"});
		    emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
		    emailme.setType("text/plain");
		    emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
		    startActivity(emailme);
	    	itemSelect=true;
			break;
	    // finish() ends this screen, and moveTaskToBack then sends the whole task to the
	    // background.
	    case R.id.exit:
			this.finish();
			moveTaskToBack(true);
	    	itemSelect=true;
			break;
			
	    default:
	        itemSelect=false;
		    break;
	    }
	    return itemSelect;
	}

	/**
	 * Frees the banner and every clip player when the screen is destroyed; super.onDestroy runs
	 * last, after the activity's own resources are freed.
	 */
	@Override
	public void onDestroy() {
		// The null check skips the banner if it was never assigned.
		if (adView != null) {
			adView.destroy();
		}

		// Each clip's player is released with the screen; this also stops a clip still playing.
		intro.release();
		pethanei.release();
		diakopes.release();
		neoi.release();
		louloudia.release();
		egwismos.release();
		rantevou.release();
		rezilikia.release();
		vardaloupas.release();
		warner.release();
		soupa.release();
		super.onDestroy();
	}


}
