/*
 * Plays six bundled audio clips from on-screen buttons and saves a chosen clip to shared storage
 * as a ringtone, a notification sound or a plain download. onCreate adds an ad banner, prepares
 * one player per clip and wires each button: a tap toggles playback, and a long press records the
 * clip number in whatsong and registers that button for a context menu. onCreateContextMenu offers
 * three save targets. onContextItemSelected turns whatsong into a raw resource id, copies its
 * bytes to a file and, for ringtone or notification, registers the file with the media store and
 * makes it the system default. The options menu opens a web page, an about screen, an email draft
 * or exits, and onDestroy releases the ad view and every player.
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

public class psyxh extends Activity {
    
	/**
	 * One player per bundled clip, created in onCreate and released in onDestroy; each button
	 * drives only its own player, so several clips can sound at the same time.
	 */
	MediaPlayer intro, cyber,everest,girizeis,kallos,putana;
	/**
	 * whatsong is the clip number (1 to 6) of the last long-pressed button and is read later by
	 * onContextItemSelected; Rsong is the raw resource id picked from it just before a copy.
	 */
	int whatsong,Rsong;
	private AdView adView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// Stays 0 until some button is long-pressed.
    	whatsong = 0;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.psyxh);
        // The banner is appended to the root layout whose id is psyxh, so it appears after the
        // views already in that layout.
        adView  =new AdView(this,AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");
        LinearLayout layout = (LinearLayout)findViewById(R.id.psyxh);
        layout.addView(adView);
        adView.loadAd(new AdRequest());
        // MediaPlayer.create returns a prepared player, so the tap handlers can call start()
        // without a separate prepare step.
        intro=MediaPlayer.create(this,R.raw.psyxh_intro);
        cyber=MediaPlayer.create(this,R.raw.psyxh_cyber_sex);
        everest=MediaPlayer.create(this,R.raw.psyxh_everest);
        girizeis=MediaPlayer.create(this,R.raw.psyxh_girizeis);
        kallos=MediaPlayer.create(this,R.raw.psyxh_kalous);
        putana=MediaPlayer.create(this,R.raw.psyxh_mia_poutana_sti_douleia);
        final Button bintro = (Button) findViewById(R.id.bpsyxh1);
        final Button bcyber = (Button) findViewById(R.id.bpsyxh2);
        final Button beverest = (Button) findViewById(R.id.bpsyxh3);
        final Button bgirizeis = (Button) findViewById(R.id.bpsyxh4);
        final Button bkallos = (Button) findViewById(R.id.bpsyxh5);
        final Button bputana = (Button) findViewById(R.id.bpsyxh6);
        bintro.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// When the clip is playing, rewinding before pausing makes the pause act as a
				// stop, so the next tap starts the clip from the beginning.
				if(intro.isPlaying())
				{
					intro.seekTo(0);
					intro.pause();
				}
				else
					intro.start();
				
			}
        });
        bintro.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View arg0) {
				// The clip number must be stored here, because the context menu handler receives
				// only the menu item and not the button that was pressed.
				whatsong=1;
				registerForContextMenu(bintro);
				// Returning false leaves the long press unconsumed, so the view goes on to show
				// the context menu that the registration above has just enabled.
				return false;
			}
		});
        	
        bcyber.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(cyber.isPlaying())
				{
					cyber.seekTo(0);
					cyber.pause();
				}
				else
					cyber.start();
			}
        });
        bcyber.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View arg0) {
				// Same pattern as the first button: a long press sets whatsong to 2 for this clip.
				whatsong=2;
				registerForContextMenu(bcyber);
				return false;
			}
		});
        
        
        beverest.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(everest.isPlaying())
				{
					everest.seekTo(0);
					everest.pause();
				}
				else
					everest.start();
				
			}
        });
        beverest.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View arg0) {
				whatsong=3;
				registerForContextMenu(beverest);
				return false;
			}
		});
        
        
        bgirizeis.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(girizeis.isPlaying())
				{
					girizeis.seekTo(0);
					girizeis.pause();
				}
				else
					girizeis.start();
					
			}
        });
        bgirizeis.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View arg0) {
				whatsong=4;
				registerForContextMenu(bgirizeis);
				return false;
			}
		});
        
        bkallos.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(kallos.isPlaying())
				{
					kallos.seekTo(0);
					kallos.pause();
				}
				else
					kallos.start();
			}
        });
        bkallos.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View arg0) {
				whatsong=5;
				registerForContextMenu(bkallos);
				return false;
			}
		});

        bputana.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(putana.isPlaying())
				{
					putana.seekTo(0);
					putana.pause();
				}
				else
					putana.start();
			}
        });
        bputana.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View arg0) {
				// The last button maps to clip 6, the highest value the save switches handle.
				whatsong=6;
				registerForContextMenu(bputana);
				return false;
			}
		});
    }
    
    @Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);	   
	    menu.setHeaderTitle("SAVE AS:");
	    // All three items share the pressed button's id, so onContextItemSelected tells them apart
	    // by title alone.
	    menu.add(Menu.NONE, v.getId(), Menu.NONE, "RINGTONE");
	    menu.add(Menu.NONE, v.getId(), Menu.NONE, "NOTIFICATION");
	    menu.add(Menu.NONE, v.getId(), Menu.NONE, "DOWNLOAD");
	    menu.setHeaderIcon(R.drawable.save);
	}
	@Override
	public boolean onContextItemSelected(MenuItem item) {
        if (item.getTitle() == "RINGTONE") {
	    	File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
     	// The directory is created first because FileOutputStream fails when the parent folder is
     	// missing, which would land in the catch below and show the failure toast.
     	if(!path.exists()) {
	        path.mkdirs();
      }
      // The clip number goes into the name; for example, whatsong 3 gives "Greek TV psyxh3.mp3",
      // and saving the same clip again overwrites that file.
      final File file = new File(path, "Greek TV psyxh"+whatsong+".mp3");
      try{
  		// Maps the clip number to the same raw resource that the matching button's player was
  		// created from.
  		switch(whatsong){
  		case 1:
  			Rsong=R.raw.psyxh_intro;
  			break;
  		case 2:
  			Rsong=R.raw.psyxh_cyber_sex;
  			break;
  		case 3:
  			Rsong=R.raw.psyxh_everest;
  			break;
  		case 4:
  			Rsong=R.raw.psyxh_girizeis;
  			break;
  		case 5:
  			Rsong=R.raw.psyxh_kalous;
  			break;
  		case 6:
  			Rsong=R.raw.psyxh_mia_poutana_sti_douleia;
  			break;
  		}
  		// Try-with-resources closes both streams even when the copy throws, and the buffer is
  		// sized from available() for a single read and write.
  		try (InputStream in = this.getResources().openRawResource(Rsong);
	        FileOutputStream out = new FileOutputStream(file)) {
	        byte[] buff = new byte[in.available()];
	        in.read(buff);
	        out.write(buff);
  		}
        Toast toast =Toast.makeText(this, "Successfully Downloaded",Toast.LENGTH_SHORT);
        toast.show();
     
      // Asks the media scanner to index the new file so that other apps can see it.
      sendBroadcast(new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
      ContentValues values = new ContentValues();
      values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
      values.put(MediaStore.MediaColumns.TITLE, "GreekTV psyxh"+whatsong);
      values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
      values.put(MediaStore.Audio.Media.ARTIST, "tv series");
      // The ringtone and alarm flags are set and the notification and music flags are cleared,
      // which decides where the entry is offered as a sound choice.
      values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
      values.put(MediaStore.Audio.Media.IS_ALARM, true);
      values.put(MediaStore.Audio.Media.IS_MUSIC, false);
      values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
      
      Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
      // Any existing row for the same path is removed first, so saving a clip again replaces its
      // media store entry instead of adding a second one.
      getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
      Uri newUri = getContentResolver().insert(uri, values);
      
      // The URI returned by insert becomes the phone's default ringtone.
      RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
      Toast set =Toast.makeText(this, "Set As Ringtone",Toast.LENGTH_SHORT);
  	  set.show();
     } catch (IOException e) {
    	 Toast toast =Toast.makeText(this, "Download Failed",Toast.LENGTH_SHORT);
    	 toast.show();
     }
        } 
        else if (item.getTitle() == "NOTIFICATION") {
	    	File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
     	if(!path.exists()) {
	        path.mkdirs();
      }
      // This name omits the space used by the ringtone and download names, so the notification
      // copy is a separate file.
      final File file = new File(path, "GreekTV psyxh"+whatsong+".mp3");
      try{
  		switch(whatsong){
  		case 1:
  			Rsong=R.raw.psyxh_intro;
  			break;
  		case 2:
  			Rsong=R.raw.psyxh_cyber_sex;
  			break;
  		case 3:
  			Rsong=R.raw.psyxh_everest;
  			break;
  		case 4:
  			Rsong=R.raw.psyxh_girizeis;
  			break;
  		case 5:
  			Rsong=R.raw.psyxh_kalous;
  			break;
  		case 6:
  			Rsong=R.raw.psyxh_mia_poutana_sti_douleia;
  			break;
  		}
  		try (InputStream in = this.getResources().openRawResource(Rsong);
	        FileOutputStream out = new FileOutputStream(file)) {
	        byte[] buff = new byte[in.available()];
	        in.read(buff);
	        out.write(buff);
  		}
        Toast toast =Toast.makeText(this, "Successfully Downloaded",Toast.LENGTH_SHORT);
        toast.show();
     
      sendBroadcast(new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
      ContentValues values = new ContentValues();
      values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
      values.put(MediaStore.MediaColumns.TITLE, "GreekTV psyxh"+whatsong);
      values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
      values.put(MediaStore.Audio.Media.ARTIST, "tv series");
      values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
      values.put(MediaStore.Audio.Media.IS_ALARM, true);
      values.put(MediaStore.Audio.Media.IS_MUSIC, false);
      // This branch mirrors the ringtone branch but sets the notification flag instead of the
      // ringtone flag; the alarm flag stays set.
      values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
      
      Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
      getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
      Uri newUri = getContentResolver().insert(uri, values);
      
      // The inserted entry becomes the default notification sound instead of the ringtone.
      RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
      Toast set =Toast.makeText(this, "Set As Notification",Toast.LENGTH_SHORT);
  	  set.show();
     } catch (IOException e) {
    	 Toast toast =Toast.makeText(this, "Download Failed",Toast.LENGTH_SHORT);
    	 toast.show();
     }
        } 
        else if (item.getTitle() == "DOWNLOAD") {
        	
        	// Download only copies the file and reports the result; it does not create the folder,
        	// register the file with the media store or set any default.
        	File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        	
        	final File file = new File(path, "Greek TV psyxh"+whatsong+".mp3");
        	try{
          		switch(whatsong){
          		case 1:
          			Rsong=R.raw.psyxh_intro;
          			break;
          		case 2:
          			Rsong=R.raw.psyxh_cyber_sex;
          			break;
          		case 3:
          			Rsong=R.raw.psyxh_everest;
          			break;
          		case 4:
          			Rsong=R.raw.psyxh_girizeis;
          			break;
          		case 5:
          			Rsong=R.raw.psyxh_kalous;
          			break;
          		case 6:
          			Rsong=R.raw.psyxh_mia_poutana_sti_douleia;
          			break;
          		}
          		try (InputStream in = this.getResources().openRawResource(Rsong);
	                FileOutputStream out = new FileOutputStream(file)) {
	                byte[] buff = new byte[in.available()];
	                in.read(buff);
	                out.write(buff);
          		}
                Toast toast =Toast.makeText(this, "Successfully Downloaded",Toast.LENGTH_SHORT);
                toast.show();
             } catch (IOException e) {
            	 Toast toast =Toast.makeText(this, "Download Failed",Toast.LENGTH_SHORT);
            	 toast.show();
             }
        	
        } 
		else {
	        return false;
	    }
	    // Both this path and the unmatched-title path return false.
	    return false;
	}
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	super.onCreateOptionsMenu(menu);
    	MenuInflater inflater = getMenuInflater();
    	// Returning true makes the inflated menu visible.
    	inflater.inflate(R.menu.k_menu, menu);
    	return true;
    	
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
    	// Stays true for every handled item; only an unknown id falls through to default and
    	// reports the item as not handled.
    	boolean result=true;
    	
    	switch(item.getItemId())
    	{
    	
    	case R.id.web:
    		Uri uri = Uri.parse("http://site.example/seires/psyxh");
    		// Lets whichever installed app handles the web address open the page.
    		startActivity( new Intent( Intent.ACTION_VIEW,uri));
    		break;
    	case R.id.info:
    		// Starts the about screen through its intent action string.
    		startActivity( new Intent("elravex.co.nf.ABOUT"));
    		break;
    		
    	case R.id.contact:

    		 // Opens an email draft with the recipient, subject and body filled in; the text/plain
    		 // type limits the choice to apps that can send text.
    		 Intent emailme = new Intent(Intent.ACTION_SEND);
			 emailme.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@example.com" });
			 emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
			 emailme.setType("text/plain");
			 emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
			 startActivity(emailme);
    		
    		break;
    		
    	case R.id.exit:
    		// Finishing the activity and then moving the task to the back returns the user to the
    		// previous app or home screen.
    		finish();
    		moveTaskToBack(true);
    		break;
    		
		default:
			result=false;
    	
    	}
    	
    	return result;
    }

    @Override
    public void onDestroy(){
    	// The ad view is released before the players and before the base class's onDestroy runs.
    	if(adView!=null)
    		adView.destroy();
    	// Each clip's player is released with the screen; this also stops a clip still playing.
    	intro.release();
    	cyber.release();
    	everest.release();
    	girizeis.release();
    	kallos.release();
    	putana.release();
    	super.onDestroy();
    }
}
