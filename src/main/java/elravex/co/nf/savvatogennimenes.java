/*
 * Plays twelve bundled audio clips from a grid of buttons and lets the user copy any clip to
 * shared storage as a ringtone, a notification sound or a plain download. onCreate builds one
 * MediaPlayer per clip and wires each button. A tap toggles that clip's playback. A long press
 * stores the clip's number in whatsong and opens the context menu. onContextItemSelected maps that
 * number to a raw resource and copies its bytes to a file; for the ringtone and notification
 * choices it also registers the file with the media store and makes it the device default. An ad
 * banner is added on creation, and the ad view and all twelve players are released in onDestroy.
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
 * Each clip is tied together by its number across this class: a player field, a button id suffix,
 * the whatsong value set on long press, and a case in each of the three switches in
 * onContextItemSelected. Adding or removing a clip means changing all of them in step.
 */
public class savvatogennimenes extends Activity {
	
	/**
	 * Kept as a field so onDestroy can destroy the same view that onCreate added to the layout.
	 */
	private AdView adView;
	
	// whatsong: clip chosen by the last long press; Rsong: its raw resource id
	int whatsong = 0, Rsong;
	/**
	 * One player per clip, created once in onCreate and reused on every tap until onDestroy
	 * releases it.
	 */
	MediaPlayer intro, ama, dimosios, kapota, ke, komotiri, kremoula, san, pogia, fotrigo, naftes, thalamo;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.savvatogennimenes);

        // The banner is built in code and appended to the root linear layout, so it follows every
        // view the layout file already holds.
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	 	LinearLayout layout = (LinearLayout)findViewById(R.id.savvatogennimenes);
	 	layout.addView(adView);
	 	adView.loadAd(new AdRequest());	 	

        // Creating every player up front means a tap only starts or pauses an existing player.
        intro = MediaPlayer.create(this, R.raw.savvatogennimenes_intro);		
        ama = MediaPlayer.create(this, R.raw.savvatogennimenes_ama_esi);		
        dimosios = MediaPlayer.create(this, R.raw.savvatogennimenes_dimosios_me_tanga);		
        kapota = MediaPlayer.create(this, R.raw.savvatogennimenes_kapota_skoufos);		
        ke = MediaPlayer.create(this, R.raw.savvatogennimenes_ke_mpia_mpia);		
        komotiri = MediaPlayer.create(this, R.raw.savvatogennimenes_komotiri);		
        kremoula = MediaPlayer.create(this, R.raw.savvatogennimenes_kremoyla_elliniko);				
        san = MediaPlayer.create(this, R.raw.savvatogennimenes_san_mothraki);		
        pogia = MediaPlayer.create(this, R.raw.savvatogennimenes_sikwnetai_i_pogia);		
        fotrigo = MediaPlayer.create(this, R.raw.savvatogennimenes_simouli_fotrigo);		
        naftes = MediaPlayer.create(this, R.raw.savvatogennimenes_stoilizei_naftes);		
        thalamo = MediaPlayer.create(this, R.raw.savvatogennimenes_thalamofylakas);
        
        // Buttons 1 to 12 are numbered in the same order as the whatsong values their long-press
        // listeners set. They are final so the anonymous listeners can pass them to
        // registerForContextMenu.
        final Button bintro = (Button) findViewById(R.id.bsavvatogennimenes1);
        final Button bama = (Button) findViewById(R.id.bsavvatogennimenes2);
        final Button bdimosios = (Button) findViewById(R.id.bsavvatogennimenes3);
        final Button bkapota = (Button) findViewById(R.id.bsavvatogennimenes4);
        final Button bke = (Button) findViewById(R.id.bsavvatogennimenes5);
        final Button bkomotiri = (Button) findViewById(R.id.bsavvatogennimenes6);
        final Button bkremoula = (Button) findViewById(R.id.bsavvatogennimenes7);
        final Button bsan = (Button) findViewById(R.id.bsavvatogennimenes8);
        final Button bpogia = (Button) findViewById(R.id.bsavvatogennimenes9);
        final Button bfotrigo = (Button) findViewById(R.id.bsavvatogennimenes10);
        final Button bnaftes = (Button) findViewById(R.id.bsavvatogennimenes11);
        final Button bthalamo = (Button) findViewById(R.id.bsavvatogennimenes12);
        
        // Same toggle for every clip. If the clip is playing, it is rewound and paused, so the
        // next tap starts it from the beginning. Otherwise it is started.
        bintro.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
          	  if(intro.isPlaying()) {intro.seekTo(0); intro.pause();}
          	  else {
          		  intro.start();}
            }
      	});        
        // Same long-press pattern for every clip, each with its own number.
        bintro.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
         	 // Set before the menu opens, because onContextItemSelected reads whatsong rather than
         	 // the pressed view to decide which clip to copy.
         	 whatsong = 1;
         	 // Registering here, inside the long-press handler, hooks the activity's
         	 // onCreateContextMenu to this button.
         	 registerForContextMenu(bintro);        	         	 
         	 // Returning false leaves the long press unconsumed, so the framework goes on to show
         	 // the context menu for this same press.
         	 return false;
        }});
        
        // Clip 2, wired exactly like clip 1 above.
        bama.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
    	  	  if(ama.isPlaying()) {ama.seekTo(0); ama.pause();}
    	  	  else {
    	  		  ama.start();}
          }
    	});
        bama.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
       	 whatsong = 2;
       	 registerForContextMenu(bama);
       	 return false;
       }});
        
        bdimosios.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
   	  	  if(dimosios.isPlaying()) {dimosios.seekTo(0); dimosios.pause();}
   	  	  else {
   	  		  dimosios.start();}
    }
  	});
        bdimosios.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
      	 whatsong = 3;
      	 registerForContextMenu(bdimosios);
      	 return false;
      }});        
 
        bkapota.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
    	  	  if(kapota.isPlaying()) {kapota.seekTo(0); kapota.pause();}
    	  	  else {
    	  		  kapota.start();}
     }
   	});
         bkapota.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
       	 whatsong = 4;
       	 registerForContextMenu(bkapota);
       	 return false;
       }});
         
         bke.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
     	  	  if(ke.isPlaying()) {ke.seekTo(0); ke.pause();}
     	  	  else {
     	  		  ke.start();}
      }
    	});
          // Clip 5. The number stored here selects case 5 in each switch of onContextItemSelected.
          bke.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
        	 whatsong = 5;
        	 registerForContextMenu(bke);
        	 return false;
        }});         
          
          bkomotiri.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
      	  	  if(komotiri.isPlaying()) {komotiri.seekTo(0); komotiri.pause();}
      	  	  else {
      	  		  komotiri.start();}
       }
     	});
           bkomotiri.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
         	 whatsong = 6;
         	 registerForContextMenu(bkomotiri);
         	 return false;
         }});
           
           bkremoula.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
       	  	  if(kremoula.isPlaying()) {kremoula.seekTo(0); kremoula.pause();}
       	  	  else {
       	  		  kremoula.start();}
        }
      	});
            bkremoula.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
          	 whatsong = 7;
          	 registerForContextMenu(bkremoula);        
          	 return false;
          }});
            
            bsan.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
          	  if(san.isPlaying()) {san.seekTo(0); san.pause();}
          	  else {
          		  san.start();}
            }
          	});
                // Clip 8. Whichever button was long-pressed last wins, because every listener
                // overwrites the one shared whatsong.
                bsan.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
              	 whatsong = 8;
              	 registerForContextMenu(bsan);        	         	 
              	 return false;
              }});                
                
                bpogia.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
              	  if(pogia.isPlaying()) {pogia.seekTo(0); pogia.pause();}
              	  else {
              		  pogia.start();}
                }
              	});
                    bpogia.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
                  	 whatsong = 9;
                  	 registerForContextMenu(bpogia);        	         	 
                  	 return false;
                  }});
                    
                    bfotrigo.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
                  	  if(fotrigo.isPlaying()) {fotrigo.seekTo(0); fotrigo.pause();}
                  	  else {
                  		  fotrigo.start();}
                    }
                  	});
                        bfotrigo.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
                      	 whatsong = 10;
                      	 registerForContextMenu(bfotrigo);        	         	 
                      	 return false;
                      }});   
                        
                        bnaftes.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
                      	  if(naftes.isPlaying()) {naftes.seekTo(0); naftes.pause();}
                      	  else {
                      		  naftes.start();}
                        }
                      	});
                            bnaftes.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
                          	 whatsong = 11;
                          	 registerForContextMenu(bnaftes);        	         	 
                          	 return false;
                          }});
                            
                            bthalamo.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
                          	  if(thalamo.isPlaying()) {thalamo.seekTo(0); thalamo.pause();}
                          	  else {
                          		  thalamo.start();}
                            }
                          	});
                                // Clip 12 is the highest number; the switches in
                                // onContextItemSelected have no case beyond 12.
                                bthalamo.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
                              	 whatsong = 12;
                              	 registerForContextMenu(bthalamo);        	         	 
                              	 return false;
                              }});            	
            	
    }
    
    /**
     * All three items share group 0, order 0 and the pressed view's id, so the selection handler
     * tells them apart by their titles, not their ids.
     */
    @Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("SAVE AS:");                     
        menu.add(0, v.getId(), 0, "RINGTONE");
        menu.add(0, v.getId(), 0, "NOTIFICATION");
        menu.add(0, v.getId(), 0, "DOWNLOAD");
        menu.setHeaderIcon(R.drawable.save);
    }
    
    /**
     * Handles a choice in the clip context menu. Every branch picks a public folder, names the
     * file after whatsong, and copies the matching raw resource into it. Ringtone and notification
     * then register the file and set it as the default sound; download stops after the copy.
     */
    @Override public boolean onContextItemSelected(MenuItem item) {
	// These title strings must stay identical to those added in onCreateContextMenu, or no branch
	// runs.
	if(item.getTitle() == "RINGTONE") {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        // Creates the public ringtones folder and any missing parents if the device has none yet.
        if (!path.exists()) { path.mkdirs(); }
        // The clip number goes into the name. For example, whatsong 3 gives a name ending in
        // "savvatogennimenes3.mp3". Saving the same clip again reuses the name, and
        // FileOutputStream replaces the old contents.
        File file = new File(path, "Greek TV savvatogennimenes" + whatsong + ".mp3");        
        try
        {
            // Maps the stored clip number back to the same raw resource the matching player was
            // built from. For example, 7 selects the kremoyla resource.
            switch(whatsong) {
            case 1: Rsong = R.raw.savvatogennimenes_intro; break;
            case 2: Rsong = R.raw.savvatogennimenes_ama_esi; break;
            case 3: Rsong = R.raw.savvatogennimenes_dimosios_me_tanga; break;
            case 4: Rsong = R.raw.savvatogennimenes_kapota_skoufos; break;
            case 5: Rsong = R.raw.savvatogennimenes_ke_mpia_mpia; break;
            case 6: Rsong = R.raw.savvatogennimenes_komotiri; break;
            case 7: Rsong = R.raw.savvatogennimenes_kremoyla_elliniko; break;
            case 8: Rsong = R.raw.savvatogennimenes_san_mothraki; break;
            case 9: Rsong = R.raw.savvatogennimenes_sikwnetai_i_pogia; break;
            case 10: Rsong = R.raw.savvatogennimenes_simouli_fotrigo; break;
            case 11: Rsong = R.raw.savvatogennimenes_stoilizei_naftes; break;
            case 12: Rsong = R.raw.savvatogennimenes_thalamofylakas; break;
            }
      		// Try-with-resources closes both the resource stream and the file stream, even when
      		// reading or writing throws. The buffer is sized from what the stream reports as
      		// available.
      		try (InputStream is = getResources().openRawResource(Rsong);
	    		OutputStream os = new FileOutputStream(file)) {
	    		byte[] data = new byte[is.available()];
	    		is.read(data);
	    		os.write(data);
      		}
    	    // Only reached once the copy block has finished without an IOException.
    	    Toast ok = Toast.makeText(savvatogennimenes.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
    	    ok.show();
            // Asks the media scanner to index the new file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            // The row is marked as a ringtone and an alarm, and as neither music nor a
            // notification.
            ContentValues values=new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, "GreekTV savvatogennimenes"+whatsong);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.Audio.Media.ARTIST, "tv series");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);            
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            // Picks the internal or external audio table according to where the file path lies.
            Uri uri=MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // Removes any earlier row with the same file path first, so saving the same clip
            // repeatedly leaves one entry for it.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA+"=\""+ file.getAbsolutePath() + "\"", null);			
            Uri newUri =getContentResolver().insert(uri, values);			
			// The URI of the freshly inserted row becomes the device's default ringtone.
			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
     	    Toast set = Toast.makeText(savvatogennimenes.this, "Set As Ringtone", Toast.LENGTH_SHORT);
     	    set.show();
        }
        catch (IOException e)
        {            
     	    // Any IOException from opening, reading or writing the file lands here. The remaining
     	    // success steps and toasts are skipped.
     	    Toast fail = Toast.makeText(savvatogennimenes.this, "Download Failed", Toast.LENGTH_SHORT);
     	    fail.show();
        }
    }
	else if(item.getTitle() == "NOTIFICATION") {
        // Same steps as the ringtone branch, apart from the notifications folder, the file name
        // prefix, the type flags and the default being set.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
        if (!path.exists()) { path.mkdirs(); }
        // The prefix differs from the ringtone branch, so the same clip saved both ways produces
        // two distinct files in two folders.
        File file = new File(path, "GreekTV savvatogennimenes" + whatsong + ".mp3");        
        try
        {
            switch(whatsong) {
            case 1: Rsong = R.raw.savvatogennimenes_intro; break;
            case 2: Rsong = R.raw.savvatogennimenes_ama_esi; break;
            case 3: Rsong = R.raw.savvatogennimenes_dimosios_me_tanga; break;
            case 4: Rsong = R.raw.savvatogennimenes_kapota_skoufos; break;
            case 5: Rsong = R.raw.savvatogennimenes_ke_mpia_mpia; break;
            case 6: Rsong = R.raw.savvatogennimenes_komotiri; break;
            case 7: Rsong = R.raw.savvatogennimenes_kremoyla_elliniko; break;
            case 8: Rsong = R.raw.savvatogennimenes_san_mothraki; break;
            case 9: Rsong = R.raw.savvatogennimenes_sikwnetai_i_pogia; break;
            case 10: Rsong = R.raw.savvatogennimenes_simouli_fotrigo; break;
            case 11: Rsong = R.raw.savvatogennimenes_stoilizei_naftes; break;
            case 12: Rsong = R.raw.savvatogennimenes_thalamofylakas; break;
            }
      		try (InputStream is = getResources().openRawResource(Rsong);
	    		OutputStream os = new FileOutputStream(file)) {
	    		byte[] data = new byte[is.available()];
	    		is.read(data);
	    		os.write(data);
      		}
    	    Toast ok = Toast.makeText(savvatogennimenes.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
    	    ok.show();
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ContentValues values=new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, "GreekTV savvatogennimenes"+whatsong);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.Audio.Media.ARTIST, "tv series");
            // Flags for this branch: ringtone false, alarm true, music false, notification true.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, false);            
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            Uri uri=MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA+"=\"" + 
            file.getAbsolutePath() + "\"", null);			
            Uri newUri =getContentResolver().insert(uri, values);			
			// Sets the new row as the device's default notification sound rather than its
			// ringtone.
			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
     	    Toast set = Toast.makeText(savvatogennimenes.this, "Set As Notification", Toast.LENGTH_SHORT);
     	    set.show();
        }
        catch (IOException e)
        {            
     	    Toast fail = Toast.makeText(savvatogennimenes.this, "Download Failed", Toast.LENGTH_SHORT);
     	    fail.show();
        }
	} 
	else if(item.getTitle() == "DOWNLOAD") {
		// The download branch neither creates the folder nor scans the file nor adds a media-store
		// row; the file is only written.
		File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File file = new File(path, "Greek TV savvatogennimenes" + whatsong + ".mp3");        
        try
        {
            // The same number-to-resource mapping as the two branches above. A change to the clip
            // list must be made in all three switches.
            switch(whatsong) {
            case 1: Rsong = R.raw.savvatogennimenes_intro; break;
            case 2: Rsong = R.raw.savvatogennimenes_ama_esi; break;
            case 3: Rsong = R.raw.savvatogennimenes_dimosios_me_tanga; break;
            case 4: Rsong = R.raw.savvatogennimenes_kapota_skoufos; break;
            case 5: Rsong = R.raw.savvatogennimenes_ke_mpia_mpia; break;
            case 6: Rsong = R.raw.savvatogennimenes_komotiri; break;
            case 7: Rsong = R.raw.savvatogennimenes_kremoyla_elliniko; break;
            case 8: Rsong = R.raw.savvatogennimenes_san_mothraki; break;
            case 9: Rsong = R.raw.savvatogennimenes_sikwnetai_i_pogia; break;
            case 10: Rsong = R.raw.savvatogennimenes_simouli_fotrigo; break;
            case 11: Rsong = R.raw.savvatogennimenes_stoilizei_naftes; break;
            case 12: Rsong = R.raw.savvatogennimenes_thalamofylakas; break;
            }
      		try (InputStream is = getResources().openRawResource(Rsong);
	    		OutputStream os = new FileOutputStream(file)) {
	    		byte[] data = new byte[is.available()];
	    		is.read(data);
	    		os.write(data);
      		}
     	    Toast ok = Toast.makeText(savvatogennimenes.this, "Successfully Downloaded", Toast.LENGTH_SHORT);
     	    ok.show();
        }
        catch (IOException e)
        {            
     	    Toast fail = Toast.makeText(savvatogennimenes.this, "Download Failed", Toast.LENGTH_SHORT);
     	    fail.show();
        }
		} 
	// Reached after whichever branch ran, and also when no title matched.
	return false; }
	
	/**
	 * Fills the options menu from the k_menu resource. Returning true makes the menu show.
	 */
	@Override public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.k_menu, menu);
        return true; }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) 
        {
        // Opens the series web page in whatever app handles a view intent for the link.
        case R.id.web:{Uri webpage = Uri.parse("http://greektv.example/seires/savvatogennimenes"); Intent launch = new Intent(Intent.ACTION_VIEW, webpage); startActivity(launch); return true;}
        // Starts a screen by the custom action string, which must match an intent filter declared
        // for that screen.
        case R.id.info: startActivity(new Intent("elravex.co.nf.ABOUT")); return true;
        // Opens a send chooser with the support address, subject and body text already filled in.
        case R.id.contact: Intent emailme = new Intent(android.content.Intent.ACTION_SEND); emailme.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"support@greektv.example"}); emailme.putExtra(android.content.Intent.EXTRA_SUBJECT, "GreeK TV Support"); emailme.setType("text/plain"); emailme.putExtra(android.content.Intent.EXTRA_TEXT, "Please include your phone model in the email"); startActivity(emailme); return true;
        // Finishes this activity, then moves the task holding it to the background.
        case R.id.exit: finish(); moveTaskToBack(true); return true;
        // Returning false for unknown items lets the framework handle them in the normal way.
        default: return false; } }

	
	/**
	 * The ad view is destroyed only when onCreate got far enough to create it.
	 */
	@Override public void onDestroy() {
		if (adView != null) { adView.destroy(); }
		// Each clip's player is released with the screen; this also stops a clip still playing.
		intro.release();
		ama.release();
		dimosios.release();
		kapota.release();
		ke.release();
		komotiri.release();
		kremoula.release();
		san.release();
		pogia.release();
		fotrigo.release();
		naftes.release();
		thalamo.release();
		// The superclass call comes last, after all resources this activity owns have been freed.
		super.onDestroy();
	}
}
