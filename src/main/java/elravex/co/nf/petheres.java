/*
 * Same screen pattern as the four-clip screen, here with three clips: tapping a button toggles its
 * clip, and a long press stores the clip number (1 to 3) in whatsong and opens a context menu.
 * onContextItemSelected turns whatsong into a raw resource id in Rsong, copies that clip to the
 * ringtones, notifications or downloads folder, and for the first two registers it in the media
 * store and sets it as the default sound. The long press must come before the menu choice, since
 * whatsong is what links them. An options menu offers a web page, an about screen, an email form
 * and exit, and onDestroy frees the ad and the three players.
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

public class petheres extends Activity {
	
	/**
	 * One prepared player per clip; all three are released together in onDestroy.
	 */
	MediaPlayer intro,kroto,shorts;
	 private AdView adView;
	 /**
	  * whatsong is 1, 2 or 3 after a long press and 0 before any; Rsong holds the resource id
	  * chosen from it while a save runs.
	  */
	 int whatsong=0,Rsong;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.petheres);
        
        
       // Create an ad.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

        // Add the ad to the view.
        LinearLayout layout = (LinearLayout)findViewById(R.id.petheres);
        layout.addView(adView);

        // Initiate a generic request to load it with an ad.
        adView.loadAd(new AdRequest());
        
        // Each player is built from the same raw resource that the save branches map its clip
        // number to.
        intro = MediaPlayer.create(this,R.raw.petheres_thanasimes_intro);
        kroto = MediaPlayer.create(this, R.raw.petheres_thanasimes_kritikia_porpatw_tse_kamw_kroto);
        shorts = MediaPlayer.create(this, R.raw.petheres_thanasimes_kritikia_shorts_kai_pantoufles);
        
        Button bintro = (Button)findViewById(R.id.bpetheres1);
        Button bkroto = (Button)findViewById(R.id.bpetheres2);
        Button bshorts = (Button)findViewById(R.id.bpetheres3);
        
       
        // A click on a playing clip rewinds it to the start and pauses it; a click on a stopped
        // clip starts it.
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
        
        // Setting whatsong here is what tells the later menu choice to save clip 1.
        bintro.setOnLongClickListener(new OnLongClickListener(){
        	public boolean onLongClick(View v) {
				whatsong=1;
				registerForContextMenu(bintro);	
				// Returning false lets the default long-press handling show the context menu
				// registered just above, on this same press.
				return false;
        	}
        });   

        bkroto.setOnClickListener(new Button.OnClickListener(){
        	public void onClick(View v) {
        		if(kroto.isPlaying())
        	    {
        			kroto.seekTo(0);
        			kroto.pause();
        	    }
        		else
        	    {
        			kroto.start();
        	    }
        	}		
        });
        
        bkroto.setOnLongClickListener(new OnLongClickListener(){
        	public boolean onLongClick(View v) {
				// Second button marks clip 2.
				whatsong=2;
				registerForContextMenu(bkroto);
				return false;
        	}
        });      
        

        bshorts.setOnClickListener(new Button.OnClickListener(){
        	public void onClick(View v) {
        		if(shorts.isPlaying())
        	    {
        			shorts.seekTo(0);
        			shorts.pause();
        	    }
        		else
        	    {
        			shorts.start();
        	    }
        	}		
        });
        
        bshorts.setOnLongClickListener(new OnLongClickListener(){
        	public boolean onLongClick(View v) {
				// Third button marks clip 3.
				whatsong=3;
				registerForContextMenu(bshorts);
				return false;
        	}
        });        
        
    }

    @Override 
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
    	 super.onCreateContextMenu(menu, v, menuInfo);
    	 menu.setHeaderTitle("SAVE AS:");
    	 // The three items share the button's id, so the handler selects the action by title.
    	 menu.add(0, v.getId(), 0,"RINGTONE");
    	 menu.add(0, v.getId(), 0,"NOTIFICATION");
    	 menu.add(0, v.getId(), 0,"DOWNLOAD");
    	 menu.setHeaderIcon(R.drawable.save);
    }
    @Override 
    public boolean onContextItemSelected(MenuItem item) { 
    	// Ringtone choice: copy into the public ringtones folder, index the file, then make it the
    	// default ringtone.
    	if(item.getTitle()=="RINGTONE")
       	 {
       		 File path1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);     	 
    	     if (!path1.exists()) path1.mkdirs();
    		 // For example whatsong 1 gives "Greek TV petheres1.mp3"; the same clip saved twice
    		 // reuses the name and replaces the file.
    		 File file1 = new File(path1, "Greek TV petheres" + whatsong + ".mp3");	 
    		 try
    	        { 	 
    	        	// Clip numbers 1 to 3 map to the same three resources the players use.
    	        	switch (whatsong)
    	        	{
    	        	case 1: Rsong = R.raw.petheres_thanasimes_intro;
	        			break;
	        		case 2: Rsong = R.raw.petheres_thanasimes_kritikia_porpatw_tse_kamw_kroto;
	        			break;
	        		case 3: Rsong = R.raw.petheres_thanasimes_kritikia_shorts_kai_pantoufles;
	        			break;
    	        	}  
    	        	// Both streams are closed automatically, including when reading or writing
    	        	// throws.
    	        	try (InputStream is = getResources().openRawResource(Rsong);
	    	        	OutputStream os = new FileOutputStream(file1)) {
	    	        	byte[] data = new byte[is.available()];
	    	        	is.read(data);
	    	        	os.write(data);
    	        	}
    	        	Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
    	            ok.show();
    	            // The scan broadcast lets the media scanner pick up the new file.
    	            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(file1)));
    	            ContentValues values = new ContentValues();
    	            values.put(MediaStore.MediaColumns.DATA, file1.getAbsolutePath());
    	            values.put(MediaStore.MediaColumns.TITLE, "GreekTV petheres" + whatsong);
    	            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
    	            values.put(MediaStore.Audio.Media.ARTIST, "tv series");
    	            // Flags mark the entry as a ringtone and an alarm, not music or a
    	            // notification.
    	            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
    	            values.put(MediaStore.Audio.Media.IS_ALARM, true);
    	            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
    	            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
    	            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file1.getAbsolutePath());
    	            // Deleting a row with the same path before inserting keeps one media-store row
    	            // per saved file.
    	            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] {file1.getAbsolutePath()});
    	            Uri newUri = getContentResolver().insert(uri, values);
    	            // The default ringtone is set to the Uri returned by the insert.
    	            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);  	            
    	            Toast set = Toast.makeText(this, "Set As Ringtone", Toast.LENGTH_SHORT);
    	            set.show(); 	  		           
    	        } 
    	        catch (IOException e)     
    	        {
    	        	// Reached only when the copy throws an IOException; the media-store steps are
    	        	// then skipped.
    	        	Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
    	        	fail.show();
    	        }
       	 }
    	else if(item.getTitle()=="NOTIFICATION")
    	{
    		 // Notification choice: same steps as above in the notifications folder, with the
    		 // notification flag set and TYPE_NOTIFICATION as the default type.
    		 File path1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);     	 
    	     if (!path1.exists()) path1.mkdirs();
    		 // This name has no space after "Greek", e.g. "GreekTV petheres2.mp3" for whatsong 2.
    		 File file1 = new File(path1, "GreekTV petheres" + whatsong + ".mp3" );	 
    		 try
    	        { 	 
    	        	switch (whatsong)
    	        	{
    	        	case 1: Rsong = R.raw.petheres_thanasimes_intro;
	        			break;
	        		case 2: Rsong = R.raw.petheres_thanasimes_kritikia_porpatw_tse_kamw_kroto;
	        			break;
	        		case 3: Rsong = R.raw.petheres_thanasimes_kritikia_shorts_kai_pantoufles;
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
    	            values.put(MediaStore.MediaColumns.TITLE, "GreekTV petheres" + whatsong);
    	            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
    	            values.put(MediaStore.Audio.Media.ARTIST, "tv series");
    	            // The ringtone flag is cleared and the notification flag set, with the alarm
    	            // flag still set.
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
    		// Download choice: a plain copy into the public downloads folder with no media-store
    		// row and no default change.
    		File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    		
   
    		File file = new File(path, "Greek TV petheres" + whatsong + ".mp3");
    		 
    		try
	        {
    	        switch (whatsong)
    	        {
    	        case 1: Rsong = R.raw.petheres_thanasimes_intro;
	        			break;
	        		case 2: Rsong = R.raw.petheres_thanasimes_kritikia_porpatw_tse_kamw_kroto;
	        			break;
	        		case 3: Rsong = R.raw.petheres_thanasimes_kritikia_shorts_kai_pantoufles;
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
    	// The handler returns false after every choice.
    	return false; 
    	}
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);     
        MenuInflater inflater = getMenuInflater();
        // Uses the same k_menu resource as the other screen.
        inflater.inflate(R.menu.k_menu, menu);  
        return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	    case R.id.web:
	    	// The web item opens the page in whatever app handles a view intent for that address.
	    	Uri uri = Uri.parse("http://greektv.example/seires/epta");
			Intent www = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(www);
	        return true;
	    case R.id.info:
	    	startActivity(new Intent("elravex.co.nf.ABOUT"));
	        return true;
	    case R.id.contact:
		// The send intent carries recipient, subject and body text and is typed as plain text.
		Intent emailme = new Intent(android.content.Intent.ACTION_SEND);
        	emailme.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"support@greektv.example"});
	    	emailme.putExtra(android.content.Intent.EXTRA_SUBJECT, "GreeK TV Support");
	    	emailme.setType("text/plain");
	    	emailme.putExtra(android.content.Intent.EXTRA_TEXT, "Please include your phone model in the email");
	    	startActivity(emailme);
	    	return true;
	    case R.id.exit:
	    	// finish() ends this screen, then moveTaskToBack(true) moves the task behind other
	    	// apps.
	    	this.finish();
    	    this.moveTaskToBack(true);
    	    return true;
	    default:
	        // Ids not handled here return false.
	        return false;
	    }
	}
	public void onDestroy() {
	    // adView is checked before being freed, then the three players are released.
	    if (adView != null) {
	      adView.destroy();
	    }
	    // Each clip's player is released with the screen; this also stops a clip still playing.
	    intro.release();
	    kroto.release();
	    shorts.release();
	    super.onDestroy();
	  }
}
