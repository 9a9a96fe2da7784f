/*
 * Shows a screen of ten buttons, each tied to one bundled audio clip, plus a banner ad. onCreate
 * builds one MediaPlayer per clip and wires each button. A tap toggles playback, while a long
 * press stores the button's number in whatsong and registers the button for a context menu.
 * onContextItemSelected reads whatsong to pick the clip and copy it to public storage; for the
 * ringtone and notification choices it also registers the copy with the media store and makes it
 * the default sound. The options menu covers exit, contact, about and web links, and onDestroy
 * releases the ad and every player.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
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

public class eglimata extends Activity {
	
	 private AdView adView;
	
	 /**
	  * One player per clip, created once in onCreate and kept for the life of the screen, so
	  * repeated taps reuse the same prepared player instead of loading the clip again.
	  */
	 MediaPlayer intro;
	 MediaPlayer apeileis;
	 MediaPlayer asfalia;
	 MediaPlayer koritsaki;
	 MediaPlayer penixra;
	 MediaPlayer platipodia;
	 MediaPlayer putana;
	 MediaPlayer sika;
	 MediaPlayer pswmi;
	 MediaPlayer toxotis;
	 /**
	  * Number of the last long-pressed button, 1 to 10, and 0 before any long press. It is the
	  * only link between the long-press listeners and onContextItemSelected. That method reads it
	  * to pick the raw clip and to build the file name; for example, 3 selects
	  * eglimata_eimai_apo_tin_asfaleia and the file name ending "3.mp3".
	  */
	 int whatsong=0;
	 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which look up the ad
		// container and the ten buttons in it.
		setContentView(R.layout.eglimata);
		
		
		// Create the adView
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        
        // Lookup the LinearLayout that holds the ad
        LinearLayout layout = (LinearLayout)findViewById(R.id.eglimata);
        
        // Add the adView to it
        layout.addView(adView);
        
        // Initiate a generic request to load it with an ad
        adView.loadAd(new AdRequest());
        
        /* Initialize Audio Here */
         intro=MediaPlayer.create(this,R.raw.eglimata_intro);
         apeileis=MediaPlayer.create(this,R.raw.eglimata_soso_apeileis_emena);
         asfalia=MediaPlayer.create(this,R.raw.eglimata_eimai_apo_tin_asfaleia);
         koritsaki=MediaPlayer.create(this,R.raw.eglimata_gennise_koritsaki);
         penixra=MediaPlayer.create(this,R.raw.eglimata_penixra_aigyptiaka);
         platipodia=MediaPlayer.create(this,R.raw.eglimata_platipodia);
         putana=MediaPlayer.create(this,R.raw.eglimata_putana);
         sika=MediaPlayer.create(this,R.raw.eglimata_sika_skafi);
         pswmi=MediaPlayer.create(this,R.raw.eglimata_to_pswmi_soy_trww);
         toxotis=MediaPlayer.create(this,R.raw.eglimata_toxotis_eisai);
         
         
         /* Setup Button Function*/
         final Button bintro=(Button)findViewById(R.id.beglimata1);
         // Buttons beglimata1 to beglimata10 map in order to the ten players above and to whatsong
         // values 1 to 10.
         final Button bapeileis=(Button)findViewById(R.id.beglimata2);
         final Button basfalia=(Button)findViewById(R.id.beglimata3);
         final Button bkoritsaki=(Button)findViewById(R.id.beglimata4);
         final Button bpenixra=(Button)findViewById(R.id.beglimata5);
         final Button bplatipodia=(Button)findViewById(R.id.beglimata6);
         final Button bputana=(Button)findViewById(R.id.beglimata7);
         final Button bsika=(Button)findViewById(R.id.beglimata8);
         final Button bpswmi=(Button)findViewById(R.id.beglimata9);
         final Button btoxotis=(Button)findViewById(R.id.beglimata10);
         
 		
		bintro.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A tap while the clip plays rewinds it to 0 and pauses, so the next tap starts
				// from the beginning. Otherwise the tap starts it, which also replays a clip that
				// already ran to its end. No other player is touched, so clips from different
				// buttons can sound at the same time.
				if (intro.isPlaying()) {
					intro.seekTo(0);
					intro.pause();
				} else {
					intro.start();
				}
			}
		});
		
		bintro.setOnLongClickListener(new Button.OnLongClickListener(){	
	    	 
	         @Override
	         public boolean onLongClick(View v) {
	        	// Records which clip the menu about to open should act on; onContextItemSelected
	        	// reads this value later.
	        	whatsong = 1;
				// Registering happens inside the long press itself. Returning false leaves the
				// press unconsumed, so the button's default long-press handling goes on to show
				// the context menu that was just registered, built by onCreateContextMenu.
				registerForContextMenu(bintro);		    	 
	 	       return false;
	        }
	 });
		
		// The same tap and long-press pair repeats for each remaining button; only the player and
		// the whatsong value change.
		bapeileis.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (apeileis.isPlaying()) {
					apeileis.seekTo(0);
					apeileis.pause();
				} else {
					apeileis.start();
				}
			}
		});
		
		bapeileis.setOnLongClickListener(new Button.OnLongClickListener(){	
	    	 
	         @Override
	         public boolean onLongClick(View v) {
	        	whatsong = 2;
				registerForContextMenu(bapeileis);		    	 
	 	       return false;
	        }
	 });
		
		basfalia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (asfalia.isPlaying()) {
					asfalia.seekTo(0);
					asfalia.pause();
				} else {
					asfalia.start();
				}
			}
		});
		
		basfalia.setOnLongClickListener(new Button.OnLongClickListener(){	
	    	 
	         @Override
	         public boolean onLongClick(View v) {
	        	whatsong = 3;
				registerForContextMenu(basfalia);		    	 
	 	       return false;
	        }
	 });
		
		bkoritsaki.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (koritsaki.isPlaying()) {
					koritsaki.seekTo(0);
					koritsaki.pause();
				} else {
					koritsaki.start();
				}
			}
		});
		
		bkoritsaki.setOnLongClickListener(new Button.OnLongClickListener(){	
	    	 
	         @Override
	         public boolean onLongClick(View v) {
	        	whatsong = 4;
				registerForContextMenu(bkoritsaki);		    	 
	 	       return false;
	        }
	 });
		
		bpenixra.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (penixra.isPlaying()) {
					penixra.seekTo(0);
					penixra.pause();
				} else {
					penixra.start();
				}
			}
		});
		
		bpenixra.setOnLongClickListener(new Button.OnLongClickListener(){	
	    	 
	         @Override
	         public boolean onLongClick(View v) {
	        	whatsong = 5;
				registerForContextMenu(bpenixra);		    	 
	 	       return false;
	        }
	 });
		
		bplatipodia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (platipodia.isPlaying()) {
					platipodia.seekTo(0);
					platipodia.pause();
				} else {
					platipodia.start();
				}
			}
		});
		
		bplatipodia.setOnLongClickListener(new Button.OnLongClickListener(){	
	    	 
	         @Override
	         public boolean onLongClick(View v) {
	        	whatsong = 6;
				registerForContextMenu(bplatipodia);		    	 
	 	       return false;
	        }
	 });
		
		bputana.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (putana.isPlaying()) {
					putana.seekTo(0);
					putana.pause();
				} else {
					putana.start();
				}
			}
		});
		
		bputana.setOnLongClickListener(new Button.OnLongClickListener(){	
	    	 
	         @Override
	         public boolean onLongClick(View v) {
	        	whatsong = 7;
				registerForContextMenu(bputana);		    	 
	 	       return false;
	        }
	 });
		
		bsika.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (sika.isPlaying()) {
					sika.seekTo(0);
					sika.pause();
				} else {
					sika.start();
				}
			}
		});
		
		bsika.setOnLongClickListener(new Button.OnLongClickListener(){	
	    	 
	         @Override
	         public boolean onLongClick(View v) {
	        	whatsong = 8;
				registerForContextMenu(bsika);		    	 
	 	       return false;
	        }
	 });
		
		bpswmi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pswmi.isPlaying()) {
					pswmi.seekTo(0);
					pswmi.pause();
				} else {
					pswmi.start();
				}
			}
		});
		
		bpswmi.setOnLongClickListener(new Button.OnLongClickListener(){	
	    	 
	         @Override
	         public boolean onLongClick(View v) {
	        	whatsong = 9;
				registerForContextMenu(bpswmi);		    	 
	 	       return false;
	        }
	 });
		
		btoxotis.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (toxotis.isPlaying()) {
					toxotis.seekTo(0);
					toxotis.pause();
				} else {
					toxotis.start();
				}
			}
		});
		
		btoxotis.setOnLongClickListener(new Button.OnLongClickListener(){	
	    	 
	         @Override
	         public boolean onLongClick(View v) {
	        	// The last button sets 10, the highest value the save switches below handle.
	        	whatsong = 10;
				registerForContextMenu(btoxotis);		    	 
	 	       return false;
	        }
	 });
       
}
	
	// This is to download songs as Ringtone
		@Override
	    public void onCreateContextMenu(ContextMenu menu, View v,
	                                    ContextMenu.ContextMenuInfo menuInfo) {
			super.onCreateContextMenu(menu, v, menuInfo);
			// The menu is the same whichever button was pressed; the chosen clip is carried by
			// whatsong, not by the menu.
			menu.setHeaderTitle("SAVE AS:");
			
			// All three items take the pressed button's id as their item id, so they are told
			// apart only by their titles, which onContextItemSelected compares.
			menu.add(Menu.NONE, v.getId(), 0, "RINGTONE");
	        menu.add(Menu.NONE, v.getId(), 0, "NOTIFICATION");
	        menu.add(Menu.NONE, v.getId(), 0, "DOWNLOAD");
	        		
	 
	        menu.setHeaderIcon(R.drawable.save);
		}
	    
		/**
		 * Raw resource id of the clip to copy, set by the switch in whichever save branch runs.
		 * Since the menu only opens after a long press, whatsong is then between 1 and 10 and one
		 * case always assigns it.
		 */
		int Rsong;
		
	    @Override
	    public boolean onContextItemSelected(MenuItem item) {
	    	
			// Ringtone save: copy the clip into the public ringtones folder, register it with the
			// media store, then make it the default phone ringtone.
			if (item.getTitle() == "RINGTONE") {  
			    File ringtonedir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
				// The folder must exist before FileOutputStream can create a file inside it.
				if(!ringtonedir.exists()){   
					// If it doesn't exist then make it
					ringtonedir.mkdirs();   
				}  
				
				// The name depends only on whatsong, so saving the same clip again overwrites the
				// earlier file; for example, whatsong 7 gives "Greek TV eglimata7.mp3".
				File file = new File(ringtonedir, "Greek TV eglimata" + whatsong + ".mp3");
				try {
				   // Maps the button number to the same raw clip that button's player was created
				   // from in onCreate.
				   switch(whatsong) {
				    case 1:  
						Rsong = R.raw.eglimata_intro;
				    	break;	
				    case 2:  
						Rsong = R.raw.eglimata_soso_apeileis_emena;
				    	break;	
				    case 3:  
						Rsong = R.raw.eglimata_eimai_apo_tin_asfaleia;
				    	break;	
				    case 4:  
						Rsong = R.raw.eglimata_gennise_koritsaki;
				    	break;	
				    case 5:  
						Rsong = R.raw.eglimata_penixra_aigyptiaka;
				    	break;	
				    case 6:  
						Rsong = R.raw.eglimata_platipodia;
				    	break;	
				    case 7:  
						Rsong = R.raw.eglimata_putana;
				    	break;	
				    case 8:  
						Rsong = R.raw.eglimata_sika_skafi;
				    	break;	
				    case 9:  
						Rsong = R.raw.eglimata_to_pswmi_soy_trww;
				    	break;	
				    case 10:  
						Rsong = R.raw.eglimata_toxotis_eisai;
				    	break;	
				   }
					// Reads the clip into a buffer sized by available() and writes it in one call.
					// Try-with-resources closes both streams even when a step throws, and the
					// IOException then reaches the outer catch.
					try (InputStream is = getResources().openRawResource(Rsong);
					    OutputStream os = new FileOutputStream(file)) {
					    byte[] data = new byte[is.available()];
					    is.read(data);
					    os.write(data);
					}
				    
				    // Shown once the file is written, before the media store steps below run.
				    Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
				    ok.show();
				    
				    		    	
						// Asks the media scanner to index the new file so other apps can see it.
						sendBroadcast(new Intent(
								Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
						
						ContentValues values = new ContentValues();
						values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
						values.put(MediaStore.MediaColumns.TITLE, "GreekTV eglimata" + whatsong);
						values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
						values.put(MediaStore.Audio.Media.ARTIST, "tv series");
						// This copy is flagged as usable for ringtones and alarms, not as music or
						// a notification sound.
						values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
						values.put(MediaStore.Audio.Media.IS_ALARM, true);
						values.put(MediaStore.Audio.Media.IS_MUSIC, false);
						values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		
		
						// Picks the audio content uri that matches the storage volume the file's
						// path lies on.
						Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		
						// Insert it into the database
		
						this.getContentResolver().delete(
							uri, MediaStore.MediaColumns.DATA
							+ "=\"" + file.getAbsolutePath() + "\"",
							null);
						// The delete just before this removes any row already pointing at this
						// path, so saving the same clip twice leaves a single media entry. The
						// insert returns the new row's uri, which is then set as the default
						// ringtone.
						Uri newUri = this.getContentResolver().insert(uri, values);
						
						// Set it as ringtone
						RingtoneManager.setActualDefaultRingtoneUri(
							this,
							RingtoneManager.TYPE_RINGTONE,
							newUri);
		
						 Toast set = Toast.makeText(this, "Set As Ringtone", Toast.LENGTH_SHORT);
						 set.show();
						
				} catch (IOException e) {
					    
					// Only the file copy throws IOException here; the toast tells the user nothing
					// was saved, and the media store steps are skipped.
					Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
					    fail.show();
					}
				
			}
			else if (item.getTitle() == "NOTIFICATION") {  
			    // Same steps as the ringtone branch, but here the file goes to the notifications
			    // folder and its name starts with "GreekTV". It is flagged for notifications and
			    // alarms instead of ringtones, and it becomes the default notification sound.
			    File notificationdir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
				if(!notificationdir.exists()){   
					// If it doesn't exist then make it
					notificationdir.mkdirs();   
				}  
				
				// Same pattern as the ringtone name but with "GreekTV" and no space, so the two
				// saved copies of one clip have different names.
				File file = new File(notificationdir, "GreekTV eglimata" + whatsong + ".mp3");
				try {
				   switch(whatsong) {
				    case 1:  
						Rsong = R.raw.eglimata_intro;
				    	break;	
				    case 2:  
						Rsong = R.raw.eglimata_soso_apeileis_emena;
				    	break;	
				    case 3:  
						Rsong = R.raw.eglimata_eimai_apo_tin_asfaleia;
				    	break;	
				    case 4:  
						Rsong = R.raw.eglimata_gennise_koritsaki;
				    	break;	
				    case 5:  
						Rsong = R.raw.eglimata_penixra_aigyptiaka;
				    	break;	
				    case 6:  
						Rsong = R.raw.eglimata_platipodia;
				    	break;	
				    case 7:  
						Rsong = R.raw.eglimata_putana;
				    	break;	
				    case 8:  
						Rsong = R.raw.eglimata_sika_skafi;
				    	break;	
				    case 9:  
						Rsong = R.raw.eglimata_to_pswmi_soy_trww;
				    	break;	
				    case 10:  
						Rsong = R.raw.eglimata_toxotis_eisai;
				    	break;	
				   }
					try (InputStream is = getResources().openRawResource(Rsong);
					    OutputStream os = new FileOutputStream(file)) {
					    byte[] data = new byte[is.available()];
					    is.read(data);
					    os.write(data);
					}
				    
				    Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
				    ok.show();
				    
				    		    	
						sendBroadcast(new Intent(
								Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
						
						ContentValues values = new ContentValues();
						values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
						values.put(MediaStore.MediaColumns.TITLE, "GreekTV eglimata" + whatsong);
						values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
						values.put(MediaStore.Audio.Media.ARTIST, "tv series");
						// Unlike the ringtone copy, this one is marked as a notification sound and
						// not as a ringtone.
						values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
						values.put(MediaStore.Audio.Media.IS_ALARM, true);
						values.put(MediaStore.Audio.Media.IS_MUSIC, false);
						values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		
		
						Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		
						// Insert it into the database
		
						this.getContentResolver().delete(
							uri, MediaStore.MediaColumns.DATA
							+ "=\"" + file.getAbsolutePath() + "\"",
							null);
						Uri newUri = this.getContentResolver().insert(uri, values);
						
						// Set it as notification sound
						RingtoneManager.setActualDefaultRingtoneUri(
							this,
							RingtoneManager.TYPE_NOTIFICATION,
							newUri);
		
						 Toast set = Toast.makeText(this, "Set As Notification", Toast.LENGTH_SHORT);
						 set.show();
						
				} catch (IOException e) {
					    
					Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
					    fail.show();
					}
				
			}
			
			else if (item.getTitle() == "DOWNLOAD") {
				// Download save: only copies the clip into the public downloads folder. No folder
				// is created, no scan is requested and no default sound changes.
				File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
				
			    File file = new File(path, "Greek TV eglimata" + whatsong + ".mp3");
			    
			    try {
			    	  switch(whatsong) {
					    case 1:  
							Rsong = R.raw.eglimata_intro;
					    	break;	
					    case 2:  
							Rsong = R.raw.eglimata_soso_apeileis_emena;
					    	break;	
					    case 3:  
							Rsong = R.raw.eglimata_eimai_apo_tin_asfaleia;
					    	break;	
					    case 4:  
							Rsong = R.raw.eglimata_gennise_koritsaki;
					    	break;	
					    case 5:  
							Rsong = R.raw.eglimata_penixra_aigyptiaka;
					    	break;	
					    case 6:  
							Rsong = R.raw.eglimata_platipodia;
					    	break;	
					    case 7:  
							Rsong = R.raw.eglimata_putana;
					    	break;	
					    case 8:  
							Rsong = R.raw.eglimata_sika_skafi;
					    	break;	
					    case 9:  
							Rsong = R.raw.eglimata_to_pswmi_soy_trww;
					    	break;	
					    case 10:  
							Rsong = R.raw.eglimata_toxotis_eisai;
					    	break;	
					   }
			    	try (InputStream is = getResources().openRawResource(Rsong);
				 	    OutputStream os = new FileOutputStream(file)) {
				 	    byte[] data = new byte[is.available()];
				 	    is.read(data);
				 	    os.write(data);
			    	}
			 	    // Reached only when the copy finished without an IOException.
			 	    Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
			 	    ok.show();
				} catch (IOException e) {
				    
					Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
				    fail.show();
					}
			    
			  }
	               
	        // Returns false in every branch, so the selection is reported as not consumed.
	        return false;
	    }

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// The base call runs first; the menu's items then come from the k_menu resource.
			super.onCreateOptionsMenu(menu);
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.k_menu, menu);
			// Returning true makes the inflated menu visible.
			return true;
		}
		
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			  // Each handled id returns true; any other id falls through to the false at the end.
			  switch (item.getItemId()) {
			  case R.id.exit:
			  {  
				  // Finishes this screen and also sends the whole task to the background, rather
				  // than just returning to the previous screen.
				  this.finish(); 
				  moveTaskToBack(true); 
				  return true;
			  }
		      case R.id.contact: {
		    	    // Builds a plain-text send intent with a fixed recipient, subject and body
		    	    // hint, and lets the user choose an app to handle it.
		    	    Intent emailme = new Intent(android.content.Intent.ACTION_SEND);
		     		emailme.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"support@greektv-sounds.example"});
		     		emailme.putExtra(android.content.Intent.EXTRA_SUBJECT, "GreeK TV Support");
		     		emailme.setType("text/plain");
		     		emailme.putExtra(android.content.Intent.EXTRA_TEXT, "Please include your phone model in the email");
		     		startActivity(emailme);
		     		return true;
		     		}
		      case R.id.info: {
		    		// Starts whichever activity declares this custom action in its intent filter.
		    		startActivity(new Intent("elravex.co.nf.ABOUT"));
				return true;
		      	}
		      case R.id.web: {
	    		  // Opens this clip group's web page in any app that can view the uri.
	    		  Uri uri = Uri.parse("http://greektv-sounds.example/seires/eglimata");
	    		  startActivity(new Intent(Intent.ACTION_VIEW, uri));
    		      return true;
		      }}
			

			// Ids not handled above return false, so normal menu processing continues.
			return false;
		}
		
		@Override
	 	  public void onDestroy() {
	 	    // Destroy the AdView.
	 	    if (adView != null) {
	 	      // Releases the banner before the activity goes away; the null check covers the case
	 	      // where onCreate did not get as far as creating it.
	 	      adView.destroy();
	 	    }
	 	    // Each clip's player is released with the screen; this also stops a clip still playing.
	 	    intro.release();
	 	    apeileis.release();
	 	    asfalia.release();
	 	    koritsaki.release();
	 	    penixra.release();
	 	    platipodia.release();
	 	    putana.release();
	 	    sika.release();
	 	    pswmi.release();
	 	    toxotis.release();
	 	    // The base class call comes last, after the screen's own resources are freed.
	 	    super.onDestroy();
	 	  }

}
