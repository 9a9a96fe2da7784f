/*
 * Plays ten short audio clips from raw resources and lets the user save any of them to shared
 * storage, optionally making it the default ringtone or notification sound. onCreate builds one
 * MediaPlayer and one button per clip. A tap starts or stops that clip. A long press stores the
 * clip's number in whatsong and opens a context menu. onContextItemSelected reads whatsong back to
 * pick the resource, copies it to a public directory and, for the first two menu choices,
 * registers it with MediaStore and RingtoneManager. The players and the banner live for the
 * lifetime of the activity and are released in onDestroy.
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
 * One screen that owns ten players, one banner and the clip index shared between the long-press
 * listeners and the context-menu handler.
 */
public class tairi extends Activity  {
	/** The banner ad. */
	  private AdView adView;
	  /**
	   * One prepared player per clip, in the same order as buttons btairi1 to btairi10. The click
	   * listeners use them directly, so they must exist before any tap, which is why onCreate
	   * creates them before wiring the buttons.
	   */
	  MediaPlayer intro, fthiwtis, ksipnaw, mikros, kotopoulo, kontes, morfotheis, sfirikses, tsirigoulis, mavro;
	  /**
	   * whatsong is 0 until the first long press, then 1 to 10 by button order; for example, a
	   * long press on btairi4 sets it to 4. Rsong receives the raw resource id picked from
	   * whatsong inside onContextItemSelected, and the switch leaves it unchanged for values
	   * outside 1 to 10.
	   */
	  int whatsong = 0,Rsong;   

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tairi);
		 // The banner is built in code rather than declared in the layout, so it has to be
		 // attached to a view group before it can show.
		 adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		    LinearLayout layout = (LinearLayout)findViewById(R.id.tairi);

		    // addView appends the banner after the children inflated from R.layout.tairi, so it
		    // appears below or after the buttons depending on the layout's orientation.
		    layout.addView(adView);
		    adView.loadAd(new AdRequest()); 
		    
		    // MediaPlayer.create returns a player already prepared from the raw resource, so the
		    // listeners can call start() without a prepare step.
		    intro = MediaPlayer.create(this, R.raw.eisai_to_tairi_moy_intro);
			fthiwtis = MediaPlayer.create(this, R.raw.eisai_to_tairi_moy_fthiwths);
			ksipnaw = MediaPlayer.create(this, R.raw.eisai_to_tairi_moy_ksipnaw_deftera);
			mikros = MediaPlayer.create(this, R.raw.eisai_to_tairi_moy_o_mikros_grigoris);
			kotopoulo = MediaPlayer.create(this, R.raw.eisai_to_tairi_moy_oxi_de_maresei_to_kotopoulo);
			kontes = MediaPlayer.create(this, R.raw.eisai_to_tairi_moy_ravw_gia_kontes);
			morfotheis = MediaPlayer.create(this, R.raw.eisai_to_tairi_moy_safise_xrono_na_morfotheis);
			sfirikses = MediaPlayer.create(this, R.raw.eisai_to_tairi_moy_ths_ton_sfirikses);
			tsirigoulis = MediaPlayer.create(this, R.raw.eisai_to_tairi_moy_tsirigoulhs);
			mavro = MediaPlayer.create(this, R.raw.eisai_to_tairi_moy_wraio_fwteino_mavro);

			// The buttons are final so the anonymous listeners below can capture them for
			// registerForContextMenu. Their ids follow the same 1 to 10 order as the players and
			// as whatsong.
			final Button bintro = (Button)findViewById(R.id.btairi1);
			final Button bfthiwtis = (Button)findViewById(R.id.btairi2);
			final Button bksipnaw = (Button)findViewById(R.id.btairi3);
			final Button bmikros = (Button)findViewById(R.id.btairi4);
			final Button bkotopoulo = (Button)findViewById(R.id.btairi5);
			final Button bkontes = (Button)findViewById(R.id.btairi6);
			final Button bmorfotheis = (Button)findViewById(R.id.btairi7);
			final Button bsfirikses = (Button)findViewById(R.id.btairi8);
			final Button btsirigoulis = (Button)findViewById(R.id.btairi9);
			final Button bmavro = (Button)findViewById(R.id.btairi10);
			

			bintro.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					// While playing, the clip is rewound to 0 before pausing, so the next tap
					// plays it from the start rather than resuming mid-clip. This makes a tap act
					// as stop rather than pause.
					if (intro.isPlaying()) {
						intro.seekTo(0);
						intro.pause();
					}
					else
						intro.start();
				}
			});

			
			// Registration happens on the long press itself. Because the listener returns false,
			// the view goes on to its default long-click handling, which shows the context menu
			// now that the button is registered. whatsong must be set before that menu is built
			// and used.
			bintro.setOnLongClickListener (new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					whatsong = 1;
						registerForContextMenu(bintro);

					// Returning true here would mark the long press as handled, and no context
					// menu would open.
					return false;
				}
			});

			
			// Same start or rewind-and-pause toggle as the first button, applied to the second
			// clip.
			bfthiwtis.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					if (fthiwtis.isPlaying()) {
						fthiwtis.seekTo(0);
						fthiwtis.pause();
					}
					else
						fthiwtis.start();
				}
			});

			
			bfthiwtis.setOnLongClickListener (new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// 2 is this button's index; the three switches in onContextItemSelected map it
					// to the same resource as the fthiwtis player.
					whatsong = 2;
					registerForContextMenu(bfthiwtis);

					return false;
				}
			});

			
			bksipnaw.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					if (ksipnaw.isPlaying()) {
						ksipnaw.seekTo(0);
						ksipnaw.pause();
					}
					else
						ksipnaw.start();
				}
			});

			
			bksipnaw.setOnLongClickListener (new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					whatsong = 3;
					registerForContextMenu(bksipnaw);

					return false;
				}
			});
			
			bmikros.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					if (mikros.isPlaying()) {
						mikros.seekTo(0);
						mikros.pause();
					}
					else
						mikros.start();
				}
			});

			
			bmikros.setOnLongClickListener (new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					whatsong = 4;
					registerForContextMenu(bmikros);

					return false;
				}
			});
			
			bkotopoulo.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					if (kotopoulo.isPlaying()) {
						kotopoulo.seekTo(0);
						kotopoulo.pause();
					}
					else
						kotopoulo.start();
				}
			});

			
			bkotopoulo.setOnLongClickListener (new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					whatsong = 5;
						registerForContextMenu(bkotopoulo);

					return false;
				}
			});
			
			bkontes.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					if (kontes.isPlaying()) {
						kontes.seekTo(0);
						kontes.pause();
					}
					else
						kontes.start();
				}
			});

			
			bkontes.setOnLongClickListener (new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					whatsong = 6;
					registerForContextMenu(bkontes);

					return false;
				}
			});
			
			bmorfotheis.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					if (morfotheis.isPlaying()) {
						morfotheis.seekTo(0);
						morfotheis.pause();
					}
					else
						morfotheis.start();
				}
			});

			
			bmorfotheis.setOnLongClickListener (new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					whatsong = 7;
					registerForContextMenu(bmorfotheis);

					return false;
				}
			});
			
			bsfirikses.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					if (sfirikses.isPlaying()) {
						sfirikses.seekTo(0);
						sfirikses.pause();
					}
					else
						sfirikses.start();
				}
			});

			
			bsfirikses.setOnLongClickListener (new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					whatsong = 8;
					registerForContextMenu(bsfirikses);

					return false;
				}
			});
			
			btsirigoulis.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					if (tsirigoulis.isPlaying()) {
						tsirigoulis.seekTo(0);
						tsirigoulis.pause();
					}
					else
						tsirigoulis.start();
				}
			});

			
			btsirigoulis.setOnLongClickListener (new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					whatsong = 9;
					registerForContextMenu(btsirigoulis);

					return false;
				}
			});
			
			bmavro.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					if (mavro.isPlaying()) {
						mavro.seekTo(0);
						mavro.pause();
					}
					else
						mavro.start();
				}
			});

			
			bmavro.setOnLongClickListener (new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// 10 is the highest index set by any listener. Each value assigned here needs
					// a matching case in all three switches of onContextItemSelected, or Rsong
					// keeps whatever it held before.
					whatsong = 10;
					registerForContextMenu(bmavro);

					return false;
				}
			});
			
			
	}
	/**
	 * Built each time a registered button is long-pressed. All three items share group 0 and the
	 * pressed button's id as their item id, so the handler tells them apart by title, not by id.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo){
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("SAVE AS:");
		menu.add(0, v.getId(), 0, "RINGTONE");
		menu.add(0, v.getId(), 0, "NOTIFICATION");
		menu.add(0, v.getId(), 0, "DOWNLOAD");
		menu.setHeaderIcon(R.drawable.save);
	}
	@Override
	public boolean onContextItemSelected(MenuItem item) {   
		// Ringtone branch: copies the clip into the public ringtones directory, indexes it and
		// makes it the default ringtone.
		if (item.getTitle()== "RINGTONE")
		{
			File path2 = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_RINGTONES);
			// The directory is created when missing so that opening the output stream below can
			// find its parent.
			if (!path2.exists()){
				path2.mkdirs();
			}
			// The name is derived from the clip index, so saving the same clip again targets the
			// same file; for example, whatsong 3 gives "Greek TV tairi3.mp3".
			File file2 = new File(path2, "Greek TV tairi"+ whatsong +".mp3");
			try {
				switch(whatsong)
				{
				case 1:
					Rsong=R.raw.eisai_to_tairi_moy_intro;
					break;
				case 2:
					Rsong=R.raw.eisai_to_tairi_moy_fthiwths;
					break;
				case 3:
					Rsong=R.raw.eisai_to_tairi_moy_ksipnaw_deftera;
					break;
				case 4:
					Rsong=R.raw.eisai_to_tairi_moy_o_mikros_grigoris;
					break;
				case 5:
					Rsong=R.raw.eisai_to_tairi_moy_oxi_de_maresei_to_kotopoulo;
					break;
				case 6:
					Rsong=R.raw.eisai_to_tairi_moy_ravw_gia_kontes;
					break;
				case 7:
					Rsong=R.raw.eisai_to_tairi_moy_safise_xrono_na_morfotheis;
					break;
				case 8:
					Rsong=R.raw.eisai_to_tairi_moy_ths_ton_sfirikses;
					break;
				case 9:
					Rsong=R.raw.eisai_to_tairi_moy_tsirigoulhs;
					break;
				case 10:
					Rsong=R.raw.eisai_to_tairi_moy_wraio_fwteino_mavro;
					break;
				default:
					break;
				}



				// Try-with-resources closes both streams even if reading or writing throws. The
				// buffer is sized from available() and filled with a single read, then written out
				// in one call.
				try (InputStream is = this.getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file2)) {
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}

				// The success toast is shown once the file is written, before the MediaStore steps
				// run.
				Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
				ok.show();
				// Asks the media scanner to index the new file by its file URI so that media apps
				// can list it.
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));

				//media magic starts here
				ContentValues values = new ContentValues();

				// The row marks the file as usable for ringtones and alarms but not as music or a
				// notification sound. DATA holds the absolute path that the delete below matches
				// on.
				values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, "GreekTV tairi" + whatsong);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.Media.ARTIST, "tv series");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2.getAbsolutePath());
				// Any existing row with the same path is removed first, so repeated saves of one
				// clip leave a single MediaStore entry instead of duplicates.
				getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file2.getAbsolutePath()});
				Uri newUri = getContentResolver().insert(uri, values);
				// Points the system default ringtone at the row just inserted.
				RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
				Toast set = Toast.makeText(this, "Set As Ringtone", Toast.LENGTH_SHORT);
				set.show();
			} catch (IOException e) {
				Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();
			}
		} 
		else
		{
			// Notification branch: same copy-and-register steps as the ringtone branch, but it
			// uses the notifications directory and a file name without the space, sets IS_RINGTONE
			// false and IS_NOTIFICATION true, and sets TYPE_NOTIFICATION.
			if (item.getTitle()== "NOTIFICATION")
			{

				File path2 = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_NOTIFICATIONS);
				if (!path2.exists()){
					path2.mkdirs();
				}
				// For example, whatsong 5 gives "GreekTV tairi5.mp3" under the notifications
				// directory.
				File file2 = new File(path2, "GreekTV tairi"+ whatsong +".mp3");
				try {
					switch(whatsong)
					{
					case 1:
						Rsong=R.raw.eisai_to_tairi_moy_intro;
						break;
					case 2:
						Rsong=R.raw.eisai_to_tairi_moy_fthiwths;
						break;
					case 3:
						Rsong=R.raw.eisai_to_tairi_moy_ksipnaw_deftera;
						break;
					case 4:
						Rsong=R.raw.eisai_to_tairi_moy_o_mikros_grigoris;
						break;
					case 5:
						Rsong=R.raw.eisai_to_tairi_moy_oxi_de_maresei_to_kotopoulo;
						break;
					case 6:
						Rsong=R.raw.eisai_to_tairi_moy_ravw_gia_kontes;
						break;
					case 7:
						Rsong=R.raw.eisai_to_tairi_moy_safise_xrono_na_morfotheis;
						break;
					case 8:
						Rsong=R.raw.eisai_to_tairi_moy_ths_ton_sfirikses;
						break;
					case 9:
						Rsong=R.raw.eisai_to_tairi_moy_tsirigoulhs;
						break;
					case 10:
						Rsong=R.raw.eisai_to_tairi_moy_wraio_fwteino_mavro;
						break;
					default:
						break;
					}



					try (InputStream is = this.getResources().openRawResource(Rsong);
						OutputStream os = new FileOutputStream(file2)) {
						byte[] data = new byte[is.available()];
						is.read(data);
						os.write(data);
					}

					Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
					ok.show();
					sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));

					//media magic starts here
					ContentValues values = new ContentValues();

					values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
					values.put(MediaStore.MediaColumns.TITLE, "GreekTV tairi" + whatsong);
					values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
					values.put(MediaStore.Audio.Media.ARTIST, "tv series");
					values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
					values.put(MediaStore.Audio.Media.IS_ALARM, true);
					values.put(MediaStore.Audio.Media.IS_MUSIC, false);
					values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
					Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2.getAbsolutePath());
					getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file2.getAbsolutePath()});
					Uri newUri = getContentResolver().insert(uri, values);
					// Only the default notification sound changes; the default ringtone is left as
					// it was.
					RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
					Toast set = Toast.makeText(this, "Set As Notification", Toast.LENGTH_SHORT);
					set.show();
				} catch (IOException e) {
					Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
					fail.show();
				}
			} 
			else
			{
				// Download branch: copies the file only. It makes no directory, sends no scan
				// broadcast and writes no MediaStore row.
				if (item.getTitle()=="DOWNLOAD")
				{
					File path = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
					// Same name pattern as the ringtone branch, with the space, but placed under
					// the public downloads directory.
					File file = new File(path, "Greek TV tairi"+ whatsong +".mp3");
					try {
						switch(whatsong)
						{
						case 1:
							Rsong=R.raw.eisai_to_tairi_moy_intro;
							break;
						case 2:
							Rsong=R.raw.eisai_to_tairi_moy_fthiwths;
							break;
						case 3:
							Rsong=R.raw.eisai_to_tairi_moy_ksipnaw_deftera;
							break;
						case 4:
							Rsong=R.raw.eisai_to_tairi_moy_o_mikros_grigoris;
							break;
						case 5:
							Rsong=R.raw.eisai_to_tairi_moy_oxi_de_maresei_to_kotopoulo;
							break;
						case 6:
							Rsong=R.raw.eisai_to_tairi_moy_ravw_gia_kontes;
							break;
						case 7:
							Rsong=R.raw.eisai_to_tairi_moy_safise_xrono_na_morfotheis;
							break;
						case 8:
							Rsong=R.raw.eisai_to_tairi_moy_ths_ton_sfirikses;
							break;
						case 9:
							Rsong=R.raw.eisai_to_tairi_moy_tsirigoulhs;
							break;
						case 10:
							Rsong=R.raw.eisai_to_tairi_moy_wraio_fwteino_mavro;
							break;
						default:
							break;
						}



						try (InputStream is = this.getResources().openRawResource(Rsong);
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
			}
		}
		// Returns false on every path, including after a save has completed.
		return false;
	}

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // The menu items come from R.menu.k_menu. Returning true makes the menu visible.
	        super.onCreateOptionsMenu(menu);
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.k_menu, menu);
	        return true;
	    }
	    
	    // Handle menu item selection
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Each handled id returns true to consume the selection; any other id falls through
	        // and returns false.
	        switch (item.getItemId()) {
	        case R.id.info:
	        	// Opens whichever activity is registered for this action string.
	        	startActivity(new Intent("elravex.co.nf.ABOUT"));
	        	return true;
	        case R.id.web:
	            Uri uri = Uri.parse("http://tvsounds.example/seires/tairi");
	            // ACTION_VIEW with a web URI hands the page off to a browser.
	            startActivity(new Intent(Intent.ACTION_VIEW, uri));
	        	return true;
	        case R.id.contact:
				// ACTION_SEND with type text/plain lets the user choose a mail or sharing app.
				// EXTRA_EMAIL must be a String array, even for a single address.
				Intent emailme = new Intent(Intent.ACTION_SEND);
				emailme.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@tvsounds.example"});
				emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
				emailme.setType("text/plain");
				emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
				startActivity(emailme);
	        	return true;
	        case R.id.exit:
	        	// finish ends this activity, and moveTaskToBack then sends the whole task to the
	        	// background.
	        	finish();
				moveTaskToBack(true);
	        	return true;
	        default:
	            return false;
	        }
	    }
	  @Override
	  public void onDestroy() {
	    // The null check covers the case where onCreate never reached the banner construction.
	    if (adView != null) {
	      adView.destroy();
	    }
	    // Each clip's player is released with the screen; this also stops a clip still playing.
	    intro.release();
	    fthiwtis.release();
	    ksipnaw.release();
	    mikros.release();
	    kotopoulo.release();
	    kontes.release();
	    morfotheis.release();
	    sfirikses.release();
	    tsirigoulis.release();
	    mavro.release();
	    // The superclass call comes last, after every player has been released.
	    super.onDestroy();
	  
	    }  
}
