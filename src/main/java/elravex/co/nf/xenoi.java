/*
 * Plays eight short audio clips from a grid of buttons and lets the user save any clip as a file,
 * as the default ringtone or as the default notification sound, alongside a banner ad and an
 * options menu. onCreate builds one MediaPlayer per clip and wires each button: a tap toggles its
 * player, and a long press stores the clip's number in whatsong and registers that button for the
 * context menu. onContextItemSelected then reads whatsong to pick the raw resource and copies it
 * to public storage. For ringtone and notification it also adds the file to the media store and
 * makes it the system default. onDestroy releases the ad view and every player.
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

public class xenoi extends Activity {
	/**
	 * One player per clip, created in onCreate and released in onDestroy; each is driven only by
	 * its own button's tap.
	 */
	MediaPlayer intro,apodeikseis,da,egkainia,thesi,midenises,paradosi,prezoni;
	private AdView adView;
	/**
	 * whatsong holds the number (1 to 8) of the button last long-pressed, or 0 before any long
	 * press; the context menu handler reads it to pick both the file name and the clip. Rsong
	 * holds the raw resource id chosen from it.
	 */
	int whatsong,Rsong;
	protected void onCreate(Bundle savedInstanceState) {
		// The context menu can only open after a long press, because registerForContextMenu is
		// called only in the long-click listeners, and each of them sets this field first.
		whatsong = 0;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xenoi);
		
		// Create the adView
	    adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		
		// Lookup the LinearLayout that holds the ad
	    LinearLayout layout = (LinearLayout)findViewById(R.id.xenoi);
	
			// Add the adView to it
			layout.addView(adView);
			
			// Initiate a generic request to load it with an ad
			adView.loadAd(new AdRequest());
			
		// MediaPlayer.create returns an already prepared player, so the tap handlers can call
		// start() on it directly.
		intro=MediaPlayer.create(this,R.raw.dio_xenoi_intro);
		apodeikseis=MediaPlayer.create(this,R.raw.dio_xenoi_apodeikseis_tipota);
		da=MediaPlayer.create(this,R.raw.dio_xenoi_da_kaspaza);
		egkainia=MediaPlayer.create(this,R.raw.dio_xenoi_egkainia_parthenwna);
		thesi=MediaPlayer.create(this,R.raw.dio_xenoi_thesi_andra_sas);
		midenises=MediaPlayer.create(this,R.raw.dio_xenoi_mhdenises_kai_synexizeis);
		paradosi=MediaPlayer.create(this,R.raw.dio_xenoi_paradoseis_gay);
		prezoni=MediaPlayer.create(this,R.raw.dio_xenoi_prezoni);
		// The buttons are final so the anonymous long-click listeners below can pass them to
		// registerForContextMenu.
		final Button bintro=(Button) this.findViewById(R.id.bxenoi1);
		final Button bapodeikseis=(Button) this.findViewById(R.id.bxenoi2);
		final Button bda=(Button) this.findViewById(R.id.bxenoi3);
		final Button begkainia=(Button) this.findViewById(R.id.bxenoi4);
		final Button bthesi=(Button) this.findViewById(R.id.bxenoi5);
		final Button bmidenises=(Button) this.findViewById(R.id.bxenoi6);
		final Button bparadosi=(Button) this.findViewById(R.id.bxenoi7);
		final Button bprezoni=(Button) this.findViewById(R.id.bxenoi8);
		bintro.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				// Tap toggle: if the clip is playing, rewind to 0 and pause, so the next tap plays
				// it from the start; otherwise start it. The other seven buttons repeat this
				// pattern with their own player.
				if(intro.isPlaying())
				{
					intro.seekTo(0);
					intro.pause();
				}
				else
				{
					intro.start();
				}
				
			}
			});
		bintro.setOnLongClickListener(new OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				// Records which clip the menu will act on before the menu opens; bxenoi1 to
				// bxenoi8 set 1 to 8.
				whatsong = 1;
				registerForContextMenu(bintro);
				// Returning false leaves the long press unconsumed, so the view goes on to show
				// the context menu just registered for it.
				return false;
			}
			});
		bapodeikseis.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if(apodeikseis.isPlaying())
				{
					apodeikseis.seekTo(0);
					apodeikseis.pause();
				}
				else
				{
					apodeikseis.start();
				}
			}
			});
		bapodeikseis.setOnLongClickListener(new OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				whatsong = 2;
				registerForContextMenu(bapodeikseis);
				return false;
			}
			});
		bda.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if(da.isPlaying())
				{
					da.seekTo(0);
					da.pause();
				}
				else
				{
					da.start();
				}
			}
			});
		bda.setOnLongClickListener(new OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				whatsong = 3;
				registerForContextMenu(bda);
				return false;
			}
			});
		begkainia.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if(egkainia.isPlaying())
				{
					egkainia.seekTo(0);
					egkainia.pause();
				}
				else
				{
					egkainia.start();
				}
			}
			});
		begkainia.setOnLongClickListener(new OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				whatsong = 4;
				registerForContextMenu(begkainia);
				return false;
			}
			});
		bthesi.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if(thesi.isPlaying())
				{
					thesi.seekTo(0);
					thesi.pause();
				}
				else
				{
					thesi.start();
				}
			}
			});
		bthesi.setOnLongClickListener(new OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				whatsong = 5;
				registerForContextMenu(bthesi);
				return false;
			}
			});
		bmidenises.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if(midenises.isPlaying())
				{
					midenises.seekTo(0);
					midenises.pause();
				}
				else
				{
					midenises.start();	
				}
			}
			});
		bmidenises.setOnLongClickListener(new OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				whatsong = 6;
				registerForContextMenu(bmidenises);
				return false;
			}
			});
		bparadosi.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if(paradosi.isPlaying())
				{
					paradosi.seekTo(0);
					paradosi.pause();
				}
				else
				{
					paradosi.start();	
				}
			}
			});
		bparadosi.setOnLongClickListener(new OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				whatsong = 7;
				registerForContextMenu(bparadosi);
				return false;
			}
			});
		bprezoni.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if(prezoni.isPlaying())
				{
					prezoni.seekTo(0);
					prezoni.pause();
				}
				else
				{
					prezoni.start();	
				}
			}
			});	
		bprezoni.setOnLongClickListener(new OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				whatsong = 8;
				registerForContextMenu(bprezoni);
				return false;
			}
			});
	}
	/**
	 * All three items take the pressed button's id as their item id, so the handler tells them
	 * apart by title rather than by id.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("SAVE AS:");
		menu.add(0, v.getId(), 0, "RINGTONE");
		menu.add(0, v.getId(), 0, "NOTIFICATION");
		menu.add(0, v.getId(), 0, "DOWNLOAD");
		menu.setHeaderIcon(R.drawable.save);
	}
	public boolean onContextItemSelected(MenuItem item) {
		// The branch is chosen by the title of the picked item, matched against the three titles
		// added in onCreateContextMenu.
		if(item.getTitle()=="RINGTONE")
		{
			File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
			if (!path.exists()) 
			{
				path.mkdirs();//creates ringtones dir
			}
			// The file is named by clip number, so whatsong 3 gives "Greek TV xenoi3.mp3", and
			// saving the same clip again overwrites that file.
			File file = new File(path,"Greek TV xenoi" + whatsong +".mp3");
			try 
			{
				// Maps the clip number to the same raw resource its player was built from; any
				// value outside 1 to 8 leaves Rsong as it was.
				switch (whatsong) 
				{
					case 1 : 
						Rsong = R.raw.dio_xenoi_intro;
						break;
					case 2 : 
						Rsong = R.raw.dio_xenoi_apodeikseis_tipota;
						break;
					case 3 : 
						Rsong = R.raw.dio_xenoi_da_kaspaza;
						break;
					case 4 : 
						Rsong = R.raw.dio_xenoi_egkainia_parthenwna;
						break;
					case 5 : 
						Rsong = R.raw.dio_xenoi_thesi_andra_sas;
						break;
					case 6 : 
						Rsong = R.raw.dio_xenoi_mhdenises_kai_synexizeis;
						break;
					case 7 : 
						Rsong = R.raw.dio_xenoi_paradoseis_gay;
						break;
					case 8 : 
						Rsong = R.raw.dio_xenoi_prezoni;
						break;
				}
				try (InputStream is = getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file)) {
					// Copies the clip in one read and one write, with the buffer sized from
					// available(); try-with-resources closes both streams even when a step throws.
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}
				// Shown as soon as the copy completes; the "Set As Ringtone" toast follows once
				// the default has been changed.
				Toast ok = Toast.makeText(xenoi.this,"Successfully Downloaded",Toast.LENGTH_SHORT);
				ok.show();
				
				// Asks the media scanner to index the new file.
				this.sendBroadcast
				(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(file)));
				
				// Describes the file for the media store; as a ringtone it is also flagged as
				// usable for alarms, but not as music or as a notification.
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, "GreekTV xenoi"+whatsong);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.Media.ARTIST, "tv series");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
				
				// Replace any earlier media entry for this file before inserting the new one
				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
				getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { file.getAbsolutePath() });
				// insert returns the URI of the new row, and that URI is what RingtoneManager then
				// stores as the system default ringtone.
				Uri newUri = getContentResolver().insert(uri, values);
				RingtoneManager.setActualDefaultRingtoneUri(xenoi.this, RingtoneManager.TYPE_RINGTONE, newUri);
				Toast set = Toast.makeText(xenoi.this,"Set As Ringtone",Toast.LENGTH_SHORT);
				set.show();
			} 
			catch (IOException e) 
			{
				// Any IOException from opening or writing the file lands here, and the success and
				// "Set As" toasts above are then skipped.
				Toast fail = Toast.makeText(xenoi.this,"Download Failed",Toast.LENGTH_SHORT);
				fail.show();
			}
			
		}
		else if(item.getTitle()=="NOTIFICATION")
		{
			File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
			if (!path.exists()) 
			{
				path.mkdirs();//creates notifications dir
			}
			// Same flow as the ringtone branch, but the file goes to the notifications directory
			// and its name has no space after "Greek", for example "GreekTV xenoi3.mp3".
			File file = new File(path,"GreekTV xenoi" + whatsong +".mp3");
			try 
			{
				switch (whatsong) 
				{
					case 1 : 
						Rsong = R.raw.dio_xenoi_intro;
						break;
					case 2 : 
						Rsong = R.raw.dio_xenoi_apodeikseis_tipota;
						break;
					case 3 : 
						Rsong = R.raw.dio_xenoi_da_kaspaza;
						break;
					case 4 : 
						Rsong = R.raw.dio_xenoi_egkainia_parthenwna;
						break;
					case 5 : 
						Rsong = R.raw.dio_xenoi_thesi_andra_sas;
						break;
					case 6 : 
						Rsong = R.raw.dio_xenoi_mhdenises_kai_synexizeis;
						break;
					case 7 : 
						Rsong = R.raw.dio_xenoi_paradoseis_gay;
						break;
					case 8 : 
						Rsong = R.raw.dio_xenoi_prezoni;
						break;
				}
				try (InputStream is = getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}
				Toast ok = Toast.makeText(xenoi.this,"Successfully Downloaded",Toast.LENGTH_SHORT);
				ok.show();
				
				this.sendBroadcast
				(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(file)));
				
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, "GreekTV xenoi"+whatsong);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.Media.ARTIST, "tv series");
				// The flags swap relative to the ringtone branch: notification is true and
				// ringtone is false, while alarm stays true.
				values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
				
				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
				// Deleting any row for this path before inserting keeps repeated saves of the same
				// clip down to one media entry.
				getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { file.getAbsolutePath() });
				Uri newUri = getContentResolver().insert(uri, values);
				// Makes the inserted entry the system default notification sound.
				RingtoneManager.setActualDefaultRingtoneUri(xenoi.this, RingtoneManager.TYPE_NOTIFICATION, newUri);
				Toast set = Toast.makeText(xenoi.this,"Set As Notification",Toast.LENGTH_SHORT);
				set.show();
			} 
			catch (IOException e) 
			{
				Toast fail = Toast.makeText(xenoi.this,"Download Failed",Toast.LENGTH_SHORT);
				fail.show();
			}
		}
		else if(item.getTitle()=="DOWNLOAD")
		{
			// Plain save: unlike the other two branches, this one neither creates the directory,
			// registers the file with the media store, nor changes a default sound.
			File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			File file = new File(path,"Greek TV xenoi" + whatsong +".mp3");
			try 
			{
				switch (whatsong) 
				{
					case 1 : 
						Rsong = R.raw.dio_xenoi_intro;
						break;
					case 2 : 
						Rsong = R.raw.dio_xenoi_apodeikseis_tipota;
						break;
					case 3 : 
						Rsong = R.raw.dio_xenoi_da_kaspaza;
						break;
					case 4 : 
						Rsong = R.raw.dio_xenoi_egkainia_parthenwna;
						break;
					case 5 : 
						Rsong = R.raw.dio_xenoi_thesi_andra_sas;
						break;
					case 6 : 
						Rsong = R.raw.dio_xenoi_mhdenises_kai_synexizeis;
						break;
					case 7 : 
						Rsong = R.raw.dio_xenoi_paradoseis_gay;
						break;
					case 8 : 
						Rsong = R.raw.dio_xenoi_prezoni;
						break;
				}
				try (InputStream is = getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}
				Toast ok = Toast.makeText(xenoi.this,"Successfully Downloaded",Toast.LENGTH_SHORT);
				ok.show();
			} 
			catch (IOException e) 
			{
				Toast fail = Toast.makeText(xenoi.this,"Download Failed",Toast.LENGTH_SHORT);
				fail.show();
			}
		}
			// Returns false in every case, including after a branch has run, so the selection is
			// never reported as consumed.
			return false;
	}
	
	/**
	 * Inflates the options menu from k_menu; returning true lets it be shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.k_menu, menu);
		return true;
		}
	public boolean onOptionsItemSelected(MenuItem item) {

	  // Each known item starts its action and returns true; any other id returns false so default
	  // handling can apply.
	  switch (item.getItemId()) {
	  	  case R.id.web:
		  // Opens the soundboard's web page in whatever app handles ACTION_VIEW for the link.
		  Uri uri = Uri.parse("http://soundboard.example/seires/xenoi");
		  startActivity(new Intent(Intent.ACTION_VIEW,uri));
		  return true;
	  	  case R.id.info:
	  	  // Starts the about screen through an implicit intent with a custom action, so it only
	  	  // resolves if some activity declares a filter for that action.
	  	  startActivity(new Intent("elravex.co.nf.ABOUT"));
		  return true;
	  	  case R.id.contact:
		  // Prefills a plain-text support email with a subject and a request to include the phone
		  // model.
		  Intent emailme = new Intent(Intent.ACTION_SEND);
		  emailme.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@soundboard.example"});
		  emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
		  emailme.setType("text/plain");
		  emailme.putExtra(Intent.EXTRA_TEXT,"Please include your phone model in the email");
		  startActivity(emailme);
		  return true;
	  	  case R.id.exit:
		  // Closes this screen and then sends the whole task to the background.
		  finish();
		  moveTaskToBack(true);
		  return true;
		  default:
		  return false;
	  	  }
	  }
	
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
		adView.destroy();
		}
		// Each clip's player is released with the screen; this also stops a clip still playing.
		intro.release();
		apodeikseis.release();
		da.release();
		egkainia.release();
		thesi.release();
		midenises.release();
		paradosi.release();
		prezoni.release();
		// Runs last, after this screen's own ad view and players have been released.
		super.onDestroy();
		}
}
