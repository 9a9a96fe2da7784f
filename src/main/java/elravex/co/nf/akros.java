/*
 * Shows a screen of four sound-clip buttons, each backed by its own MediaPlayer that is created in
 * onCreate and released in onDestroy. A tap toggles a clip: a playing clip is rewound and paused,
 * and any other clip starts. A long press stores the clip's index in whatsong (1 to 4) and
 * registers that button for a context menu. The menu entry chosen then copies the clip's raw
 * resource to a public storage folder. For ringtone or notification, it also adds the copy to the
 * media store and makes it the device default.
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

public class akros extends Activity{
	/**
	 * There is one player per clip, each created once and reused on every tap, so a tap pauses the
	 * same player instead of making a new one.
	 */
	MediaPlayer intro,camera,ilithios,ksexasa; 
	/**
	 * whatsong holds the clip last long-pressed and is 0 before any long press; it picks both the
	 * resource and the file name in onContextItemSelected. Rsong holds the raw resource id that
	 * whatsong maps to.
	 */
	int whatsong=0,Rsong;
	private AdView adView;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.akross);
		// The banner is built in code and appended to the LinearLayout, so it appears after the
		// views declared in R.layout.akross.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout)findViewById(R.id.akross);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		
		// The players are created before any listener is attached, because every click handler
		// dereferences them.
		intro = MediaPlayer.create(this,R.raw.akros_intro);
		camera = MediaPlayer.create(this,R.raw.akros_camera);
		ilithios = MediaPlayer.create(this,R.raw.akros_pio_ilithios_apo_sena);
		ksexasa = MediaPlayer.create(this,R.raw.akros_symvloulio_ksexas_merika);
		
		final Button bintro = (Button) findViewById(R.id.bakros1);
		final Button bcamera = (Button) findViewById(R.id.bakros2);
		final Button bilithios = (Button) findViewById(R.id.bakros3);
		final Button bksexasa = (Button) findViewById(R.id.bakros4);
		
                bintro.setOnClickListener(new View.OnClickListener() {
			     public void onClick(View v) {
			    	 // seekTo(0) before pause means the next tap plays the clip from the
			    	 // beginning, so a second tap acts as a stop rather than a pause.
			    	 if(intro.isPlaying())
			    	 {
			    		 intro.seekTo(0);
			    		 intro.pause();
			    	 }else{
			    		 intro.start();
			    	 }
			         }
               });
                 // whatsong must be set here, before the context menu opens, since the menu
                 // handler reads only this field to know which clip to save. Returning false
                 // leaves the long press unconsumed, so the framework goes on to show the context
                 // menu just registered.
                 bintro.setOnLongClickListener(new View.OnLongClickListener() {
			    	 public boolean onLongClick(View v) {
			    		 	whatsong=1;
			    		 	registerForContextMenu(bintro);
					     return false;
					    }
				});
		
       		  // This is the same toggle as the intro button, applied to the camera player; its
       		  // long press sets whatsong to 2.
       		  bcamera.setOnClickListener(new View.OnClickListener() {
			     public void onClick(View v) {
			    	 	if(camera.isPlaying())
			    	 	{
			    	 		camera.seekTo(0);
        		    		camera.pause();
			    	 	}else{
			    	 		camera.start();
			    	 	}
			         }
                     });
                  bcamera.setOnLongClickListener(new View.OnLongClickListener() {
			    	 public boolean onLongClick(View v) {
			    		 	whatsong=2;
			    		 	registerForContextMenu(bcamera);
					     return false;
					    }
				});
        	
        	 bilithios.setOnClickListener(new View.OnClickListener() {
			     public void onClick(View v) {
			     	if(ilithios.isPlaying())
			    	{
			    		 ilithios.seekTo(0);
			    		 ilithios.pause();
			    	}else{
			    		 ilithios.start();
			    	}
			         }
                    });
                   bilithios.setOnLongClickListener(new View.OnLongClickListener() {
			    	 public boolean onLongClick(View v) {
			    		 	whatsong=3;
			    		 	registerForContextMenu(bilithios);
					     return false;
					    }
				});
        	
        	 bksexasa.setOnClickListener(new View.OnClickListener() {
			     public void onClick(View v) {
			     	if(ksexasa.isPlaying())
			     	{
			    		 ksexasa.seekTo(0);
			    		 ksexasa.pause();
			    	}else{
			    		 ksexasa.start();
			    	}
			         }
                     });
                   bksexasa.setOnLongClickListener(new View.OnLongClickListener() {
			    	 public boolean onLongClick(View v) {
			    		 	whatsong=4;
			    		 	registerForContextMenu(bksexasa);
					     return false;
					    }
				});
        }
	/**
	 * Inflates R.menu.k_menu; returning true makes the menu show.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.k_menu, menu);
		return true;
	}
	/**
	 * result stays true for the four handled ids and becomes false only in default, which leaves
	 * unknown items to the framework.
	 */
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result = true;
		
		switch (item.getItemId()) {
			case R.id.web:
				{
			Uri uri = Uri.parse("http://greektv.example/seires/akrws");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
	
				}break;
			case R.id.info:
				startActivity(new Intent("elravex.co.nf.ABOUT"));
			break;
			
			// finish ends this activity, and moveTaskToBack sends the whole task behind other
			// apps.
			case R.id.exit:{
					finish(); 
					moveTaskToBack(true);
			}break;
			case R.id.contact:{
					// ACTION_SEND with type text/plain lets the user pick any app that accepts
					// shared text, with the recipient, subject and body prefilled.
					Intent emailme = new Intent(android.content.Intent.ACTION_SEND);
					emailme.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"support@greektv.example"});
					emailme.putExtra(android.content.Intent.EXTRA_SUBJECT, "GreeK TV Support");
					emailme.setType("text/plain"); 
					emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
					startActivity(emailme);
			}break;
			
			default:
				result = false;
		}
		
		return result;
		}
	/**
	 * All three entries take the pressed button's id as their item id, so onContextItemSelected
	 * tells them apart only by title.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("SAVE AS:");
		menu.add(0, v.getId(), 0, "RINGTONE"); // groupId,itemId,order,title
		menu.add(0, v.getId(), 0, "NOTIFICATION");
		menu.add(0, v.getId(), 0, "DOWNLOAD");
		menu.setHeaderIcon(R.drawable.save);
		}
	/**
	 * Each branch maps whatsong to a raw resource and copies it into a public folder under a name
	 * carrying the clip index. For example, whatsong 3 gives "Greek TV akros3.mp3" in the
	 * ringtones folder. An IOException shows "Download Failed" instead of the success toasts. The
	 * method returns false on every path.
	 */
	public boolean onContextItemSelected(final MenuItem item) {
		File outFile;
		if(item.getTitle()=="RINGTONE"){
			// The folder is created if it is missing, so that FileOutputStream can open the file
			// inside it.
			File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
			if (!folder.exists()) {
				folder.mkdirs();
				}
		 outFile = new File(folder, "Greek TV akros"+whatsong+".mp3");
		try {
			switch(whatsong){
			case 1: Rsong=R.raw.akros_intro; break;
			case 2: Rsong=R.raw.akros_camera; break;
			case 3: Rsong=R.raw.akros_pio_ilithios_apo_sena; break;
			case 4: Rsong=R.raw.akros_symvloulio_ksexas_merika; break;
			default: break;
			}
			try (InputStream is = getResources().openRawResource(Rsong);
				OutputStream os = new FileOutputStream(outFile)) {
				// The buffer is sized by available(), filled with one read and written in one
				// piece. Try-with-resources closes both streams even when a step throws.
				byte[] data = new byte[is.available()];
				is.read(data);
				os.write(data);
			}
			Toast ok = Toast.makeText(akros.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
			ok.show();
			// This broadcast asks the media scanner to index the new file.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outFile)));
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DATA, outFile.getAbsolutePath());
			values.put(MediaStore.MediaColumns.TITLE, "GreekTV akros"+whatsong);
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
			values.put(MediaStore.Audio.Media.ARTIST, "tv series");
			values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
			values.put(MediaStore.Audio.Media.IS_ALARM, true);
			values.put(MediaStore.Audio.Media.IS_MUSIC, false);
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
			Uri uri = MediaStore.Audio.Media.getContentUriForPath( outFile.getAbsolutePath());
			// Deleting any row with the same path before the insert keeps a re-save of the same
			// clip from leaving two media store rows.
			getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { outFile.getAbsolutePath() });
			Uri newUri = getContentResolver().insert(uri, values);
			// The uri of the row just inserted becomes the system default ringtone.
			RingtoneManager.setActualDefaultRingtoneUri(akros.this, RingtoneManager.TYPE_RINGTONE,newUri);
			Toast set = Toast.makeText(akros.this, "Set As Ringtone", Toast.LENGTH_SHORT);
			set.show();
			} catch (IOException e) {
				Toast fail = Toast.makeText(akros.this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();
			}
		}
		else if(item.getTitle()=="NOTIFICATION") {
			File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
			if (!folder.exists()) {
				folder.mkdirs();
				}
		 // The notification copy is named without the space, for example "GreekTV akros2.mp3".
		 outFile = new File(folder, "GreekTV akros"+whatsong+".mp3");
		
			try{
				switch(whatsong){
				case 1: Rsong=R.raw.akros_intro; break;
				case 2: Rsong=R.raw.akros_camera; break;
				case 3: Rsong=R.raw.akros_pio_ilithios_apo_sena; break;
				case 4: Rsong=R.raw.akros_symvloulio_ksexas_merika; break;
				default: break;
			}
			try (InputStream is = getResources().openRawResource(Rsong);
	        	OutputStream os = new FileOutputStream(outFile)) {
	        	byte[] data = new byte[is.available()];
	        	is.read(data);
	        	os.write(data);
			}
			
        	Toast ok = Toast.makeText(akros.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
			ok.show();
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outFile)));
	        ContentValues values = new ContentValues();
	        values.put(MediaStore.MediaColumns.DATA, outFile.getAbsolutePath());
	        values.put(MediaStore.MediaColumns.TITLE, "GreekTV akros"+whatsong);
	        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	        values.put(MediaStore.Audio.Media.ARTIST, "tv series");
	        // Unlike the ringtone branch, IS_RINGTONE is false and IS_NOTIFICATION is true;
	        // IS_ALARM is true in both branches.
	        values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
	        values.put(MediaStore.Audio.Media.IS_ALARM, true);
	        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
	        Uri uri = MediaStore.Audio.Media.getContentUriForPath(outFile.getAbsolutePath());
	        getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { outFile.getAbsolutePath() });
	        Uri newUri = getContentResolver().insert(uri, values);
	        // The new row becomes the default notification sound instead of the ringtone.
	        RingtoneManager.setActualDefaultRingtoneUri(akros.this, RingtoneManager.TYPE_NOTIFICATION,newUri);
	        Toast set = Toast.makeText(akros.this, "Set As Notification", Toast.LENGTH_SHORT);
	        set.show();
        	} catch (IOException e) {
        		Toast fail = Toast.makeText(akros.this, "Download Failed", Toast.LENGTH_SHORT);
			fail.show();
        	}
		}
		else if(item.getTitle()=="DOWNLOAD") {
			// This branch neither creates the folder nor touches the media store or any default;
			// it only copies the file.
			File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			outFile = new File(folder, "Greek TV akros"+whatsong+".mp3");	
		try{
			switch(whatsong){
			case 1: Rsong=R.raw.akros_intro; break;
			case 2: Rsong=R.raw.akros_camera; break;
			case 3: Rsong=R.raw.akros_pio_ilithios_apo_sena; break;
			case 4: Rsong=R.raw.akros_symvloulio_ksexas_merika; break;
			default: break;
			}
			try (InputStream is = getResources().openRawResource(Rsong);
	        	OutputStream os = new FileOutputStream(outFile)) {
	        	byte[] data = new byte[is.available()];
	        	is.read(data);
	        	os.write(data);
			}
        	Toast ok = Toast.makeText(akros.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
			ok.show();
	        }catch (IOException e) {
			Toast fail = Toast.makeText(akros.this, "Download Failed", Toast.LENGTH_SHORT);
			fail.show();
		}
	}
		return false;
		}
	public void onDestroy() {
		// The ad view is destroyed only if it was created.
		if (adView != null) {
			adView.destroy();
		}
		// Each clip's player is released with the screen; this also stops a clip still playing.
		intro.release();
		camera.release();
		ilithios.release();
		ksexasa.release();
		// super.onDestroy runs last, after the activity's own ad view and players are freed.
		super.onDestroy();
	}
	}
