/*
 * Plays four bundled audio clips from four buttons, shows a banner ad, and lets the user save a
 * clip as a ringtone, a notification sound or a plain download. A short press toggles that clip's
 * player. A long press stores the clip's number in whatsong and opens a context menu;
 * onContextItemSelected then maps that number to a raw resource and copies it to public storage.
 * For the first two menu choices it also registers the file with the media store and makes it the
 * default sound. The options menu opens a web page, an about screen or an email draft, or leaves
 * the screen, and onDestroy frees the ad and all four players.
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

public  class xarites extends Activity{

	/**
	 * Raw resource id of the clip being saved, set from whatsong in each save branch just before
	 * the resource is opened.
	 */
	int Rsong;
	/**
	 * Number of the last long-pressed button, 1 to 4 in button order; it picks both the saved clip
	 * and the number in the output file name, and stays 0 until the first long press.
	 */
	int whatsong=0;
	// admob
	  private AdView adView;

	/**
	 * One player per clip, created in onCreate and released in onDestroy, so each clip is toggled
	 * on its own and several can play at once.
	 */
	MediaPlayer intro;
	MediaPlayer efta;
	MediaPlayer lakis;
	MediaPlayer pontiko;

	/**
	 * Builds the ad banner inside the layout's LinearLayout, creates the four players, and wires
	 * each button to its player for short presses and to the save menu for long presses.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xarites);
		
		// admob
        // Create the adView
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

        // Lookup the LinearLayout that holds the ad
        LinearLayout layout = (LinearLayout)findViewById(R.id.xarites);

        // Add the adView to it
        layout.addView(adView);

        // Initiate a generic request to load it with an ad
        adView.loadAd(new AdRequest());

		 //songs
		intro=MediaPlayer.create(this,R.raw.xarites_intro);
		efta=MediaPlayer.create(this,R.raw.xarites_eftaminitiko);
		lakis=MediaPlayer.create(this,R.raw.xarites_lakis);
		pontiko=MediaPlayer.create(this,R.raw.xarites_pontikofarmako);
		// Buttons 1 to 4 map to intro, efta, lakis and pontiko; the same order gives the whatsong
		// values set below.
		Button bintro=(Button)findViewById(R.id.bxarites1);
		Button befta=(Button)findViewById(R.id.bxarites2);
		Button blakis=(Button)findViewById(R.id.bxarites3);
		Button bpontiko=(Button)findViewById(R.id.bxarites4);

		// A press while playing rewinds to the start and pauses, so the next press plays from the
		// beginning rather than resuming; a press while stopped starts the clip.
		bintro.setOnClickListener(new OnClickListener() {
			public void onClick (View v) {
				if(intro.isPlaying()){
					intro.seekTo(0);
					intro.pause();
				}
				else{
					intro.start();
				}
			}
		});

		// whatsong must be set here, before the menu is built, because onContextItemSelected reads
		// it to know which clip to save.
		bintro.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				whatsong=1;
				xarites.this.registerForContextMenu(bintro);
				// Returning false leaves the long click unconsumed, so the view goes on to show
				// the context menu it was just registered for.
				return false;

			}
		});

		befta.setOnClickListener(new OnClickListener() {
			public void onClick (View v) {
				if(efta.isPlaying()){
					efta.seekTo(0);
					efta.pause();
				}
				else{
					efta.start();
				}
			}
		});
		befta.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				whatsong=2;
				xarites.this.registerForContextMenu(befta);
				return false;

			}
		});

		blakis.setOnClickListener(new OnClickListener() {
			public void onClick (View v) {
				if(lakis.isPlaying()){
					lakis.seekTo(0);
					lakis.pause();
				}
				else{
					lakis.start();
				}
			}
		});
		blakis.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				whatsong=3;
				xarites.this.registerForContextMenu(blakis);
				return false;

			}
		});

		bpontiko.setOnClickListener(new OnClickListener() {
			public void onClick (View v) {
				if(pontiko.isPlaying()){
					pontiko.seekTo(0);
					pontiko.pause();
				}
				else{
					pontiko.start();
				}
			}
		});
		bpontiko.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				whatsong=4;
				xarites.this.registerForContextMenu(bpontiko);
				return false;

			}
		});
	}


	/**
	 * All three items share the pressed button's id as their item id, so onContextItemSelected
	 * tells them apart by title alone.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("SAVE AS:");
		menu.add(0,v.getId(),0,"RINGTONE");
		menu.add(0,v.getId(),0,"NOTIFICATION");
		menu.add(0,v.getId(),0,"DOWNLOAD");
		menu.setHeaderIcon(R.drawable.save);
	}
	
	/**
	 * Each branch writes the clip chosen by whatsong to a public folder; the ringtone and
	 * notification branches then add it to the media store and make it the device default for that
	 * sound type. Example: after a long press on the third button and RINGTONE, xarites_lakis is
	 * copied to "Greek TV xarites3.mp3" in the ringtones folder.
	 */
	public boolean onContextItemSelected(MenuItem item){
		
		if (item.getTitle()=="RINGTONE"){

				File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);

				// mkdirs creates any missing parent folders so the FileOutputStream below can
				// create the file.
				if(!directory.exists()) {
					directory.mkdirs();
				}
				
				File outFile = new File(directory, "Greek TV xarites" + whatsong + ".mp3");
			
				try{
					
					// Same mapping as the button order in onCreate: 1 intro, 2 efta, 3 lakis, 4
					// pontiko.
					switch (whatsong) {
					case 1:
						Rsong=R.raw.xarites_intro;
						break;
					case 2:
						Rsong=R.raw.xarites_eftaminitiko;
						break;
					case 3:
						Rsong=R.raw.xarites_lakis;
						break;
					case 4:
						Rsong=R.raw.xarites_pontikofarmako;
						break;
					}

					try (InputStream is = getResources().openRawResource(Rsong);
						OutputStream os = new FileOutputStream(outFile)) {
						// The whole clip is read into one buffer sized by available() and written
						// in a single call; try-with-resources closes both streams even when a
						// read or write throws, and any IOException lands in the Download Failed
						// toast.
						byte[] data = new byte[is.available()];
						is.read(data);
						os.write(data);
					}
				
				Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
				ok.show();
				
				// Tell the media scanner about the new file so that it is
				// immediately available to the user.
				 sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(outFile)));
				
				ContentValues values = new ContentValues();
			    // DATA ties the media store row to the file just written, and the same path is
			    // used below to find and delete an older row.
			    values.put(MediaStore.MediaColumns.DATA, outFile.getAbsolutePath());
			    values.put(MediaStore.MediaColumns.TITLE, "GreekTV xarites" + whatsong);
			    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
			    values.put(MediaStore.Audio.Media.ARTIST, "tv series");
			    // These flags mark the file as a ringtone and alarm sound but not as music or a
			    // notification, so sound pickers list it under those types.
			    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
			    values.put(MediaStore.Audio.Media.IS_ALARM, true);
			    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
			    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
			    
			    Uri uri = MediaStore.Audio.Media.getContentUriForPath(outFile.getAbsolutePath());

			    // Deleting any row with this path first means saving the same clip twice replaces
			    // its entry rather than adding a second one.
			    getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{outFile.getAbsolutePath()});

			    Uri newUri = getContentResolver().insert(uri, values);
			  
			    
			    // newUri is the row just inserted, so the default ringtone points at the copied
			    // file.
			    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
			    Toast set= Toast.makeText(this, "Set As Ringtone", Toast.LENGTH_SHORT);
				set.show();
				}
				
				catch(IOException di){
					Toast notok = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
					notok.show();
				}
				
				
		}
			
			else if (item.getTitle()=="NOTIFICATION"){

				File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);

				if(!directory.exists()) {
					directory.mkdirs();
				}
				
				File outFile = new File(directory, "GreekTV xarites" + whatsong + ".mp3");
			
				try{
					
					switch (whatsong) {
					case 1:
						Rsong=R.raw.xarites_intro;
						break;
					case 2:
						Rsong=R.raw.xarites_eftaminitiko;
						break;
					case 3:
						Rsong=R.raw.xarites_lakis;
						break;
					case 4:
						Rsong=R.raw.xarites_pontikofarmako;
						break;
					}

					try (InputStream is = getResources().openRawResource(Rsong);
						OutputStream os = new FileOutputStream(outFile)) {
						byte[] data = new byte[is.available()];
						is.read(data);
						os.write(data);
					}
				
				Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
				ok.show();
				
				// Tell the media scanner about the new file so that it is
				// immediately available to the user.
				 sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(outFile)));
				
				ContentValues values = new ContentValues();
			    values.put(MediaStore.MediaColumns.DATA, outFile.getAbsolutePath());
			    values.put(MediaStore.MediaColumns.TITLE, "GreekTV xarites" + whatsong);
			    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
			    values.put(MediaStore.Audio.Media.ARTIST, "tv series");
			    // Compared with the ringtone branch, IS_RINGTONE and IS_NOTIFICATION are swapped
			    // here, so the file is listed as a notification and alarm sound.
			    values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
			    values.put(MediaStore.Audio.Media.IS_ALARM, true);
			    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
			    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
			    
			    Uri uri = MediaStore.Audio.Media.getContentUriForPath(outFile.getAbsolutePath());

			    getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{outFile.getAbsolutePath()});

			    Uri newUri = getContentResolver().insert(uri, values);
			  
			    
			    // Sets the default notification sound rather than the ringtone.
			    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
			    Toast set= Toast.makeText(this, "Set As Notification", Toast.LENGTH_SHORT);
				set.show();
				}
				
				catch(IOException di){
					Toast notok = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
					notok.show();
				}
				
				
			}
			
			else if (item.getTitle()=="DOWNLOAD"){

				// Unlike the other two branches, this one only copies the file to the downloads
				// folder and does not touch the media store or default sounds.
				File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
				File outFile = new File(directory, "Greek TV xarites" + whatsong + ".mp3");
			
				try{
					
					switch (whatsong) {
					case 1:
						Rsong=R.raw.xarites_intro;
						break;
					case 2:
						Rsong=R.raw.xarites_eftaminitiko;
						break;
					case 3:
						Rsong=R.raw.xarites_lakis;
						break;
					case 4:
						Rsong=R.raw.xarites_pontikofarmako;
						break;
					}

					try (InputStream is = getResources().openRawResource(Rsong);
						OutputStream os = new FileOutputStream(outFile)) {
						byte[] data = new byte[is.available()];
						is.read(data);
						os.write(data);
					}
				
				Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
				ok.show();
				}
				
				catch(IOException di){
					Toast notok = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
					notok.show();
				}
				
				
			}
		return false;
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		// Fills the options menu from k_menu; returning true lets it be shown.
		inflater.inflate(R.menu.k_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		case R.id.web:
		{
			// ACTION_VIEW on an http URI lets the system pick an app, usually a browser, to open
			// the page.
			Uri uri = Uri.parse("http://greektv.example/seires/xarites");
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(i);
			break;
		}
		case R.id.info:
		{
			// Starts the about screen by its action string, so an activity must be declared in the
			// manifest with that action.
			startActivity(new Intent("elravex.co.nf.ABOUT"));
			break;
		}
		case R.id.contact:
		{
			// A plain-text ACTION_SEND with address, subject and body prefilled, handed to
			// whatever app the user picks.
			Intent emailme = new Intent(Intent.ACTION_SEND);
			emailme.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@greektv.example"});
			emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
			emailme.setType("text/plain");
			emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
			startActivity(emailme);		
			break;
		}
		case R.id.exit:
		{	
			// finish ends this screen, and moveTaskToBack sends the whole task to the background.
			finish();
			moveTaskToBack(true);
			break;
		}
		default:
		{
			// Unknown items return false so the framework handles them; the handled cases break
			// out to return true.
			return false;
		}
		}
		return true;
	}

	// admob
	public void onDestroy() {
	    // adView stays null if onCreate stopped before creating it, so the check avoids a crash on
	    // teardown.
	    if (adView != null) {
	      adView.destroy();
	    }
	    // Each clip's player is released with the screen; this also stops a clip still playing.
	    intro.release();
	    efta.release();
	    lakis.release();
	    pontiko.release();
	    super.onDestroy();
	  }
}
