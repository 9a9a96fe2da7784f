/*
 * Plays three sound clips from one screen and lets each be saved to shared storage as a ringtone,
 * a notification sound or a plain download. Each button toggles its own MediaPlayer on a short
 * press. A long press stores which clip (1 to 3) was pressed in whatsong and registers the button
 * for a context menu. onContextItemSelected then reads whatsong to pick the raw resource and the
 * target folder. The ringtone and notification paths copy the clip, ask the media scanner to index
 * it, replace its MediaStore row and make that row the system default.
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

public class men extends Activity {

	/**
	 * Each player is created from its raw clip in onCreate, reused for every press and released in
	 * onDestroy.
	 */
	MediaPlayer  intro, kouvertoula, sakatis;
	/**
	 * Which clip the last long press picked: 0 until the first long press, then 1, 2 or 3. It also
	 * numbers the saved file, so clip 2 becomes "Greek TV men2.mp3".
	 */
	int whatsong = 0;
	/**
	 * Raw resource id picked from whatsong inside onContextItemSelected, just before the clip is
	 * copied.
	 */
	int Rsong;
	private AdView adView;
	
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
		  
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.men);
	    
	    // The banner is added to the root layout with id men and then asked to load its first ad.
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    LinearLayout layout = (LinearLayout)findViewById(R.id.men);
	    layout.addView(adView);
	    adView.loadAd(new AdRequest());
	    
	    // Players are built once here, so a press only starts or pauses without preparing the clip
	    // again.
	    intro = MediaPlayer.create(this, R.raw.men_kai_den_intro);
	    kouvertoula = MediaPlayer.create(this, R.raw.men_kai_den_kouvertoula);
	    sakatis = MediaPlayer.create(this, R.raw.men_kai_den_sakatis);
	    
	    final Button bintro = (Button) findViewById(R.id.bmen1);
	    final Button bkouvertoula = (Button) findViewById(R.id.bmen2);
	    final Button bsakatis = (Button) findViewById(R.id.bmen3);
	    

	      
	      bintro.setOnClickListener(new Button.OnClickListener(){
	    	  @Override
	    	  public void onClick(View v){
	    		  // Stopping rewinds before pausing, so the next press plays the clip from its
	    		  // start instead of resuming where it stopped.
	    		  if (intro.isPlaying()) {
	    			  intro.seekTo(0);
	    			  intro.pause();
	    		  }
		    	  else
		    		  intro.start();
	    	  }
	      });
	      
	      bintro.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				// The clip number must be stored before the menu opens, because the menu items
				// carry only the button id and the save code reads whatsong.
				whatsong=1;
				registerForContextMenu(bintro);
				// Returning false leaves the long press unconsumed, so the view goes on to show
				// the context menu it was just registered for.
				return false;
			}
	      });
	      
	      bkouvertoula.setOnClickListener(new Button.OnClickListener(){
	    	  @Override
	    	  public void onClick(View v){
		    	  if (kouvertoula.isPlaying()) {
		    		  kouvertoula.seekTo(0);
		    		  kouvertoula.pause();
		    	  }
		    	  else
		    		  kouvertoula.start();
	    	  }
	      });
	      
	      bkouvertoula.setOnLongClickListener(new OnLongClickListener() {
	    	  public boolean onLongClick(View v) {
	    		  // Same pattern as the first button, with 2 as the clip number.
	    		  whatsong=2;
	    		  registerForContextMenu(bkouvertoula);
	    	  	  return false;
	    	  	}
	      });


	      bsakatis.setOnClickListener(new Button.OnClickListener(){
	    	  @Override
	    	  public void onClick(View v){
	    		  if (sakatis.isPlaying()) {
	    			  sakatis.seekTo(0);
	    			  sakatis.pause();
	    		  }
	    		  else
	    			  sakatis.start();
	    	  }
	      });
	      
	      bsakatis.setOnLongClickListener(new OnLongClickListener() {
	    	  public boolean onLongClick(View v) {
	    		  // Same pattern again, with 3 as the clip number.
	    		  whatsong=3;
	    		  registerForContextMenu(bsakatis);
	    	  	  return false;
	    	  	}
	      });	      
	    
	  }
	  
	  /**
	   * Builds the save menu for whichever button was long pressed.
	   */
	  public void onCreateContextMenu(ContextMenu menu, View v,
	            ContextMenuInfo menuInfo) {
	        super.onCreateContextMenu(menu, v, menuInfo);
	        menu.setHeaderTitle("SAVE AS:");
	        // All three items share the pressed button's id, so onContextItemSelected tells them
	        // apart only by their titles.
	        menu.add(0, v.getId(), 0, "RINGTONE");
	        menu.add(0, v.getId(), 0, "NOTIFICATION");
	        menu.add(0, v.getId(), 0, "DOWNLOAD");
	        menu.setHeaderIcon(R.drawable.save);
	    }   	  
	  
	  /**
	   * Branches on the chosen title. Each branch maps whatsong to a raw clip, copies it into a
	   * public folder under a name built from the clip number, and reports the result with a
	   * toast. Every path returns false, so normal menu processing continues.
	   */
	  public boolean onContextItemSelected(MenuItem item) {
		  
	        if (item.getTitle()=="RINGTONE"){
	            File sampleDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
	            // The folder is created if missing so that the FileOutputStream below can open the
	            // file.
	            if (!sampleDir.exists()) {
	                sampleDir.mkdirs();
	                }
	            File newsong = new File(sampleDir, "Greek TV men"+whatsong+".mp3");
	            try {
	            switch (whatsong) {
	            case 1:
	            	Rsong = R.raw.men_kai_den_intro;
	            	break;
	            case 2:
	            	Rsong = R.raw.men_kai_den_kouvertoula;
	            	break;
	            case 3:
	            	Rsong = R.raw.men_kai_den_sakatis;
	            	break;
	            }
	            // The clip is read into one buffer sized by available() and written out with a
	            // single write. Try-with-resources closes both streams even if the copy throws.
	            try (InputStream is = getResources().openRawResource(Rsong);
		            OutputStream os = new FileOutputStream(newsong)) {
		            byte[] data = new byte[is.available()];
		            is.read(data);
		            os.write(data);
	            }
	            // The success toast follows the copy directly. An IOException from opening or
	            // writing the file skips it and everything after it, and shows the failure toast
	            // instead.
	            Toast ok = Toast.makeText(men.this,
	             "Successfully Downloaded", Toast.LENGTH_SHORT);  
	            ok.show();
	            	
	            // Asks the system media scanner to index the new file.
	            sendBroadcast(new Intent(
	             Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
	             Uri.fromFile(newsong)));
	             
	            ContentValues values = new ContentValues();
	            values.put(MediaStore.MediaColumns.DATA, newsong.getAbsolutePath());
	            values.put(MediaStore.MediaColumns.TITLE, "GreekTV men"+whatsong);
	            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	            values.put(MediaStore.Audio.Media.ARTIST, "tv series");
	            // These flags list the row as a ringtone and alarm sound, but not as music or a
	            // notification.
	            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	            values.put(MediaStore.Audio.Media.IS_ALARM, true);
	            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	
	            
	            Uri uri = MediaStore.Audio.Media.getContentUriForPath(newsong.getAbsolutePath());
	            // Remove any previous entry for this file
	            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{newsong.getAbsolutePath()});
	
	            // The inserted row's uri, not the file path, becomes the default ringtone. The
	            // insert must therefore follow the delete above and come before this call.
	            Uri newUri = getContentResolver().insert(uri, values);
	            RingtoneManager.setActualDefaultRingtoneUri(
					men.this,
				    RingtoneManager.TYPE_RINGTONE,
				    newUri);
                Toast set = Toast.makeText(men.this,
                        "Set As Ringtone", Toast.LENGTH_SHORT);  
                set.show();         
	            	
	            	
	        	}
	        	catch (IOException e) {
	        		Toast fail = Toast.makeText(men.this,
		           	        "Download Failed", Toast.LENGTH_SHORT);  
		           	        fail.show();
	        	}
	        }
	        else if (item.getTitle()=="NOTIFICATION"){
	            File sampleDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
	            if (!sampleDir.exists()) {
	                sampleDir.mkdirs();
	                }
	            // Unlike the ringtone file, this name has no space after Greek, so clip 1 is saved
	            // as "GreekTV men1.mp3" in the Notifications folder.
	            File newsong = new File(sampleDir, "GreekTV men"+whatsong+".mp3");
	            try {
	            switch (whatsong) {
	            case 1:
	            	Rsong = R.raw.men_kai_den_intro;
	            	break;
	            case 2:
	            	Rsong = R.raw.men_kai_den_kouvertoula;
	            	break;
	            case 3:
	            	Rsong = R.raw.men_kai_den_sakatis;
	            	break;
	            }
	            try (InputStream is = getResources().openRawResource(Rsong);
		            OutputStream os = new FileOutputStream(newsong)) {
		            byte[] data = new byte[is.available()];
		            is.read(data);
		            os.write(data);
	            }
	            Toast ok = Toast.makeText(men.this,
	             "Successfully Downloaded", Toast.LENGTH_SHORT);  
	            ok.show();
	            	
	            sendBroadcast(new Intent(
	             Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
	             Uri.fromFile(newsong)));
	             
	            ContentValues values = new ContentValues();
	            values.put(MediaStore.MediaColumns.DATA, newsong.getAbsolutePath());
	            values.put(MediaStore.MediaColumns.TITLE, "GreekTV men"+whatsong);
	            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	            values.put(MediaStore.Audio.Media.ARTIST, "tv series");
	            // Here the notification flag is set and the ringtone flag cleared, the reverse of
	            // the ringtone branch.
	            values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
	            values.put(MediaStore.Audio.Media.IS_ALARM, true);
	            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
	
	            
	            Uri uri = MediaStore.Audio.Media.getContentUriForPath(newsong.getAbsolutePath());
	            // Remove any previous entry for this file
	            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{newsong.getAbsolutePath()});
	
	            Uri newUri = getContentResolver().insert(uri, values);
	            // The new row becomes the default notification sound, leaving the ringtone setting
	            // untouched.
	            RingtoneManager.setActualDefaultRingtoneUri(
					men.this,
				    RingtoneManager.TYPE_NOTIFICATION,
				    newUri);
  	          Toast set = Toast.makeText(men.this,
                      "Set As Notification", Toast.LENGTH_SHORT);  
              set.show();             
	        	}
	        	catch (IOException e) {
	        		Toast fail = Toast.makeText(men.this,
		           	        "Download Failed", Toast.LENGTH_SHORT);  
		           	        fail.show();
	        	}
	        }
	        else if (item.getTitle()=="DOWNLOAD"){
	        	// Downloads only copies the file. The folder is not created here, and the file is
	        	// neither scanned nor added to MediaStore.
	        	File sampleDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
	        	File newsong = new File(sampleDir, "Greek TV men"+whatsong+".mp3");

	        	try {
	            switch (whatsong) {
	            case 1:
	            	Rsong = R.raw.men_kai_den_intro;
	            	break;
	            case 2:
	            	Rsong = R.raw.men_kai_den_kouvertoula;
	            	break;
	            case 3:
	            	Rsong = R.raw.men_kai_den_sakatis;
	            	break;
	            }
	            try (InputStream is = getResources().openRawResource(Rsong);
		            OutputStream os = new FileOutputStream(newsong)) {
		            byte[] data = new byte[is.available()];
		            is.read(data);
		            os.write(data);
	            }
	            Toast ok = Toast.makeText(men.this,
	             "Successfully Downloaded", Toast.LENGTH_SHORT);  
	            ok.show();
	        	}
	        	catch (IOException e) {
	        		Toast fail = Toast.makeText(men.this,
		           	        "Download Failed", Toast.LENGTH_SHORT);  
		           	        fail.show();
	        	}
	        }
	        return false;
	    }	  
	

	   @Override
	   public boolean onCreateOptionsMenu(Menu menu) {
	      super.onCreateOptionsMenu(menu);
	      MenuInflater inflater = getMenuInflater();
	      // Menu items come from the k_menu resource, and returning true shows the menu.
	      inflater.inflate(R.menu.k_menu, menu);
	      return true;
	   }
	   @Override
	   public boolean onOptionsItemSelected(MenuItem item) {
	      switch (item.getItemId()) {
	         case R.id.web:
		     	  Uri uri = Uri.parse("http://site.example/seires/menden");
		    	  startActivity(new Intent(Intent.ACTION_VIEW, uri));
	            return true;
	         case R.id.info:
	        	// The about screen is started by a custom action string, so some activity must
	        	// declare a filter for that action or startActivity throws
	        	// ActivityNotFoundException.
	        	Intent about = new Intent("elravex.co.nf.ABOUT");
	            startActivity(about);
	            return true;
	            case R.id.contact:
	                // A plain-text ACTION_SEND intent lets the user pick a mail or sharing app,
	                // with the address, subject and body filled in.
	                Intent emailme = new Intent(Intent.ACTION_SEND);
	                emailme.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@example.com"});
	                emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
	                emailme.setType("text/plain");
	                emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
	                startActivity(emailme);
	        	  return true;
	            case R.id.exit:
	            // finish ends this screen, and moveTaskToBack(true) sends the whole task to the
	            // background.
	            finish();
	            moveTaskToBack(true);
	            return true;
	      }
	      // Items not matched above return false so normal menu handling continues.
	      return false;
	   }
	   @Override
	   public void onDestroy() {
	   if (adView != null) {
	      adView.destroy();
	   }
	   // Each clip's player is released with the screen; this also stops a clip still playing.
	   intro.release();
	   kouvertoula.release();
	   sakatis.release();
	   // The ad view and players are freed before the superclass finishes tearing down the
	   // activity.
	   super.onDestroy();
	}	  
}
