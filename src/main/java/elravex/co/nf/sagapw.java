/*
 * An Android screen that plays four bundled audio clips from four buttons and lets a long press
 * save a clip as a ringtone, a notification sound or a plain download. onCreate builds the ad
 * banner, one player per clip and the click and long-click listeners. A long press stores the clip
 * number in the shared field whatsong and registers that button for the context menu, which
 * onCreateContextMenu fills with three titled items. onContextItemSelected reads whatsong to
 * choose the raw resource, copies it to a public folder and, for the ringtone and notification
 * choices, registers the file with the media store and makes it the device default. onDestroy
 * frees the banner and all four players.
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

public class sagapw extends Activity {
	/**
	 * One MediaPlayer per bundled clip, created once in onCreate and reused by every click until
	 * onDestroy releases it.
	 */
	MediaPlayer intro, anagkes, kolos, sushi;
	private AdView adView;
	/**
	 * whatsong holds the clip number 1 to 4 from the most recent long press and is 0 before any;
	 * Rsong receives the raw resource id chosen from it when a save runs.
	 */
	int whatsong = 0, Rsong;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sagapw);
		// The banner is built in code and appended after the views already in the layout's
		// LinearLayout.
		this.adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID"); //admob publisher code
		LinearLayout ll = (LinearLayout) findViewById(R.id.sagapw);
		ll.addView(adView); // adds admob banner to screen
		adView.loadAd(new AdRequest()); //loads ad
		// MediaPlayer.create returns a prepared player, so the click handlers can call start
		// without a prepare step.
		intro = MediaPlayer.create(sagapw.this, R.raw.sagapw_intro);
		anagkes = MediaPlayer.create(sagapw.this, R.raw.sagapw_magapas_anagkes_moy);
		kolos = MediaPlayer.create(sagapw.this, R.raw.sagapw_magapas_o_kolos_kai_ta_vyzia);
		sushi = MediaPlayer.create(sagapw.this, R.raw.sagapw_magapas_sushi);
		final Button bintro = (Button) findViewById(R.id.bsagapw1);
		final Button banagkes = (Button) findViewById(R.id.bsagapw2);
		final Button bkolos = (Button) findViewById(R.id.bsagapw3);
		final Button bsushi = (Button) findViewById(R.id.bsagapw4);
		bintro.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Toggles the clip: a playing clip is rewound and paused, so the next click plays
				// it from the start instead of resuming mid-clip.
				if (intro.isPlaying()) {
					intro.seekTo(0); // if song is currently playing and button is clicked, returns to begining of song and stops.
					intro.pause();
				} else {
					intro.start(); // if song isnt playing button starts it
				}
			}
		});
		bintro.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				// Set before the menu opens because onContextItemSelected later reads only this
				// field to know which clip to save.
				whatsong = 1; // sets song to play here
				// Returning false lets the button's default long-press handling run, and since the
				// button is now registered, the context menu opens on this same press.
				registerForContextMenu(bintro); //sets context menu for button
				return false;
			}
		});
		banagkes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (anagkes.isPlaying()) {
					anagkes.seekTo(0);
					anagkes.pause();
				} else {
					anagkes.start();
				}
			}
		});
		banagkes.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				// Clip number 2 maps to the second raw resource in the switch blocks of
				// onContextItemSelected.
				whatsong = 2;
				registerForContextMenu(banagkes);
				return false;
			}
		});
		bkolos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (kolos.isPlaying()) {
					kolos.seekTo(0);
					kolos.pause();
				} else {
					kolos.start();
				}
			}
		});
		bkolos.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				// Clip number 3, matching the third case of each switch.
				whatsong = 3;
				registerForContextMenu(bkolos);
				return false;
			}
		});
		bsushi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (sushi.isPlaying()) {
					sushi.seekTo(0);
					sushi.pause();
				} else {
					sushi.start();
				}
			}
		});
		bsushi.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				// Clip number 4, matching the last case of each switch.
				whatsong = 4;
				registerForContextMenu(bsushi);
				return false;
			}
		});
	}

	/**
	 * All three items carry the pressed button's id, so the handler tells them apart by title, and
	 * the clip comes from whatsong rather than from the item.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) { // creates the context menu
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("SAVE AS:");
		menu.add(0, v.getId(), 0, "RINGTONE");
		menu.add(0, v.getId(), 0, "NOTIFICATION");
		menu.add(0, v.getId(), 0, "DOWNLOAD");
		menu.setHeaderIcon(R.drawable.save);
	}

	public boolean onContextItemSelected(MenuItem item) { 
		// The action is chosen by the item title, using the same strings added in
		// onCreateContextMenu.
		if (item.getTitle() == "RINGTONE") {
			// The public ringtones folder is created if missing so FileOutputStream can create the
			// file inside it.
			File path2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES); 
			if (!path2.exists()) {
				path2.mkdirs();
			}
			// For example, whatsong 3 gives "Greek TV sagapw3.mp3", so saving the same clip again
			// overwrites the same file.
			File file2 = new File(path2, "Greek TV sagapw" + whatsong + ".mp3"); //sets file name according to song
			try {
				// Maps the clip number to its resource id in the same order as the four buttons.
				switch (whatsong) {
				case 1:
					Rsong = R.raw.sagapw_intro;
					break;
				case 2:
					Rsong = R.raw.sagapw_magapas_anagkes_moy;
					break;
				case 3:
					Rsong = R.raw.sagapw_magapas_o_kolos_kai_ta_vyzia;
					break;
				case 4:
					Rsong = R.raw.sagapw_magapas_sushi;
					break;
				}
				// Both streams close when the block ends, and an IOException from opening, reading
				// or writing jumps to the catch below and its failure toast.
				try (InputStream is = getResources().openRawResource(Rsong); // resource gets set
					OutputStream os = new FileOutputStream(file2)) { // output gets set
					// The whole clip is copied through one buffer sized by available(), with a
					// single read and a single write.
					byte[] data = new byte[is.available()]; // defines holder
					is.read(data); //reads in bytes
					os.write(data); //writes bytes to output
				}
				Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);  //toast message (confirmation)
				ok.show();
				// Asks the media scanner to index the new file so it shows up in other apps.
				sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2))); //sends broadcast to oss stating that the device needs to rescan the SD card to refresh folders/files
				ContentValues values = new ContentValues(); // defines values for file
				values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, "GreekTV sagapw" + whatsong);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.Media.ARTIST, "tv series");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
				// getContentUriForPath picks the audio table that matches where the file lives.
				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2 //telling the values where to go
						.getAbsolutePath());
				// Removes any media-store row already holding this path before inserting, so
				// repeated saves leave one entry per file.
				getContentResolver().delete(uri, "_data=\"" //removes any duplicate automaticaly generated ringtones by the device media storage
						+ file2.getAbsolutePath() + "\"", null);
				// The inserted row's uri is what becomes the system default below.
				Uri newUri = this.getContentResolver().insert(uri, values); // inserts values
				// Changing the default ringtone writes a system setting, so the app needs
				// permission to modify system settings.
				RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
				Toast set = Toast.makeText(this, "Set As Ringtone", Toast.LENGTH_SHORT);
				set.show();
			} catch (IOException e) {
				Toast fail = Toast.makeText(this, "Download Failed",
						Toast.LENGTH_SHORT); //if IOException occurs, display failure toast
				fail.show();
			}
		} else if (item.getTitle() == "NOTIFICATION") { // same as above, different place to be saved
			File path2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
			if (!path2.exists()) {
				path2.mkdirs();
			}
			// This name has no space after GreekTV, so the same clip saved as ringtone and as
			// notification lands in two differently named files, e.g. whatsong 2 gives "GreekTV
			// sagapw2.mp3".
			File file2 = new File(path2, "GreekTV sagapw"+ whatsong+".mp3");
			try {
				switch (whatsong) {
				case 1:
					Rsong = R.raw.sagapw_intro;
					break;
				case 2:
					Rsong = R.raw.sagapw_magapas_anagkes_moy;
					break;
				case 3:
					Rsong = R.raw.sagapw_magapas_o_kolos_kai_ta_vyzia;
					break;
				case 4:
					Rsong = R.raw.sagapw_magapas_sushi;
					break;
				}
				try (InputStream is = getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file2)) {
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}
				Toast ok = Toast.makeText(this, "Successfully Downloaded",
						Toast.LENGTH_SHORT);
				ok.show();
				sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath()); // defines values for file
				values.put(MediaStore.MediaColumns.TITLE, "GreekTV sagapw"	+ whatsong);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.Media.ARTIST, "tv series");
				// The flags mark this row as a notification sound rather than a ringtone, which
				// matches the TYPE_NOTIFICATION default set below.
				values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2
						.getAbsolutePath());
				getContentResolver().delete(uri, "_data=\""
						+ file2.getAbsolutePath() + "\"", null);
				Uri newUri = this.getContentResolver().insert(uri, values);
				RingtoneManager.setActualDefaultRingtoneUri(this,
						RingtoneManager.TYPE_NOTIFICATION, newUri);
				Toast set = Toast.makeText(this, "Set As Notification",
						Toast.LENGTH_SHORT);
				set.show();
			} catch (IOException e) {
				Toast fail = Toast.makeText(this, "Download Failed",
						Toast.LENGTH_SHORT);
				fail.show();
			}
		} else if (item.getTitle() == "DOWNLOAD") { // same as above but saved to downloads folder
			// The download branch only copies the file: it makes no media-store entry, changes no
			// default, and does not create the folder.
			File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS); 
			File file = new File(path, "Greek TV sagapw" + whatsong + ".mp3");
			try {
				switch (whatsong) {
				case 1:
					Rsong = R.raw.sagapw_intro;
					break;
				case 2:
					Rsong = R.raw.sagapw_magapas_anagkes_moy;
					break;
				case 3:
					Rsong = R.raw.sagapw_magapas_o_kolos_kai_ta_vyzia;
					break;
				case 4:
					Rsong = R.raw.sagapw_magapas_sushi;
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

			} catch (IOException e) {
				Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();
			}
		}
		// Returns false for every item, so the menu framework continues its normal processing.
		return false;
	}
	
	/** Defines options menu */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.k_menu, menu);
		return true;
	}// creates options menu

	/** Defines options menu behaviour */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts true and becomes false only for an unknown item, handing that item back to the
		// system.
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.info:
			// Opens the about screen by action string, which the app's manifest must map to an
			// activity.
			startActivity(new Intent("elravex.co.nf.ABOUT"));
			break;
		case R.id.web:
			Uri uri = Uri.parse("http://apps.example/seires/sagapw");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
			break;
		 case R.id.contact:
		 // A plain-text send intent with address, subject and body prefilled for whichever mail
		 // app the user chooses.
		 Intent emailme = new Intent(Intent.ACTION_SEND);
		 emailme.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@apps.example"});
		 emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
		 emailme.setType("text/plain");
		 emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
		 startActivity(emailme);
		 break;
		case R.id.exit:
			// finish closes this screen, and moveTaskToBack then sends the whole task to the
			// background.
			this.finish();
			this.moveTaskToBack(true);
			break;
		default:
			result = false;
		}
		return result;
	}
	@Override
	public void onDestroy() {
	  // Destroy the AdView.
	  if (adView != null) {
	    adView.destroy();
	  }
	  // Each clip's player is released with the screen; this also stops a clip still playing.
	  intro.release();
	  anagkes.release();
	  kolos.release();
	  sushi.release();
	  super.onDestroy();
	}
}
