/*
 * Plays six bundled audio clips from six buttons and saves a chosen clip as the default ringtone,
 * as the default notification sound, or as a plain download. A tap toggles a clip between playing
 * and rewound-and-paused. A long press stores the clip's number in whatsong and opens a context
 * menu. That menu copies the clip's raw resource into a public directory and, for the first two
 * entries, registers the file with MediaStore and makes it the system default. The options menu
 * opens a web page, an about screen or an email draft, or closes the screen.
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

public class mitsoi extends Activity {
	
	/**
	 * One player per clip, each created in onCreate and kept for the life of the screen, so a
	 * replay reuses the prepared player instead of loading the resource again.
	 */
	MediaPlayer intro;
	MediaPlayer vissini;
	MediaPlayer vardaris;
	MediaPlayer dalamaidis;
	MediaPlayer noima;
	MediaPlayer papathemelis;
	
	/**
	 * Raw resource id of the clip to save; each context-menu branch sets it in its switch and
	 * reads it right after in openRawResource. When whatsong is 0 no case matches and it keeps its
	 * last value.
	 */
	int Rsong;
	/**
	 * Clip most recently long-pressed, 1 to 6 in button order, and 0 before any long press. It
	 * picks both the resource and the digit in the saved file name, so 3 gives the file ending
	 * "mitsoi3.mp3".
	 */
	int whatsong; 
	
	private AdView adView;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	whatsong = 0;
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.mitsoi);
	    
	    // The banner is built in code and appended as the last child of the layout's LinearLayout,
	    // then its first ad is requested.
	    adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

        LinearLayout layout = (LinearLayout)findViewById(R.id.mitsoi);
        layout.addView(adView);

        adView.loadAd(new AdRequest());
	    
        // MediaPlayer.create hands back an already prepared player, so the click handlers can call
        // start() on the first tap without a prepare step.
        intro = MediaPlayer.create(mitsoi.this, R.raw.mikroi_mitsoi_intro);
        
	    vissini = MediaPlayer.create(mitsoi.this, R.raw.mikroi_mitsoi_vissini_thiela);
        
	    vardaris = MediaPlayer.create(mitsoi.this, R.raw.mikroi_mitsoi_vardaris);
        
	    dalamaidis = MediaPlayer.create(mitsoi.this, R.raw.mikroi_mitsoi_dalamaidis);
        
	    noima = MediaPlayer.create(mitsoi.this, R.raw.mikroi_mitsoi_noima_zois);

	    papathemelis = MediaPlayer.create(mitsoi.this, R.raw.mikroi_mitsoi_papathemelis);
	    
	    final Button bintro = (Button) findViewById(R.id.bmitsoi1);
	    final Button bvissini = (Button) findViewById(R.id.bmitsoi2);
	    final Button bvardaris = (Button) findViewById(R.id.bmitsoi3);
	    final Button bdalamaidis = (Button) findViewById(R.id.bmitsoi4);
	    final Button bnoima = (Button) findViewById(R.id.bmitsoi5);
	    final Button bpapathemelis = (Button) findViewById(R.id.bmitsoi6);
	    	    
	    bintro.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            // Stop is done as rewind then pause, so the next tap plays from the beginning rather
            // than resuming midway.
            if (intro.isPlaying()) {
									intro.seekTo(0);
					                intro.pause();
					                } 
            else {
					// A player that has finished its clip also lands here, because isPlaying() is
					// false again, and start() then replays it from the start.
					intro.start();
         	     }
            }
		});
	    
	    bintro.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {

	        // The number is stored before the menu opens, because onContextItemSelected gets only
	        // the menu item and relies on this field to know which clip to save.
	        whatsong = 1;
	        registerForContextMenu(bintro);
	        // Returning false leaves the long press unconsumed, so the view goes on to show the
	        // context menu that was just registered for it.
	        return false;
            }
		});
	  
	    // Same toggle and long-press pattern as the intro button; only the player and the stored
	    // number (2 to 6) change across the remaining buttons.
	    bvissini.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            if (vissini.isPlaying()) {
									vissini.seekTo(0);
					                vissini.pause();
					                } 
            else {
					vissini.start();
         	     }
            }
		});
	    
	    bvissini.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {

	        whatsong = 2;
	        registerForContextMenu(bvissini);
	        return false;
            }
		});
	    
	    bvardaris.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            if (vardaris.isPlaying()) {
				            		vardaris.seekTo(0);
													vardaris.pause();
								} 
                else {
								vardaris.start();
	     			}
				}
		});
	    
	    bvardaris.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {

	        whatsong = 3;
	        registerForContextMenu(bvardaris);
            return false;
            }
		});
	    
	    bdalamaidis.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            if (dalamaidis.isPlaying()) {
									dalamaidis.seekTo(0);
					                dalamaidis.pause();
					                } 
            else {
									dalamaidis.start();
         	     }
	        }
		});

	    bdalamaidis.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {

	        whatsong = 4;
	        registerForContextMenu(bdalamaidis);
	        return false;
            }
		});

	    bnoima.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            if (noima.isPlaying()) {
				            		noima.seekTo(0);
												noima.pause();
					                } 
            else {
				            	  	noima.start();
         	     }
	        }
		});
	    
	    bnoima.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {

	        whatsong = 5;
	        registerForContextMenu(bnoima);
	        return false;
            }
		});
	    
	    bpapathemelis.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            if (papathemelis.isPlaying()) {
			            		papathemelis.seekTo(0);
												papathemelis.pause();
				               } 
           else {
				         	     papathemelis.start();
         	      }
            }
		});
	    
	    bpapathemelis.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {

	        whatsong = 6;
	        registerForContextMenu(bpapathemelis);
	        return false;
            }
		});
	    
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	  super.onCreateContextMenu(menu, v, menuInfo);
	  menu.setHeaderTitle("SAVE AS:");
	  // All three entries share the pressed button's id, so onContextItemSelected tells them apart
	  // by title alone.
	  menu.add(0, v.getId(), 0, "RINGTONE");
	  menu.add(0, v.getId(), 0, "NOTIFICATION");
	  menu.add(0, v.getId(), 0, "DOWNLOAD");
	  menu.setHeaderIcon(R.drawable.save);
	}

	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
				
	// Ringtone path: copy the clip, announce it to the media scanner, replace its MediaStore row,
	// then make that row the default ringtone.
	if (item.getTitle()=="RINGTONE") {
		// The public ringtones directory is created if absent so that FileOutputStream can create
		// the file inside it.
		File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
		if(!path.exists())
			path.mkdirs();
		File file = new File(path, "Greek TV mitsoi" + whatsong + ".mp3");
	    try {
	    	// Maps the long-pressed number to its raw resource in the same order as the buttons in
	    	// onCreate.
	    	switch (whatsong) {
			  case 1:  		   		   
			    Rsong = R.raw.mikroi_mitsoi_intro;
			    break;
			  case 2:  		   		   
				Rsong = R.raw.mikroi_mitsoi_vissini_thiela;
			    break;
			  case 3:  		   		   
				Rsong = R.raw.mikroi_mitsoi_vardaris;
			    break;
			  case 4:  		   		   
				Rsong = R.raw.mikroi_mitsoi_dalamaidis;
			    break;
			  case 5:  		   		   
				Rsong = R.raw.mikroi_mitsoi_noima_zois;      
			    break;
			  case 6:  		   		   
				Rsong = R.raw.mikroi_mitsoi_papathemelis;
			    break;
	    	}
	    	// The buffer is sized by available() and filled with one read, then written whole.
	    	// Try-with-resources closes both streams even when a step throws.
	    	try (InputStream is = getResources().openRawResource(Rsong);
		    	OutputStream os = new FileOutputStream(file)) {
		    	byte[] data = new byte[is.available()];
		    	is.read(data);
		    	os.write(data);
	    	}
	    	Toast ok = Toast.makeText(mitsoi.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
			ok.show();
	    	// Asks the media scanner to index the new file so other apps can see it.
	    	sendBroadcast(new Intent (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		
	    	ContentValues values = new ContentValues();
	        // The absolute path in DATA is also the key the delete below matches on.
	        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
	        values.put(MediaStore.MediaColumns.TITLE, "GreekTV mitsoi"+whatsong);
	        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	        values.put(MediaStore.Audio.Media.ARTIST, "tv series");
	        // Flags the row as a ringtone and alarm sound but not music or a notification, which
	        // decides where the system lists it.
	        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	        values.put(MediaStore.Audio.Media.IS_ALARM, true);
	        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	        
	    	// Picks the MediaStore audio table that matches where the file lives.
	    	Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
	    	
	    	// Deleting any row with the same path first keeps repeated saves of one clip from
	    	// leaving duplicate rows.
	    	mitsoi.this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { file.getAbsolutePath() });
	        Uri newUri = mitsoi.this.getContentResolver().insert(uri, values);
	        // Points the system default ringtone at the row just inserted.
	        RingtoneManager.setActualDefaultRingtoneUri(mitsoi.this,RingtoneManager.TYPE_RINGTONE, newUri);
	       
	        Toast set = Toast.makeText(mitsoi.this, "Set As Ringtone", Toast.LENGTH_SHORT);
			set.show();
	    
	    	}catch (IOException e) {
		    	Toast fail = Toast.makeText(mitsoi.this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();
		    }
    } else if(item.getTitle()=="NOTIFICATION") {
    				
		File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
		if(!path.exists())
		path.mkdirs();
		// This name has no space after "Greek", so it differs from the ringtone file's name as
		// well as its directory.
		File file = new File(path, "GreekTV mitsoi" + whatsong + ".mp3");
	    try {
	    	switch (whatsong) {
			  case 1:  		   		   
				Rsong = R.raw.mikroi_mitsoi_intro;
				break;
			  case 2:  		   		   
				Rsong = R.raw.mikroi_mitsoi_vissini_thiela;
			    break;
			  case 3:  		   		   
				Rsong = R.raw.mikroi_mitsoi_vardaris;
			    break;
			  case 4:  		   		   
				Rsong = R.raw.mikroi_mitsoi_dalamaidis;
			    break;
			  case 5:  		   		   
				Rsong = R.raw.mikroi_mitsoi_noima_zois;      
			    break;
			  case 6:  		   		   
				Rsong = R.raw.mikroi_mitsoi_papathemelis;
			    break;
	    	}
	    	try (InputStream is = getResources().openRawResource(Rsong);
		    	OutputStream os = new FileOutputStream(file)) {
		    	byte[] data = new byte[is.available()];
		    	is.read(data);
		    	os.write(data);
	    	}
	    	Toast ok = Toast.makeText(mitsoi.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
			ok.show();
	    	sendBroadcast(new Intent (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
	    
			ContentValues values = new ContentValues();
	        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
	        values.put(MediaStore.MediaColumns.TITLE, "GreekTV mitsoi"+whatsong);
	        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	        values.put(MediaStore.Audio.Media.ARTIST, "tv series");
	        // Marks the row as a notification and alarm sound, not a ringtone, the reverse of the
	        // ringtone branch.
	        values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
	        values.put(MediaStore.Audio.Media.IS_ALARM, true);
	        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		
	    	Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
	    	
	    	mitsoi.this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { file.getAbsolutePath() });
	        Uri newUri = mitsoi.this.getContentResolver().insert(uri, values);
	        RingtoneManager.setActualDefaultRingtoneUri(mitsoi.this,RingtoneManager.TYPE_NOTIFICATION, newUri);
			
	        Toast set = Toast.makeText(mitsoi.this, "Set As Notification", Toast.LENGTH_SHORT);
			set.show();
	    
	    	}catch (IOException e) {
		    	Toast fail = Toast.makeText(mitsoi.this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();
		    }
        } else if(item.getTitle()=="DOWNLOAD") {
	        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
	        File file = new File(path, "Greek TV mitsoi" + whatsong + ".mp3");
	        try {
	    	switch (whatsong) {
			  case 1:  		   		   
				Rsong = R.raw.mikroi_mitsoi_intro;
				break;
			  case 2:  		   		   
				Rsong = R.raw.mikroi_mitsoi_vissini_thiela;
			    break;
			  case 3:  		   		   
				Rsong = R.raw.mikroi_mitsoi_vardaris;
			    break;
			  case 4:  		   		   
				Rsong = R.raw.mikroi_mitsoi_dalamaidis;
			    break;
			  case 5:  		   		   
				Rsong = R.raw.mikroi_mitsoi_noima_zois;      
			    break;
			  case 6:  		   		   
				Rsong = R.raw.mikroi_mitsoi_papathemelis;
			    break;
	    	}
	    	try (InputStream is = getResources().openRawResource(Rsong);
		    	OutputStream os = new FileOutputStream(file)) {
		    	byte[] data = new byte[is.available()];
		    	is.read(data);
		    	os.write(data);
	    	}
	    	Toast ok = Toast.makeText(mitsoi.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
			ok.show();
	    
	    	}catch (IOException e) {
		    	Toast fail = Toast.makeText(mitsoi.this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();
		    
	    	}
		}
	// Returns false for every item, the ones handled above included.
	return false;
	}
	
	@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        super.onCreateOptionsMenu(menu);
	        MenuInflater inflater = getMenuInflater();
	        // The inflated menu supplies the web, info, contact and exit ids handled below.
	        inflater.inflate(R.menu.k_menu, menu);
	        return true;
	    }
	
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	        case R.id.web:
	            Uri uri = Uri.parse("http://tvapp.example/seires/mitsoi");
	            // Hands the page address to whatever app handles viewing it, usually a browser.
	            startActivity(new Intent(Intent.ACTION_VIEW, uri));
	            return true;
	        case R.id.info:
	        	// Starts the about screen by its action string, which the manifest's intent filter
	        	// must match.
	        	startActivity(new Intent("elravex.co.nf.ABOUT"));
	            return true;
	        case R.id.contact:
		        // Builds a plain-text send intent with a preset recipient, subject and body,
		        // leaving the choice of mail app to the system.
		        Intent emailme = new Intent(Intent.ACTION_SEND);
		        emailme.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@tvapp.example"});
		        emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
		        emailme.setType("text/plain");
		        emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
		        startActivity(emailme);
		        return true;
	        case R.id.exit:
	        	// finish() closes this screen and moveTaskToBack(true) sends the whole task to the
	        	// background.
	        	finish();
		        moveTaskToBack(true);
		        return true;
		        
		    default:
	            // Unknown ids return false so other handlers may still process them.
	            return false;
	        }
	    }
	    
	    @Override
	    public void onDestroy() {
	        // Destroy the AdView.
	        if (adView != null) {
	            adView.destroy();
	        }
	        // Each clip's player is released with the screen; this also stops a clip still playing.
	        intro.release();
	        vissini.release();
	        vardaris.release();
	        dalamaidis.release();
	        noima.release();
	        papathemelis.release();
	        // The parent's teardown runs last, after the ad and every player have been freed.
	        super.onDestroy();
	    }
	}
