/*
 * Runs a sound-board screen with a banner ad and four buttons, each playing its own bundled audio
 * clip through a dedicated MediaPlayer. A long press stores the clip's index in whatsong and opens
 * a context menu, and the menu choice copies that clip's raw resource to a public external folder.
 * The ringtone and notification choices also register the copy in the MediaStore and make it the
 * system default of that type. The options menu opens a web page, an about screen or an email
 * form, or exits, and onDestroy frees the ad and all four players.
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

public class diaplekomenoi extends Activity {
	private AdView adView;
	MediaPlayer intro;
	MediaPlayer kopela;
	MediaPlayer kriomenos;
	MediaPlayer istiosanida;
	/**
	 * Raw resource id picked from whatsong just before each copy; it keeps its last value between
	 * copies.
	 */
	int Rsong;
	/**
	 * Index 1 to 4 of the clip last long-pressed. It stays 0 until the first long press, and the
	 * menu handler reads it to pick both the resource and the file name.
	 */
	int whatsong =0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.diaplekomenoi);

		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// Lookup your LinearLayout
		LinearLayout layout = (LinearLayout) findViewById(R.id.diaplekomenoi);

		// Add the adView to it
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());

		// One player per clip, created once here and reused for every tap until onDestroy releases
		// them.
		intro = MediaPlayer.create(this, R.raw.diaplekomenoi_intro);
		kopela = MediaPlayer.create(this, R.raw.diaplekomenoi_geia_soy_kopela_mou);
		kriomenos = MediaPlayer.create(this, R.raw.diaplekomenoi_eimai_kryomenos);
		istiosanida = MediaPlayer.create(this, R.raw.diaplekomenoi_istiosanida);
		
		final Button bintro = (Button) findViewById(R.id.bdiaplekomenoi1);
		final Button  bkopela = (Button)findViewById(R.id.bdiaplekomenoi2);
		final Button  bkriomenos = (Button)findViewById(R.id.bdiaplekomenoi3);
		final Button bistiosanida = (Button)findViewById(R.id.bdiaplekomenoi4);
		
		bintro.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				// A tap on a playing clip rewinds it and pauses, which acts as a stop, so the next
				// tap starts from the beginning; the other three buttons follow the same pattern.
				if (intro.isPlaying()){
					intro.seekTo(0);
					intro.pause();
				}
				else{
					intro.start();
				}
			}
		});
		bintro.setOnLongClickListener(new View.OnLongClickListener(){
			public boolean onLongClick(View v) {
				// Records which clip the menu is for before the menu is built. Returning false
				// leaves the long press unconsumed, so the framework can go on to show the context
				// menu for the newly registered button.
				whatsong =1;
				registerForContextMenu(bintro);	
				return false;
			}
		});
		bkopela.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if (kopela.isPlaying()){
					kopela.seekTo(0);
					kopela.pause();
				}
				else{
					kopela.start();
				}
			}
		});
		bkopela.setOnLongClickListener(new View.OnLongClickListener(){
			public boolean onLongClick(View v) {
				whatsong =2;
				registerForContextMenu(bkopela);	
				return false;
			}
		});
		bkriomenos.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if (kriomenos.isPlaying()){
					kriomenos.seekTo(0);
					kriomenos.pause();
				}
				else{
					kriomenos.start();
				}
			}
		});
		bkriomenos.setOnLongClickListener(new View.OnLongClickListener(){
			public boolean onLongClick(View v) {
				whatsong =3;
				registerForContextMenu(bkriomenos);	
				return false;
			}
		});
		bistiosanida.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if (istiosanida.isPlaying()){
					istiosanida.seekTo(0);
					istiosanida.pause();
				}
				else{
					istiosanida.start();
				}
			}
		});
		bistiosanida.setOnLongClickListener(new View.OnLongClickListener(){
			public boolean onLongClick(View v) {
				whatsong =4;
				registerForContextMenu(bistiosanida);	
				return false;
			}
		});
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("SAVE AS:");
		// All three items share group 0, order 0 and the pressed button's id as their item id, so
		// only their titles tell them apart; onContextItemSelected therefore dispatches on the
		// title text.
		menu.add(0, v.getId(), 0, "RINGTONE");
		menu.add(0,v.getId(),0, "NOTIFICATION");
		menu.add(0, v.getId(), 0, "DOWNLOAD");
		menu.setHeaderIcon (R.drawable.save);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		// Ringtone branch: copy the clip into the public ringtones folder, then register it and
		// make it the default ringtone.
		if (item.getTitle()=="RINGTONE"){
			File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);

			// mkdirs creates any missing parent folders; its result is not checked, so a failure
			// surfaces as an IOException when the output stream opens.
			if(!path.exists()){
				path.mkdirs();
			}

			// For example, whatsong 3 gives the file name Greek TV diaplekomenoi3.mp3 in the
			// ringtones folder, and saving the same clip again overwrites that file.
			File file = new File(path,"Greek TV diaplekomenoi"+whatsong+".mp3");
			//save as ringtone
			try{   
				// Maps the index to the clip's resource, matching the button order, so 3 picks the
				// same clip the third button plays.
				switch (whatsong){
				case 1:
					Rsong = R.raw.diaplekomenoi_intro;
					break;
				case 2:
					Rsong = R.raw.diaplekomenoi_geia_soy_kopela_mou;
					break;
				case 3:
					Rsong = R.raw.diaplekomenoi_eimai_kryomenos;
					break;
				case 4:
					Rsong = R.raw.diaplekomenoi_istiosanida;
					break;
				}
				try (InputStream is = getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file)) {
					// The buffer is sized from available() and filled by one read, then written
					// out whole; both streams close when the block ends, even on an exception.
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}

				// The success toast appears once the bytes are written, before the MediaStore
				// steps run.
				Toast ok = Toast.makeText(diaplekomenoi.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
				ok.show();
				//tell the media scanner about the new file so that it is
				// immediately available to the user.
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
				// The row describing the copied file is titled with the clip index and flagged as
				// ringtone and alarm, but not as music or notification.
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE,"GreekTV diaplekomenoi"+ whatsong);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.Media.ARTIST, "tv series");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);

				// Deleting any row with the same DATA path first keeps repeated saves of one clip
				// from piling up MediaStore rows; the URI of the freshly inserted row then becomes
				// the default ringtone.
				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
				//remove file if exists
				getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] {file.getAbsolutePath()});
				Uri newUri = getContentResolver().insert(uri, values);           
				RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);	
				Toast set = Toast.makeText(diaplekomenoi.this, "Set As Ringtone", Toast.LENGTH_SHORT);
				set.show();
			}
			catch (IOException e){
				Toast fail = Toast.makeText(diaplekomenoi.this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();
			}
		}
		else if (item.getTitle()=="NOTIFICATION"){
			// Same steps as the ringtone branch, with four differences: the notifications folder,
			// a file name without the space after Greek, notification flags, and the default
			// notification sound as the target.
			File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
			if(!path.exists()){
				path.mkdirs();
			}

			File file = new File(path,"GreekTV diaplekomenoi"+whatsong+".mp3");
			//save as notification
			try{   
				switch (whatsong){
				case 1:
					Rsong = R.raw.diaplekomenoi_intro;
					break;
				case 2:
					Rsong = R.raw.diaplekomenoi_geia_soy_kopela_mou;
					break;
				case 3:
					Rsong = R.raw.diaplekomenoi_eimai_kryomenos;
					break;
				case 4:
					Rsong = R.raw.diaplekomenoi_istiosanida;
					break;
				}
				try (InputStream is = getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}

				Toast ok = Toast.makeText(diaplekomenoi.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
				ok.show();
				//tell the media scanner about the new file so that it is
				// immediately available to the user.
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE,"GreekTV diaplekomenoi"+ whatsong);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.Media.ARTIST, "tv series");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);


				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
				//remove file if exists
				getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] {file.getAbsolutePath()});
				Uri newUri = getContentResolver().insert(uri, values);           
				RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);	
				Toast set = Toast.makeText(diaplekomenoi.this, "Set As Notification", Toast.LENGTH_SHORT);
				set.show();
			}
			catch (IOException e){
				Toast fail = Toast.makeText(diaplekomenoi.this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();
			}
		}
		else if(item.getTitle()=="DOWNLOAD"){
			// Download only copies the file into the public downloads folder; it does not create
			// the folder, broadcast a scan or add a MediaStore row.
			File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			File file = new File(path,"Greek TV diaplekomenoi"+whatsong+".mp3");
			try{   
				switch (whatsong){
				case 1:
					Rsong = R.raw.diaplekomenoi_intro;
					break;
				case 2:
					Rsong = R.raw.diaplekomenoi_geia_soy_kopela_mou;
					break;
				case 3:
					Rsong = R.raw.diaplekomenoi_eimai_kryomenos;
					break;
				case 4:
					Rsong = R.raw.diaplekomenoi_istiosanida;
					break;
				}
				try (InputStream is = getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}
				Toast ok = Toast.makeText(diaplekomenoi.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
				ok.show();
			}
			catch (IOException e){
				Toast fail = Toast.makeText(diaplekomenoi.this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();
			}
		}
		// Returns false for every choice, including the handled ones, so normal menu processing
		// continues afterwards.
		return false;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.k_menu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		// Each known item id starts its own action and sets handled.
		switch (item.getItemId()) {
		case R.id.web:
			Uri uri = Uri.parse("http://tvapp.example/seires/diaplekomenoi");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
			handled = true;
			break;
		case R.id.info:
			startActivity (new Intent("elravex.co.nf.ABOUT"));
			handled = true;
			break;
		case R.id.contact:
			Intent emailme = new Intent(Intent.ACTION_SEND);
			emailme.putExtra(Intent.EXTRA_EMAIL,new String[] {"support@tvapp.example"});
			emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
			emailme.setType("text/plain");
			emailme.putExtra(Intent.EXTRA_TEXT,"Please include your phone model in the email");
			startActivity(emailme);
			handled = true;
			break;
		case R.id.exit:
			// finish closes this screen, and moveTaskToBack(true) also moves the whole task behind
			// others, so the app leaves the foreground.
			finish();
			moveTaskToBack(true);
			handled = true;
			break;
		}

		// True only for the four known item ids; any other item returns false, so the framework
		// can handle it.
		return handled;
	}
	// Make sure to call adView.destroy();
		@Override
		public void onDestroy() {
			// The null check skips destroy when the banner was never created.
			if (adView != null) {
				adView.destroy();
			}
			// Each clip's player is released with the screen; this also stops a clip still playing.
			intro.release();
			kopela.release();
			kriomenos.release();
			istiosanida.release();
			// The framework's own teardown runs last, after the ad and the players are freed.
			super.onDestroy();
		}
}
