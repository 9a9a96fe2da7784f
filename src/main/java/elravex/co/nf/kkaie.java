/*
 * Shows a screen of nine buttons, each tied to one MediaPlayer built in onCreate, with a banner ad
 * added to the same layout. A short click toggles its clip: a playing clip is rewound and paused,
 * a stopped one starts. A long click stores the clip's number 1 to 9 in whatsong and registers
 * that button for a context menu. The menu handler then reads whatsong to copy the matching
 * resource into the Ringtones, Notifications or Downloads folder, and for the first two it adds
 * the copy to the media store and sets it as the default sound. The options menu opens other
 * screens or closes this one, and onDestroy releases the ad and the nine players.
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

/**
 * Players and the chosen clip are fields, so the click listeners, the menu handlers and onDestroy
 * all work on the same objects.
 */
public class kkaie extends Activity {
 
	/**
	 * Each player is created once in onCreate and reused on every click; none is released before
	 * onDestroy.
	 */
	MediaPlayer intro;
	MediaPlayer cup;
	MediaPlayer den;
	MediaPlayer pososta;
	MediaPlayer skizei;
	MediaPlayer ala;
	MediaPlayer leipei;
	MediaPlayer tsoutsou;
	MediaPlayer zilia;
    /**
     * Clip number set by the most recent long click, from 1 to 9; it stays 0 until the first long
     * click. onContextItemSelected maps it to a resource and puts it in the saved file's name, so
     * the menu acts on whichever button was long-pressed last.
     */
    int whatsong = 0;
	private AdView adView;
    
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kkaie);
		
		// The ad view is built in code and appended to the layout found by id, then an ad request
		// starts loading into it.
		this.adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
 		LinearLayout layout = (LinearLayout)findViewById(R.id.kkaie);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		
		// MediaPlayer.create returns players that are already prepared, so the click handlers only
		// need start, pause and seekTo.
		intro = MediaPlayer.create(this, R.raw.konstantinou_k_elenis_intro);
		cup = MediaPlayer.create(this, R.raw.konstantinou_k_elenis_cup_of_tea_mi_xesw);
		den = MediaPlayer.create(this, R.raw.konstantinou_k_elenis_de_mporw_na_milisw);
		pososta = MediaPlayer.create(this, R.raw.konstantinou_k_elenis_pososta_sygrammatos);
		skizei = MediaPlayer.create(this, R.raw.konstantinou_k_elenis_skizei_to_vraki);
		ala = MediaPlayer.create(this, R.raw.konstantinou_k_elenis_spaghetti_ala_vongole);
		leipei = MediaPlayer.create(this, R.raw.konstantinou_k_elenis_ti_moy_leipei);
		tsoutsou = MediaPlayer.create(this, R.raw.konstantinou_k_elenis_tsoutsou_feretze);
		zilia = MediaPlayer.create(this, R.raw.konstantinou_k_elenis_zhleia_matina);
		
		// Declared final because the long-click listeners below pass their own button to
		// registerForContextMenu.
		final Button bintro = (Button) findViewById(R.id.bkkaie1);
		final Button bcup = (Button) findViewById(R.id.bkkaie2);
		final Button bden = (Button) findViewById(R.id.bkkaie3);
		final Button bpososta = (Button) findViewById(R.id.bkkaie4);
		final Button bskizei = (Button) findViewById(R.id.bkkaie5);
		final Button bala = (Button) findViewById(R.id.bkkaie6);
		final Button bleipei = (Button) findViewById(R.id.bkkaie7);
		final Button btsoutsou = (Button) findViewById(R.id.bkkaie8);
		final Button bzilia = (Button) findViewById(R.id.bkkaie9);
		
		bintro.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Rewinding before pausing makes this a stop, not a pause: the next click plays
				// the clip from the beginning instead of resuming where it was.
				if (intro.isPlaying()){
					intro.seekTo(0);
					intro.pause();
				} else{
					intro.start();
				}
			}

		}); 
		
		// Registering happens on the long click itself; returning false lets the view carry on
		// with its own long-click handling, which opens the context menu just registered.
		bintro.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// Number 1 selects the intro resource in each switch of onContextItemSelected.
				whatsong=1;
				registerForContextMenu(bintro);
				return false;
			}
		});

		// Same stop-or-start toggle as the first button, for the second player.
		bcup.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (cup.isPlaying()){
					cup.seekTo(0);
					cup.pause();
				} else{
					cup.start();
				}
			}

			
		});
		
		// Records clip 2 before the menu opens, so a later save copies this button's clip.
		bcup.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				whatsong=2;
				registerForContextMenu(bcup);
				return false;
			}
		});
		
		bden.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (den.isPlaying()){
					den.seekTo(0);
					den.pause();
				} else{
					den.start();
				}
			}
		
		});
		
		bden.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// Records clip 3; a save then writes a file whose name ends in 3.
				whatsong=3;
				registerForContextMenu(bden);
				return false;
			}
		});
		
		bpososta.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (pososta.isPlaying()){
					pososta.seekTo(0);
					pososta.pause();
				} else{
					pososta.start();
				}
			}
		
		});
				
		bpososta.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				whatsong=4;
				registerForContextMenu(bpososta);
				return false;
			}
		});
		
		// Each button toggles only its own player, so several clips can play at the same time.
		bskizei.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (skizei.isPlaying()){
					skizei.seekTo(0);
					skizei.pause();
				} else{
					skizei.start();
				}
			}
		
		});
		
		bskizei.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				whatsong=5;
				registerForContextMenu(bskizei);
				return false;
			}
		});
		
		bala.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (ala.isPlaying()){
					ala.seekTo(0);
					ala.pause();
				} else{
					ala.start();
				}
			}
		});
		
		bala.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				whatsong=6;
				registerForContextMenu(bala);
				return false;
			}
		});
		
		bleipei.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (leipei.isPlaying()){
					leipei.seekTo(0);
					leipei.pause();
				} else{
					leipei.start();
				}
			}
			
		});
		
		bleipei.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				whatsong=7;
				registerForContextMenu(bleipei);
				return false;
			}
		});
				
		btsoutsou.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (tsoutsou.isPlaying()){
					tsoutsou.seekTo(0);
					tsoutsou.pause();
				} else{
					tsoutsou.start();
				}
			}

		});
		
		btsoutsou.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// Records clip 8 for the save menu.
				whatsong=8;
				
				registerForContextMenu(btsoutsou);
				return false;
			}
		});
		
		bzilia.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (zilia.isPlaying()){
					zilia.seekTo(0);
					zilia.pause();
				} else{
					zilia.start();
				}
			}

		});
		
		bzilia.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// Clip 9 is the highest number any switch case handles.
				whatsong=9;
				registerForContextMenu(bzilia);
				return false;
			}
		});
	}

	/**
	 * Builds the same three-item menu for every registered button. Each item gets the pressed
	 * button's id as its item id, but the handler below tells items apart by title and takes the
	 * clip from whatsong, not from that id.
	 */
	@Override
	public void onCreateContextMenu (ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("SAVE AS:");
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "RINGTONE"); 
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "NOTIFICATION"); 
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "DOWNLOAD"); 
		menu.setHeaderIcon(R.drawable.save);
	}
	
	/**
	 * Resource chosen by the switch in onContextItemSelected. As a field it keeps its last value,
	 * so when whatsong matches no case the previous save's resource is used again (0 before any
	 * save).
	 */
	int Rsong;
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		// Compared with == against the same string literals passed to menu.add; the branch decides
		// the target folder, the media store flags and which default sound is set.
		if (item.getTitle()=="RINGTONE"){
			        // Make sure the Ringtones directory is created
			    File path2 = Environment
			    .getExternalStoragePublicDirectory( Environment.DIRECTORY_RINGTONES);
			    // mkdirs also creates any missing parent folders. Its result is not checked; if
			    // the folder is still missing, opening the file below throws an IOException that
			    // the catch reports.
			    if (!path2.exists()){
			    	path2.mkdirs();
			    }
				// The name carries the clip number, so saving the same clip again overwrites the
				// earlier copy; clip 3, for example, becomes "Greek TV kkaie3.mp3".
				File file2 = new File(path2 , "Greek TV kkaie" + whatsong + ".mp3");
				        try 
				        {
							// Maps the clip number to the same resource its player was created
							// from in onCreate.
							switch (whatsong){
							case 1: Rsong=R.raw.konstantinou_k_elenis_intro;
							break;
							case 2: Rsong=R.raw.konstantinou_k_elenis_cup_of_tea_mi_xesw;
							break;
							case 3: Rsong=R.raw.konstantinou_k_elenis_de_mporw_na_milisw;
							break;
							case 4: Rsong=R.raw.konstantinou_k_elenis_pososta_sygrammatos;
							break;
							case 5: Rsong=R.raw.konstantinou_k_elenis_skizei_to_vraki;
							break;
							case 6: Rsong=R.raw.konstantinou_k_elenis_spaghetti_ala_vongole;
							break;
							case 7: Rsong=R.raw.konstantinou_k_elenis_ti_moy_leipei;
							break;
							case 8: Rsong=R.raw.konstantinou_k_elenis_tsoutsou_feretze;
							break;
							case 9: Rsong=R.raw.konstantinou_k_elenis_zhleia_matina;
							break;
							}
							// Both streams are closed when this block ends, even on an exception.
							// The buffer is sized from is.available() and filled by a single read,
							// then written out in one call.
							try (InputStream is = this.getResources ().openRawResource (Rsong);
					            OutputStream os = new FileOutputStream (file2)) {
					            byte[] data = new byte[is.available ()];
	
					            is.read (data);
					            os.write (data);
							}
				            // Shown once the copy has completed and before the media store is
				            // updated.
				            Toast ok = Toast.makeText(kkaie.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
				            ok.show();
				            
				           //Tell the media scanner about the new file so that it is
				            // immediately available to the user.
				            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				                    Uri.fromFile(file2)));
				            
				            // Insert it into the database
				            ContentValues values = new ContentValues();
	
				            // Describes the copy for the media store: its path, a title with the
				            // clip number, an audio MIME type, and flags marking it usable as a
				            // ringtone and alarm but not as music or a notification.
				            values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
				            values.put(MediaStore.MediaColumns.TITLE, "GreekTV kkaie" + whatsong);
				            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				            values.put(MediaStore.Audio.Media.ARTIST, "tv series");
				            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				            values.put(MediaStore.Audio.Media.IS_ALARM, true);
				            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	
				            // The content URI is picked from the file path. Any existing row for
				            // that same path is deleted first, so overwriting a clip saved earlier
				            // does not leave two rows for one file.
				            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2.getAbsolutePath());
				            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?",
				                new String[] { file2.getAbsolutePath() });
				            // The URI of the newly inserted row is what the next call makes the
				            // default sound.
				            Uri newUri = getContentResolver().insert(uri, values);
	
				           // Changes the phone's default ringtone setting, not just a setting of
				           // this app.
				           RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
				            Toast set = Toast.makeText(kkaie.this, "Set As Ringtone", Toast.LENGTH_SHORT);
				            set.show();
				            
				} catch (IOException e) 
				{
				// Reached when the file cannot be opened, read or written; the media store steps
				// after the copy are skipped.
				final Toast fail = Toast.makeText (this, "Download Failed", Toast.LENGTH_SHORT);
					fail.show();		            
					
				}
		}
		
		
		else if (item.getTitle()=="NOTIFICATION"){
					        // Make sure the Notifications directory is created
					    File path2 = Environment
					    .getExternalStoragePublicDirectory( Environment.DIRECTORY_NOTIFICATIONS);
					    // Same folder check as the ringtone branch, here for the public
					    // Notifications folder.
					    if (!path2.exists()){
					    	path2.mkdirs();
					    }
						// This name has no space after Greek; clip 3 becomes "GreekTV kkaie3.mp3".
						File file2 = new File(path2 , "GreekTV kkaie" + whatsong + ".mp3");
						        try 
						        {
									// Same number-to-resource mapping as the ringtone branch.
									switch (whatsong){
									case 1: Rsong=R.raw.konstantinou_k_elenis_intro;
									break;
									case 2: Rsong=R.raw.konstantinou_k_elenis_cup_of_tea_mi_xesw;
									break;
									case 3: Rsong=R.raw.konstantinou_k_elenis_de_mporw_na_milisw;
									break;
									case 4: Rsong=R.raw.konstantinou_k_elenis_pososta_sygrammatos;
									break;
									case 5: Rsong=R.raw.konstantinou_k_elenis_skizei_to_vraki;
									break;
									case 6: Rsong=R.raw.konstantinou_k_elenis_spaghetti_ala_vongole;
									break;
									case 7: Rsong=R.raw.konstantinou_k_elenis_ti_moy_leipei;
									break;
									case 8: Rsong=R.raw.konstantinou_k_elenis_tsoutsou_feretze;
									break;
									case 9: Rsong=R.raw.konstantinou_k_elenis_zhleia_matina;
									break;
									}
									// Same single-buffer copy as above, written to the
									// Notifications folder.
									try (InputStream is = this.getResources ().openRawResource (Rsong);
							            OutputStream os = new FileOutputStream (file2)) {
							            byte[] data = new byte[is.available ()];
			
							            is.read (data);
							            os.write (data);
									}
						            Toast ok = Toast.makeText(kkaie.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
						            ok.show();
						            
						           //Tell the media scanner about the new file so that it is
						            // immediately available to the user.
						            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						                    Uri.fromFile(file2)));
						            
						            // Insert it into the database
						            ContentValues values = new ContentValues();
			
						            // Differs from the ringtone branch only in its flags:
						            // notification is true and ringtone false, while alarm stays
						            // true.
						            values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
						            values.put(MediaStore.MediaColumns.TITLE, "GreekTV kkaie" + whatsong);
						            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
						            values.put(MediaStore.Audio.Media.ARTIST, "tv series");
						            values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
						            values.put(MediaStore.Audio.Media.IS_ALARM, true);
						            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
						            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
			
						            // Removing any older row for this path first keeps one media
						            // store entry per saved file.
						            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2.getAbsolutePath());
						            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?",
						                new String[] { file2.getAbsolutePath() });
						            Uri newUri = getContentResolver().insert(uri, values);
			
						  // Makes the inserted entry the default notification sound.
						  RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
						            Toast set = Toast.makeText(kkaie.this, "Set As Notification", Toast.LENGTH_SHORT);
						            set.show();
						            
						} catch (IOException e) 
						{
						// Only an IOException from the copy lands here.
						final Toast fail = Toast.makeText (this, "Download Failed", Toast.LENGTH_SHORT);
							fail.show();		            
						}
					    
					}
					
		else if (item.getTitle()=="DOWNLOAD"){
     		
				    // Unlike the other two branches, this folder is not created first, and the
				    // copy is neither scanned nor added to the media store.
				    File path = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS);
					// Same name as a ringtone copy of the same clip, but in a different folder, so
					// the two do not collide.
					File file = new File(path , "Greek TV kkaie" + whatsong +".mp3");
			        try 
			        {
			            // Same mapping as in the other branches.
			            switch (whatsong){
			            	case 1: Rsong=R.raw.konstantinou_k_elenis_intro;
							break;
							case 2: Rsong=R.raw.konstantinou_k_elenis_cup_of_tea_mi_xesw;
							break;
							case 3: Rsong=R.raw.konstantinou_k_elenis_de_mporw_na_milisw;
							break;
							case 4: Rsong=R.raw.konstantinou_k_elenis_pososta_sygrammatos;
							break;
							case 5: Rsong=R.raw.konstantinou_k_elenis_skizei_to_vraki;
							break;
							case 6: Rsong=R.raw.konstantinou_k_elenis_spaghetti_ala_vongole;
							break;
							case 7: Rsong=R.raw.konstantinou_k_elenis_ti_moy_leipei;
							break;
							case 8: Rsong=R.raw.konstantinou_k_elenis_tsoutsou_feretze;
							break;
							case 9: Rsong=R.raw.konstantinou_k_elenis_zhleia_matina;
							break;
			            }
			            // Copies the clip with the same single-buffer read and write as the other
			            // branches.
			            try (InputStream is = this.getResources ().openRawResource (Rsong);
				            OutputStream os = new FileOutputStream (file)) {
				            byte[] data = new byte[is.available ()];

				            is.read (data);
				            os.write (data);
			            }
			            Toast ok = Toast.makeText(kkaie.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
			            ok.show();
			            
			} catch (IOException e) 
			{
			// Shown when the Downloads file cannot be opened or written.
			final Toast fail = Toast.makeText (this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();		            
				
			}
 		}
			   
	 // Every item, handled or not, returns false, so the selection is reported as unhandled and
	 // the framework may pass it on.
	 return false;
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Inflating into the menu passed in adds the items to whatever the super call already put
		// there.
		MenuInflater inflater = getMenuInflater();
	    //Inflate the menu file
		inflater.inflate(R.menu.k_menu, menu);
	    // Returning true is what makes the options menu appear.
	    return true;
	}
  
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Each handled id returns true; any other id falls through to false below.
	    switch (item.getItemId()) {
	    case R.id.info:
	    	// Started by an action string rather than a class, so some activity must declare that
	    	// action in its intent filter, or startActivity throws ActivityNotFoundException.
	    	final Intent elravex = new Intent("elravex.co.nf.ABOUT");
		    startActivity(elravex);
		    return true; //did handle this action
	    case R.id.web:
	    	final Uri uri = Uri.parse("http://seires.example/seires/kkaie");
	    	// The page opens in whatever app handles viewing that URI.
	    	startActivity(new Intent(Intent.ACTION_VIEW, uri)); //opens a web browser
	    	return true; //did handle this action
	    case R.id.contact:
			
			    	 // ACTION_SEND with a text/plain type lets the user pick any app that can send
			    	 // text; recipient, subject and body arrive prefilled as extras.
			    	 Intent emailme = new Intent(Intent.ACTION_SEND) ;
			    	 emailme.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@seires.example"});
			  	     emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support") ; 
					 emailme.setType("text/plain");
					 emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
					 startActivity(emailme);
							    	 
						
		    return true; //did handle this action
	    case R.id.exit:
	    		// finish ends this screen, and moveTaskToBack then sends the whole task to the
	    		// background, so the user lands outside the app rather than on an earlier screen
	    		// of the task.
	    		finish();
	    		moveTaskToBack(true);
	            return true; 
	    }
	    return false; //did not handle this action
	}
			
	@Override
	public void onDestroy() {
        // Destroying the ad view ends its loading and refreshing before the activity goes away.
        if (adView != null) {
            adView.destroy();
        }
        // Each clip's player is released with the screen; this also stops a clip still playing.
        intro.release();
        cup.release();
        den.release();
        pososta.release();
        skizei.release();
        ala.release();
        leipei.release();
        tsoutsou.release();
        zilia.release();
        // The super call runs last, after this screen's own resources have been freed.
        super.onDestroy();
    }

}
