/*
 * Plays five bundled audio clips, one per button, and on a long press saves the chosen clip to
 * shared storage as a file, a ringtone or a notification sound. The long-click listeners record
 * the clip's index in whatsong. onContextItemSelected then maps that index to a raw resource,
 * copies it out and, for ringtone or notification, adds it to the media store and makes it the
 * default. The players are created in onCreate and released in onDestroy. An options menu opens a
 * web page, an about screen, an email form or exits.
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

public class stavloi extends Activity{
	private AdView adView;


	MediaPlayer intro;
	MediaPlayer pappou;
	MediaPlayer poihma;
	MediaPlayer stegastiko;
	MediaPlayer tatouaz;
	/**
	 * 0 until the first long press. Each long-click listener sets it to 1–5 before the menu opens,
	 * and the save branches use it to choose the resource and name the file. For example, a long
	 * press on the fifth button gives 5.
	 */
	int whatsong = 0;
	/**
	 * Raw resource id chosen by the switch in each save branch just before the resource is opened.
	 */
	int Rsong;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stavloi);

		

	    // Create the adView
	    adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID"); //Publisher ID

	    // Look up the layout that holds the ad
	    LinearLayout layout = (LinearLayout)findViewById(R.id.stavloi);

	    // Add the adView to it
	    layout.addView(adView);

	    // Initiate a generic request to load it with an ad
	    adView.loadAd(new AdRequest());
		
		//sound
		intro =  MediaPlayer.create(this,R.raw.stavloi_intro);
		// Each clip has its own player, so tapping one button never stops a clip started by
		// another.
		pappou = MediaPlayer.create(this,R.raw.stavloi_pappoy);
		poihma = MediaPlayer.create(this,R.raw.stavloi_poihma);
		stegastiko = MediaPlayer.create(this,R.raw.stavloi_stegastiko);
		tatouaz = MediaPlayer.create(this,R.raw.stavloi_tatouaz);
		//findbuttons
				Button bintro = (Button) findViewById(R.id.bstavloi1);
				// The five button ids map one-to-one onto the players in the order they were
				// created.
				Button bpappou = (Button) findViewById(R.id.bstavloi2);
				Button bpoihma = (Button) findViewById(R.id.bstavloi3);
				Button bstegastiko = (Button) findViewById(R.id.bstavloi4);
				Button btatouaz = (Button) findViewById(R.id.bstavloi5);
		//button listeners
				bintro.setOnClickListener(new View.OnClickListener() {
					//intro
					
					@Override
					public void onClick(View v) {
						// A tap while playing rewinds to the start before pausing, so the next tap
						// plays the clip from the beginning instead of resuming midway.
						if(intro.isPlaying()){
							intro.seekTo(0);
							intro.pause();
						}
						else intro.start();
						
					}
				});
				bintro.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						// The index must be set before the menu opens, because the context menu
						// itself does not say which clip was pressed.
						whatsong=1;
						registerForContextMenu(bintro);
						// Returning false leaves the long press unconsumed, so the view goes on to
						// open the context menu registered just above.
						return false;
					}
				});
				bpappou.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(pappou.isPlaying()){
							pappou.seekTo(0);
							pappou.pause();
						}
						else pappou.start();
						
					}
				});
				bpappou.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						whatsong=2;
						registerForContextMenu(bpappou);
						return false;
					}
				});
				

				bpoihma.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(poihma.isPlaying()){
							poihma.seekTo(0);
							poihma.pause();
						}
						else poihma.start();
						
					}
				});
				bpoihma.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						whatsong=3;
						registerForContextMenu(bpoihma);
						return false;
					}
				});
				bstegastiko.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(stegastiko.isPlaying()){
							stegastiko.seekTo(0);
							stegastiko.pause();
						}
						else stegastiko.start();
						
					}
				});
				bstegastiko.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						whatsong=4;
						registerForContextMenu(bstegastiko);
						return false;
					}
				});
				btatouaz.setOnClickListener(new View.OnClickListener() {
	
					//tatouatz
					
					@Override
					public void onClick(View v) {
						if(tatouaz.isPlaying()){
							tatouaz.seekTo(0);
							tatouaz.pause();
						}
						else tatouaz.start();
						
					}
				});
				btatouaz.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						whatsong=5;
						registerForContextMenu(btatouaz);
						return false;
					}
				});
				
				
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {

		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("SAVE AS:");
		// All three items reuse the pressed button's id as their item id. onContextItemSelected
		// therefore tells them apart only by title, so these strings must match the ones it
		// compares.
		menu.add(0, v.getId(), 0, "RINGTONE");
		menu.add(0, v.getId(), 0, "NOTIFICATION");
		menu.add(0, v.getId(), 0, "DOWNLOAD");
		menu.setHeaderIcon(R.drawable.save);
	}
	@Override
	public boolean onContextItemSelected(MenuItem item) {

		// Branches on the item title. Each save branch repeats the same copy steps and differs in
		// target folder, file name and media-store flags.
		if (item.getTitle() == "RINGTONE") {
			File sdCard = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
			// Creates the public ringtones folder when absent so the FileOutputStream below can
			// create the file.
			if (!sdCard.exists()) {
				sdCard.mkdirs();
			}

			// With whatsong 2 this writes "Greek TV stavloi2.mp3". The notification branch drops
			// the space after "Greek", so the two saves produce differently named files.
			File file = new File(sdCard, "Greek TV stavloi" + whatsong + ".mp3");


			try {
				// Indices 1–5 follow the same button order as the long-click listeners.
				switch(whatsong){
				case 1:
					Rsong = R.raw.stavloi_intro;
					break;
				case 2:
					Rsong = R.raw.stavloi_pappoy;
					break;
				case 3:
					Rsong = R.raw.stavloi_poihma;
					break;
				case 4:
					Rsong = R.raw.stavloi_stegastiko;
					break;
				case 5:
					Rsong = R.raw.stavloi_tatouaz;
					break;
				}
				// Try-with-resources closes both streams even if the copy throws. Any IOException
				// skips the rest of the branch and shows the failure toast instead.
				try (InputStream is = getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file)) {
					// The buffer is sized from available() and filled by a single read, then
					// written in one call.
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}

				Toast ok = Toast.makeText(this, "Successfully Downloaded",
						Toast.LENGTH_SHORT);
				ok.show();

				// Asks the media scanner to index the new file so it shows up in other apps.
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						Uri.fromFile(file)));
				// Marks the entry as a ringtone and alarm, but not as music or a notification, so
				// it is offered in ringtone pickers.
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, "GreekTV stavloi"
						+ whatsong );
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.AudioColumns.ARTIST, "tv series");
				values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
				values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
				values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
				values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
	 
				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
				// Removes any row already pointing at this path, so saving the same clip twice
				// does not leave duplicate media-store entries.
				getContentResolver().delete(uri,MediaStore.MediaColumns.DATA + "=\""+ file.getAbsolutePath() + "\"",null);
				Uri ringtoneUri = getContentResolver().insert(uri, values);
				// The URI returned by the insert becomes the device's default ringtone.
				RingtoneManager.setActualDefaultRingtoneUri(this , RingtoneManager.TYPE_RINGTONE, ringtoneUri);
				Toast set = Toast.makeText(this, "Set As Ringtone",Toast.LENGTH_SHORT);
				set.show();

			} catch (IOException e) {
				Toast fail = Toast.makeText(this, "Download Failed",
						Toast.LENGTH_SHORT);
				fail.show();
			}
		}
		else if (item.getTitle() == "NOTIFICATION") {
			File sdCard = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
			if (!sdCard.exists()) {
				sdCard.mkdirs();
			}

			File file = new File(sdCard, "GreekTV stavloi" + whatsong + ".mp3");


			try {
				switch(whatsong){
				case 1:
					Rsong = R.raw.stavloi_intro;
					break;
				case 2:
					Rsong = R.raw.stavloi_pappoy;
					break;
				case 3:
					Rsong = R.raw.stavloi_poihma;
					break;
				case 4:
					Rsong = R.raw.stavloi_stegastiko;
					break;
				case 5:
					Rsong = R.raw.stavloi_tatouaz;
					break;
				}
				try (InputStream is = getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}

				Toast ok = Toast.makeText(this, "Successfully Downloaded",
						Toast.LENGTH_SHORT);
				ok.show();

				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						Uri.fromFile(file)));
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, "GreekTV stavloi"
						+ whatsong );
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.AudioColumns.ARTIST, "tv series");
				// Same steps as the ringtone branch, but the notification flag is set and the
				// ringtone flag is not, and the result becomes the default notification sound.
				values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false);
				values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
				values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
				values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
	 
				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
				getContentResolver().delete(uri,MediaStore.MediaColumns.DATA + "=\""+file.getAbsolutePath() + "\"",null);
				Uri notifUri = getContentResolver().insert(uri, values);
				RingtoneManager.setActualDefaultRingtoneUri(this , RingtoneManager.TYPE_NOTIFICATION, notifUri);
				Toast set = Toast.makeText(this, "Set As Notification",Toast.LENGTH_SHORT);
				set.show();
			} catch (IOException e) {
				Toast fail = Toast.makeText(this, "Download Failed",
						Toast.LENGTH_SHORT);
				fail.show();

			}
		}
		else if (item.getTitle() == "DOWNLOAD") {
			// Download only copies the file. It does not create the folder, notify the scanner or
			// touch the media store.
			File sdCard = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

			File file = new File(sdCard, "Greek TV stavloi" + whatsong + ".mp3");
			
			try {
				switch(whatsong){
				case 1:
					Rsong = R.raw.stavloi_intro;
					break;
				case 2:
					Rsong = R.raw.stavloi_pappoy;
					break;
				case 3:
					Rsong = R.raw.stavloi_poihma;
					break;
				case 4:
					Rsong = R.raw.stavloi_stegastiko;
					break;
				case 5:
					Rsong = R.raw.stavloi_tatouaz;
					break;
				}
				try (InputStream is = getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}

				Toast ok = Toast.makeText(this, "Successfully Downloaded",
						Toast.LENGTH_SHORT);
				ok.show();
			} catch (IOException e) {
				Toast fail = Toast.makeText(this, "Download Failed",
						Toast.LENGTH_SHORT);
				fail.show();

			}
				}
		// Returns false after any of the branches above.
		return false;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		// Returning true afterwards makes the inflated menu visible.
		inflater.inflate(R.menu.k_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.web:
	        Uri uri = Uri.parse("http://greektv.example/seires/stavloi");
	        // Hands the page URL to whichever app handles ACTION_VIEW.
	        startActivity(new Intent(Intent.ACTION_VIEW,uri));
	        return true;
		case R.id.info:
			// Starts the about screen by its action string rather than by class.
			startActivity(new Intent("elravex.co.nf.ABOUT"));
			return true;
		case R.id.contact:
			// The chooser gets a prefilled recipient, subject and plain-text body asking for the
			// phone model.
			Intent emailme = new Intent(Intent.ACTION_SEND);
			emailme.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { "support@greektv.example" });
			emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
			emailme.setType("text/plain");
			emailme.putExtra(android.content.Intent.EXTRA_TEXT,
					"Please include your phone model in the email");
			startActivity(emailme);
			return true;

		case R.id.exit:
			// Finishing and moving the task to the back ends this screen and sends the app behind
			// other tasks.
			finish();
			moveTaskToBack(true);
			return true;

		default:
			// Unknown item ids are reported as unhandled.
			return false;
		}

	}
	

		 @Override
		  public void onDestroy() {
		    // Destroy the AdView.
		    if (adView != null) {
		      // The banner is destroyed only if it was created, hence the null check.
		      adView.destroy();
		    }
		    // Each clip's player is released with the screen; this also stops a clip still playing.
		    intro.release();
		    pappou.release();
		    poihma.release();
		    stegastiko.release();
		    tatouaz.release();
		    // The parent's onDestroy runs last, after the ad and every player have been released.
		    super.onDestroy();
		  }
	}
