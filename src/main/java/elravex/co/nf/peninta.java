/*
 * Plays four raw audio clips from four buttons, shows a banner ad, and lets a long press save that
 * button's clip as a ringtone, a notification sound or a plain file. A long press stores the
 * clip's number (1 to 4) in whatsong and registers the button for a context menu.
 * onCreateContextMenu builds the three choices, and onContextItemSelected maps whatsong to a raw
 * resource id in Rsong and copies the clip to shared storage. For the first two choices it also
 * adds the file to the media store and makes it the default sound. The options menu opens a web
 * page, an about screen or an email form, or closes the screen, and onDestroy frees the ad and the
 * players.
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

public class peninta extends Activity{
	
	/**
	 * One player per clip, each created in onCreate and released in onDestroy; the click handlers
	 * touch only their own player.
	 */
	MediaPlayer intro,tragou,peira,tsipoura;
	 private AdView adView;
	 /**
	  * whatsong carries the clip choice from a long press to the context menu handler and stays 0
	  * until the first long press; Rsong is recomputed from whatsong on each menu choice.
	  */
	 int whatsong=0,Rsong;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peninta);
        
        
       // Create an ad.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

        // Add the ad to the view.
        LinearLayout layout = (LinearLayout)findViewById(R.id.peninta);
        layout.addView(adView);

        // Initiate a generic request to load it with an ad.
        adView.loadAd(new AdRequest());
        
        // MediaPlayer.create returns a player already prepared from the raw resource, so the click
        // handlers can call start() directly.
        intro = MediaPlayer.create(this, R.raw.peninta_intro);
        tragou = MediaPlayer.create(this, R.raw.peninta_kalabalikia_tragou);
        peira = MediaPlayer.create(this,R.raw.peninta_peira_pavlitos);
        tsipoura = MediaPlayer.create(this, R.raw.peninta_tsipoura);

        Button bintro = (Button)findViewById(R.id.bpeninta1);
        Button btragou = (Button)findViewById(R.id.bpeninta2);
        Button bpeira = (Button)findViewById(R.id.bpeninta3);
        Button btsipoura = (Button)findViewById(R.id.bpeninta4);
        
        // Each click toggles the clip: if it is playing it is rewound to 0 and paused, so the next
        // click plays it again from the beginning instead of resuming mid-clip.
        bintro.setOnClickListener(new Button.OnClickListener(){
        	public void onClick(View v) {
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
        
        // A long press marks this as clip 1 before the menu opens, because the menu handler reads
        // only whatsong to know which clip to save.
        bintro.setOnLongClickListener(new OnLongClickListener(){
        	public boolean onLongClick(View v) {
				whatsong=1;
				registerForContextMenu(bintro);
				// Returning false leaves the long press unconsumed, so the view's default handling
				// opens the context menu just registered on this same press.
				return false;
        	}
        });        
        
        btragou.setOnClickListener(new Button.OnClickListener(){
        	public void onClick(View v) {
        		if(tragou.isPlaying())
        	    {
        			tragou.seekTo(0);
        			tragou.pause();
        	    }
        		else
        	    {
        			tragou.start();
        	    }
        	}		
        });
        
        btragou.setOnLongClickListener(new OnLongClickListener(){
        	public boolean onLongClick(View v) {
				// Same pattern as the first button, with clip number 2.
				whatsong=2;
				registerForContextMenu(btragou);
				return false;
        	}
        }); 
        
        bpeira.setOnClickListener(new Button.OnClickListener(){
        	public void onClick(View v) {
        		if(peira.isPlaying())
        	    {
        			peira.seekTo(0);
        			peira.pause();
        	    }
        		else
        	    {
        			peira.start();
        	    }
        	}		
        });
        
        bpeira.setOnLongClickListener(new OnLongClickListener(){
        	public boolean onLongClick(View v) {
				// Clip number 3 for the third button.
				whatsong=3;
				registerForContextMenu(bpeira);
				return false;
        	}
        });   
        
        
        btsipoura.setOnClickListener(new Button.OnClickListener(){
        	public void onClick(View v) {
        		if(tsipoura.isPlaying())
        	    {
        			tsipoura.seekTo(0);
        			tsipoura.pause();
        	    }
        		else
        	    {
        			tsipoura.start();
        	    }
        	}		
        });
        
        btsipoura.setOnLongClickListener(new OnLongClickListener(){
        	public boolean onLongClick(View v) {
				// Clip number 4 for the fourth button.
				whatsong=4;
				registerForContextMenu(btsipoura);
				return false;
        	}
        });
    }

    @Override 
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
    	 // All three items get the pressed button's id as their item id, so onContextItemSelected
    	 // can tell them apart only by title.
    	 super.onCreateContextMenu(menu, v, menuInfo);
    	 menu.setHeaderTitle("SAVE AS:");
    	 menu.add(0, v.getId(), 0,"RINGTONE");
    	 menu.add(0, v.getId(), 0,"NOTIFICATION");
    	 menu.add(0, v.getId(), 0,"DOWNLOAD");
    	 menu.setHeaderIcon(R.drawable.save);
    }
    @Override 
    public boolean onContextItemSelected(MenuItem item) { 
    	// Ringtone choice: save into the public ringtones folder, register the file, then make it
    	// the phone's default ringtone.
    	if(item.getTitle()=="RINGTONE")
       	 {
       		 File path1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);     	 
    	     // The ringtones folder is created if absent so that the FileOutputStream below can
    	     // open the file.
    	     if (!path1.exists()) path1.mkdirs();
    		 // The name comes from whatsong, e.g. whatsong 2 gives "Greek TV peninta2.mp3", so
    		 // saving the same clip again overwrites the earlier file.
    		 File file1 = new File(path1, "Greek TV peninta" + whatsong + ".mp3");	 
    		 try
    	        { 	 
    	        	// Maps the clip number to its raw resource; this table must match the one in
    	        	// the other two branches and the players in onCreate.
    	        	switch (whatsong)
    	        	{
    	        	
    	        	case 1: Rsong = R.raw.peninta_intro;
    	        		break;
    	        	case 2: Rsong = R.raw.peninta_kalabalikia_tragou;
    	        		break;
    	        	case 3: Rsong = R.raw.peninta_peira_pavlitos;
    	        		break;
    	        	case 4: Rsong = R.raw.peninta_tsipoura;
    	        		break;
    	        	}  
    	        	// try-with-resources closes both streams even when the copy throws, and any
    	        	// IOException falls through to the failure toast.
    	        	try (InputStream is = getResources().openRawResource(Rsong);
	    	        	OutputStream os = new FileOutputStream(file1)) {
	    	        	// The whole clip is copied with one read into a buffer sized by
	    	        	// available() and one write.
	    	        	byte[] data = new byte[is.available()];
	    	        	is.read(data);
	    	        	os.write(data);
    	        	}
    	        	Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
    	            ok.show();
    	            // Asks the media scanner to index the new file.
    	            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(file1)));
    	            ContentValues values = new ContentValues();
    	            values.put(MediaStore.MediaColumns.DATA, file1.getAbsolutePath());
    	            values.put(MediaStore.MediaColumns.TITLE, "GreekTV peninta" + whatsong);
    	            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
    	            values.put(MediaStore.Audio.Media.ARTIST, "tv series");
    	            // Ringtone and alarm flags are set and music and notification are cleared, so
    	            // the entry shows up in ringtone and alarm pickers.
    	            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
    	            values.put(MediaStore.Audio.Media.IS_ALARM, true);
    	            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
    	            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
    	            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file1.getAbsolutePath());
    	            // Any existing media-store row for the same path is removed first, so saving
    	            // the same clip twice leaves one row, not two.
    	            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] {file1.getAbsolutePath()});
    	            Uri newUri = getContentResolver().insert(uri, values);
    	            // The row just inserted becomes the default ringtone; its Uri is the one
    	            // insert() returned.
    	            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);  	            
    	            Toast set = Toast.makeText(this, "Set As Ringtone", Toast.LENGTH_SHORT);
    	            set.show(); 	  		           
    	        } 
    	        catch (IOException e)     
    	        {
    	        	Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
    	        	fail.show();
    	        }
       	 }
    	else if(item.getTitle()=="NOTIFICATION")
    	{
    		 // Notification choice mirrors the ringtone branch but uses the notifications folder,
    		 // a file name without the space after "Greek", the notification flag and
    		 // TYPE_NOTIFICATION.
    		 File path1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);     	 
    	     if (!path1.exists()) path1.mkdirs();
    		 File file1 = new File(path1, "GreekTV peninta" + whatsong + ".mp3" );	 
    		 try
    	        { 	 
    	        	switch (whatsong)
    	        	{
    	        	
    	        	case 1: Rsong = R.raw.peninta_intro;
    	        		break;
    	        	case 2: Rsong = R.raw.peninta_kalabalikia_tragou;
    	        		break;
    	        	case 3: Rsong = R.raw.peninta_peira_pavlitos;
    	        		break;
    	        	case 4: Rsong = R.raw.peninta_tsipoura;
    	        		break;
    	        	}  
    	        	try (InputStream is = getResources().openRawResource(Rsong);
	    	        	OutputStream os = new FileOutputStream(file1)) {
	    	        	byte[] data = new byte[is.available()];
	    	        	is.read(data);
	    	        	os.write(data);
    	        	}
    	        	Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
    	            ok.show();
    	            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(file1)));
    	            ContentValues values = new ContentValues();
    	            values.put(MediaStore.MediaColumns.DATA, file1.getAbsolutePath());
    	            values.put(MediaStore.MediaColumns.TITLE, "GreekTV peninta" + whatsong);
    	            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
    	            values.put(MediaStore.Audio.Media.ARTIST, "tv series");
    	            // Here the notification flag replaces the ringtone flag, while the alarm flag
    	            // stays set.
    	            values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
    	            values.put(MediaStore.Audio.Media.IS_ALARM, true);
    	            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
    	            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
    	            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file1.getAbsolutePath());
    	            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] {file1.getAbsolutePath()});
    	            Uri newUri = getContentResolver().insert(uri, values);
    	            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);  	            
    	            Toast set = Toast.makeText(this, "Set As Notification", Toast.LENGTH_SHORT);
    	            set.show(); 	  		           
    	        } 
    	        catch (IOException e)     
    	        {
    	        	Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
    	        	fail.show();
    	        }
    	}
    	else if(item.getTitle()=="DOWNLOAD")
    	{
    		// Download choice only copies the clip into the public downloads folder; it adds no
    		// media-store row and changes no default sound.
    		File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    		
   
    		// Same name pattern as the ringtone file, e.g. whatsong 3 gives "Greek TV
    		// peninta3.mp3", in a different folder.
    		File file = new File(path, "Greek TV peninta" + whatsong + ".mp3");
    		 
    		try
	        {
    	        switch (whatsong)
    	        {
    	        case 1: Rsong = R.raw.peninta_intro;
	        		break;
	        	case 2: Rsong = R.raw.peninta_kalabalikia_tragou;
	        		break;
	        	case 3: Rsong = R.raw.peninta_peira_pavlitos;
	        		break;
	        	case 4: Rsong = R.raw.peninta_tsipoura;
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
	        } 
	        catch (IOException e) 
	        {
	        	Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
	                fail.show();
	        }
    		
    	}    	
    	// Every branch ends here with false.
    	return false; 
    	}
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);     
        MenuInflater inflater = getMenuInflater();
        // The options menu items come from the k_menu resource; returning true lets it be shown.
        inflater.inflate(R.menu.k_menu, menu);  
        return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	    
	    case R.id.web:
	    	Uri uri = Uri.parse("http://greektv.example/seires/peninta");
			Intent www = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(www);
	        return true;
	    case R.id.info:
	    	// The about screen is started by its action string, not by class.
	    	startActivity(new Intent("elravex.co.nf.ABOUT"));
	        return true;
	    case R.id.contact:
	    	// Opens a plain-text send form with recipient, subject and body already filled in.
	    	Intent emailme = new Intent(android.content.Intent.ACTION_SEND);
        	emailme.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"support@greektv.example"});
	    	emailme.putExtra(android.content.Intent.EXTRA_SUBJECT, "GreeK TV Support");
	    	emailme.setType("text/plain");
	    	emailme.putExtra(android.content.Intent.EXTRA_TEXT, "Please include your phone model in the email");
	    	startActivity(emailme);
	        return true;
	    case R.id.exit:
	    	// finish() closes this screen and moveTaskToBack(true) then sends the whole task to
	    	// the background.
	    	this.finish();
    	    this.moveTaskToBack(true);
	        return true;
	    default:
	        // Unknown item ids return false so other menu handling can still process them.
	        return false;
	    }
	}
	public void onDestroy() {
	    // The ad is freed before the players and before the superclass teardown.
	    if (adView != null) {
	      adView.destroy();
	    }
	    // Each clip's player is released with the screen; this also stops a clip still playing.
	    intro.release();
	    tragou.release();
	    peira.release();
	    tsipoura.release();
	    super.onDestroy();
	  }
}
