/*
 * An activity that plays ten short clips from raw resources and lets the user save any of them as
 * a ringtone, as a notification sound or as a plain download. A tap toggles the clip's own
 * MediaPlayer, and a long press records which clip was pressed in whatsong and opens a context
 * menu. onContextItemSelected then reads whatsong to pick the raw resource and copy it to public
 * storage, registering it with the media store for the first two choices. An options menu offers a
 * web page, an about screen, exit and a support email, and onDestroy releases the players and the
 * ad view.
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

public class mazi extends Activity {
  /**
   * One player per clip, created once in onCreate and kept for the activity's life; each is driven
   * only by its own button and released in onDestroy.
   */
  MediaPlayer intro;
  MediaPlayer paremvasi;
  MediaPlayer kourastika;
  MediaPlayer xamoura;
  MediaPlayer ksexasa;
  MediaPlayer makis;
  MediaPlayer mpira;
  MediaPlayer emathes;
  MediaPlayer aaa;
  MediaPlayer falaines;
  /**
   * Banner ad view, built in onCreate and destroyed in onDestroy.
   */
  private AdView adView;
  /**
   * Index of the clip last long-pressed: 0 until the first long press, then 1 to 10 in the order
   * of buttons bmazi1 to bmazi10; onContextItemSelected maps it to a raw resource and puts it in
   * the saved file name.
   */
  int whatsong=0;
  /**
   * Raw resource id chosen from whatsong just before a copy; it is kept as a field and so holds
   * its last value between menu selections.
   */
  int Rsong;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mazi);
		// The banner is created in code and appended to the layout, so the layout file needs only
		// the LinearLayout with id mazi.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	  // Lookup the LinearLayout with the id mazi
	    LinearLayout layout = (LinearLayout)findViewById(R.id.mazi);
	    // Add the adView to it
	    layout.addView(adView);
	    // Initiate a generic request to load it with an ad
	    adView.loadAd(new AdRequest());
	   
	   // MediaPlayer.create returns a player already prepared, so the first tap can call start
	   // straight away.
	   intro=MediaPlayer.create(this, R.raw.eftixismenoi_mazi_intro);
	   paremvasi=MediaPlayer.create(this, R.raw.eftixismenoi_mazi_eikastikh_paremvasi);
	   kourastika=MediaPlayer.create(this, R.raw.eftixismenoi_mazi_kourastika);
	   xamoura=MediaPlayer.create(this, R.raw.eftixismenoi_mazi_krifoprasini_xamoura);
	   ksexasa=MediaPlayer.create(this, R.raw.eftixismenoi_mazi_ksexasa_thn_kitrini_spiti);
	   makis=MediaPlayer.create(this, R.raw.eftixismenoi_mazi_makis_plirwnei);
	   mpira=MediaPlayer.create(this, R.raw.eftixismenoi_mazi_mi_koimase_piase_mpira);
	   emathes=MediaPlayer.create(this, R.raw.eftixismenoi_mazi_pou_ta_emathes_esu_auta);
	   aaa=MediaPlayer.create(this, R.raw.eftixismenoi_mazi_psaxnomastan_aaa);
	   falaines=MediaPlayer.create(this, R.raw.eftixismenoi_mazi_pws_ginan_etsi_oi_falaines);
	   
	   
	   // The buttons are final because the anonymous long-click listeners below capture them to
	   // register them for the context menu.
	   final Button bintro = (Button) findViewById(R.id.bmazi1);
	   final Button bparemvasi = (Button) findViewById(R.id.bmazi2);
	   final Button bkourastika = (Button) findViewById(R.id.bmazi3);
	   final Button bxamoura = (Button) findViewById(R.id.bmazi4);
	   final Button bksexasa = (Button) findViewById(R.id.bmazi5);
	   final Button bmakis = (Button) findViewById(R.id.bmazi6);
	   final Button bmpira = (Button) findViewById(R.id.bmazi7);
	   final Button bemathes = (Button) findViewById(R.id.bmazi8);
	   final Button baaa = (Button) findViewById(R.id.bmazi9);
	   final Button bfalaines = (Button) findViewById(R.id.bmazi10);
	   
	 //intro listener
	   bintro.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			// A tap on a playing clip rewinds it to the start and pauses, so the next tap plays it
			// from the beginning; a tap on an idle or paused clip starts it.
			if (intro.isPlaying()) {
				intro.seekTo(0);// rewind
				intro.pause();

			} else {
				intro.start();
			}
		}
	});
	   //intro long click
	   bintro.setOnLongClickListener(new OnLongClickListener(){
			 
		   public boolean onLongClick(View arg0){
			  // The clip index must be stored before the menu opens, because onContextItemSelected
			  // reads only this field to know which clip to save.
			  whatsong=1;
			  registerForContextMenu(bintro);
			  // Returning false leaves the long press unconsumed, so the view goes on to show the
			  // context menu that registerForContextMenu has just enabled for it.
			  return false;
			  
			  }

	   });
	   
	   //paremvasi listener
	   bparemvasi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same tap toggle as the first clip, for this button's player.
				if (paremvasi.isPlaying()) {
					paremvasi.seekTo(0);// rewind
					paremvasi.pause();

				} else {
					paremvasi.start();
				}
			}
		});
		   //paremvasi long click
		   bparemvasi.setOnLongClickListener(new OnLongClickListener(){
				 
			   public boolean onLongClick(View arg0){
				  // Long press on the second button selects clip 2 for the save menu.
				  whatsong=2;
				  registerForContextMenu(bparemvasi);
				  return false;
				  
				  }

		   });
	  //kourastika listener
	   bkourastika.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (kourastika.isPlaying()) {
					kourastika.seekTo(0);// rewind
					kourastika.pause();

				} else {
					kourastika.start();
				}
			}
		});
		   //kourastika long click
		   bkourastika.setOnLongClickListener(new OnLongClickListener(){
				 
			   public boolean onLongClick(View arg0){
				  // Clip 3; the same index-then-register order as above.
				  whatsong=3;
				  registerForContextMenu(bkourastika);
				  return false;
				  
				  }

		   });
		   //xamoura listener
		   bxamoura.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (xamoura.isPlaying()) {
						xamoura.seekTo(0);// rewind
						xamoura.pause();

					} else {
						xamoura.start();
					}
				}
			});
			   //xamoura long click
			   bxamoura.setOnLongClickListener(new OnLongClickListener(){
					 
				   public boolean onLongClick(View arg0){
					  // Clip 4.
					  whatsong=4;
					  registerForContextMenu(bxamoura);
					  return false;
					  
					  }

			   });
		   //ksexasa listener
		   bksexasa.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ksexasa.isPlaying()) {
						ksexasa.seekTo(0);// rewind
						ksexasa.pause();

					} else {
						ksexasa.start();
					}
				}
			});
			   //ksexasa long click
			   bksexasa.setOnLongClickListener(new OnLongClickListener(){
					 
				   public boolean onLongClick(View arg0){
					  // Clip 5.
					  whatsong=5;
					  registerForContextMenu(bksexasa);
					  return false;
					  
					  }

			   });
		   //makis listener
		   bmakis.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (makis.isPlaying()) {
						makis.seekTo(0);// rewind
						makis.pause();

					} else {
						makis.start();
					}
				}
			});
			   //makis long click
			   bmakis.setOnLongClickListener(new OnLongClickListener(){
					 
				   public boolean onLongClick(View arg0){
					  // Clip 6.
					  whatsong=6;
					  registerForContextMenu(bmakis);
					  return false;
					  
					  }

			   });
		   //mpira listener
		   bmpira.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mpira.isPlaying()) {
						mpira.seekTo(0);// rewind
						mpira.pause();

					} else {
						mpira.start();
					}
				}
			});
			   //mpira long click
			   bmpira.setOnLongClickListener(new OnLongClickListener(){
					 
				   public boolean onLongClick(View arg0){
					  // Clip 7.
					  whatsong=7;
					  registerForContextMenu(bmpira);
					  return false;
					  
					  }

			   });
		   //emathes listener
		   bemathes.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (emathes.isPlaying()) {
						emathes.seekTo(0);// rewind
						emathes.pause();

					} else {
						emathes.start();
					}
				}
			});
			   //emathes long click
			   bemathes.setOnLongClickListener(new OnLongClickListener(){
					 
				   public boolean onLongClick(View arg0){
					  // Clip 8.
					  whatsong=8;
					  registerForContextMenu(bemathes);
					  return false;
					  
					  }
			   });
			 //aaa listener
			   baaa.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (aaa.isPlaying()) {
							aaa.seekTo(0);// rewind
							aaa.pause();

						} else {
							aaa.start();
						}
					}
				});
				   //aaa long click
				   baaa.setOnLongClickListener(new OnLongClickListener(){
						 
					   public boolean onLongClick(View arg0){
						  // Clip 9.
						  whatsong=9;
						  registerForContextMenu(baaa);
						  return false;
						  
						  }

				   });
				   //falaines listener
				   bfalaines.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (falaines.isPlaying()) {
								falaines.seekTo(0);// rewind
								falaines.pause();

							} else {
								falaines.start();
							}
						}
					});
					   //falaines long click
					   bfalaines.setOnLongClickListener(new OnLongClickListener(){
							 
						   public boolean onLongClick(View arg0){
							  // Clip 10, the last index that onContextItemSelected maps to a
							  // resource.
							  whatsong=10;
							  registerForContextMenu(bfalaines);
							  return false;
							  
							  }

					   });
	
	
	
	}
	public void onCreateContextMenu(ContextMenu menu, View v,
    ContextMenuInfo menuInfo) {
  super.onCreateContextMenu(menu, v, menuInfo);
  // Builds the same three-item save menu for every registered button.
  menu.setHeaderTitle("SAVE AS:");

  
  // All three items carry the pressed button's id and share one group and order, so the id alone
  // cannot tell them apart; the handler goes by the item title instead.
  menu.add(Menu.NONE, v.getId(),Menu.NONE, "RINGTONE");
  menu.add(Menu.NONE, v.getId(),Menu.NONE, "NOTIFICATION");
  menu.add(Menu.NONE, v.getId(),Menu.NONE, "DOWNLOAD");
  
  menu.setHeaderIcon(R.drawable.save);
  
}

public boolean onContextItemSelected(MenuItem item) {

  
  // The three branches differ in target folder, file name and media-store flags; each first maps
  // whatsong to Rsong and copies the raw clip to a file.
  if (item.getTitle() == "RINGTONE") {
	  //set ringtone
		File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
		// mkdirs creates the ringtones folder and any missing parents so the FileOutputStream
		// below can create the file.
		if(!path.exists()) {
			 path.mkdirs();
		}
		// The file name ends in the clip index, so for whatsong 3 the file is "Greek TV
		// eftixismenoi3.mp3"; saving the same clip again writes over the same file.
		File outputFile = new File(path,"Greek TV eftixismenoi" + whatsong + ".mp3");
	try{
		   // Maps the clip index 1 to 10 to its raw resource; any other value leaves Rsong as it
		   // was.
		   switch(whatsong){
		   
		   case 1:
			   Rsong=R.raw.eftixismenoi_mazi_intro;
		    break;
		   case 2:
			   Rsong=R.raw.eftixismenoi_mazi_eikastikh_paremvasi;
		    break;
		   case 3:
			   Rsong=R.raw.eftixismenoi_mazi_kourastika;
		    break;
		   case 4:
			   Rsong=R.raw.eftixismenoi_mazi_krifoprasini_xamoura;
		    break;
		   case 5:
			   Rsong=R.raw.eftixismenoi_mazi_ksexasa_thn_kitrini_spiti;
		    break;
		   case 6:
			   Rsong=R.raw.eftixismenoi_mazi_makis_plirwnei;
		    break;
		   case 7:
			   Rsong=R.raw.eftixismenoi_mazi_mi_koimase_piase_mpira;
		    break;
		   case 8:
			   Rsong=R.raw.eftixismenoi_mazi_pou_ta_emathes_esu_auta;
		    break;
		   case 9:
			   Rsong=R.raw.eftixismenoi_mazi_psaxnomastan_aaa;
		    break;
		   case 10:
			   Rsong=R.raw.eftixismenoi_mazi_pws_ginan_etsi_oi_falaines;
		    break;
		    default: break;
		   
		   }
		// Both streams are closed when this block ends, on success or on exception; the clip is
		// copied with one read into a buffer sized from available() and one write.
		try (InputStream inputStream = getResources().openRawResource(Rsong);
			OutputStream myOutput  = new FileOutputStream(outputFile)) {

			//transfer bytes from the input file to the output file
			byte[] buffer = new byte[inputStream.available()];

			inputStream.read(buffer);
			myOutput.write(buffer);
		}
		// Reached only if the copy threw no IOException; a failed copy jumps to the catch and
		// skips the scan, the media-store insert and the ringtone change.
		Toast Success = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
		Success.show();
		
		//notify music app     
	    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outputFile)));

	    //define content
	    ContentValues content = new ContentValues();
	    // The row points at the copied file by path and is flagged as ringtone and alarm but
	    // neither music nor notification.
	    content.put(MediaStore.MediaColumns.DATA, outputFile.getAbsolutePath());
	    content.put(MediaStore.MediaColumns.TITLE, "GreekTV mazi"+whatsong);
	    content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	    content.put(MediaStore.Audio.Media.ARTIST, "tv series");
	    content.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	    content.put(MediaStore.Audio.Media.IS_ALARM, true);
	    content.put(MediaStore.Audio.Media.IS_MUSIC, false);
	    content.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	 
	    //insert the content into the mediastore
	    Uri newUri = MediaStore.Audio.Media.getContentUriForPath(outputFile.getAbsolutePath());
	    // Any existing row for the same path is deleted first, so saving a clip twice leaves one
	    // entry rather than two.
	    getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + outputFile.getAbsolutePath() + "\"", null);
	    // insert returns the new row's content URI, which is what the ringtone setting below
	    // refers to.
	    newUri = getContentResolver().insert(newUri, content);

	    // Makes the inserted clip the device's default ringtone.
	    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
	    Toast Finished = Toast.makeText(this, "Set As Ringtone", Toast.LENGTH_SHORT);
	    Finished.show();
//ok then set ringtone
		}catch(IOException e){
			// An IOException from opening, reading or writing shows one failure toast and nothing
			// else is done.
			Toast Fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
			Fail.show();
		}
	    
  }
  else if (item.getTitle() == "NOTIFICATION") {
	  //set notification
	  File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
		// Same folder creation as the ringtone branch, here for the notifications folder.
		if(!path.exists()) {
			 path.mkdirs();
		}
		// Notification copies use a different name pattern, so clip 3 becomes "GreekTV mazi3.mp3".
		File outputFile = new File(path,"GreekTV mazi" + whatsong + ".mp3");
	try{
		   // Same index-to-resource mapping as in the ringtone branch.
		   switch(whatsong){
		   
		   case 1:
			   Rsong=R.raw.eftixismenoi_mazi_intro;
		    break;
		   case 2:
			   Rsong=R.raw.eftixismenoi_mazi_eikastikh_paremvasi;
		    break;
		   case 3:
			   Rsong=R.raw.eftixismenoi_mazi_kourastika;
		    break;
		   case 4:
			   Rsong=R.raw.eftixismenoi_mazi_krifoprasini_xamoura;
		    break;
		   case 5:
			   Rsong=R.raw.eftixismenoi_mazi_ksexasa_thn_kitrini_spiti;
		    break;
		   case 6:
			   Rsong=R.raw.eftixismenoi_mazi_makis_plirwnei;
		    break;
		   case 7:
			   Rsong=R.raw.eftixismenoi_mazi_mi_koimase_piase_mpira;
		    break;
		   case 8:
			   Rsong=R.raw.eftixismenoi_mazi_pou_ta_emathes_esu_auta;
		    break;
		   case 9:
			   Rsong=R.raw.eftixismenoi_mazi_psaxnomastan_aaa;
		    break;
		   case 10:
			   Rsong=R.raw.eftixismenoi_mazi_pws_ginan_etsi_oi_falaines;
		    break;
		    default: break;
		   
		   }
		// Same single-buffer copy as above, into the notifications folder.
		try (InputStream inputStream = getResources().openRawResource(Rsong);
			OutputStream myOutput  = new FileOutputStream(outputFile)) {

			//transfer bytes from the input file to the output file
			byte[] buffer = new byte[inputStream.available()];

			inputStream.read(buffer);
			myOutput.write(buffer);
		}
		// As in the ringtone branch, this and every step after it run only when the copy
		// succeeded.
		Toast Success = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
		Success.show();
		
		//notify music app     
	    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outputFile)));

	    //define content
	    ContentValues content = new ContentValues();
	    // The flags differ from the ringtone branch: notification is true and ringtone false,
	    // while alarm stays true.
	    content.put(MediaStore.MediaColumns.DATA, outputFile.getAbsolutePath());
	    content.put(MediaStore.MediaColumns.TITLE, "GreekTV mazi"+whatsong);
	    content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	    content.put(MediaStore.Audio.Media.ARTIST, "tv series");
	    content.put(MediaStore.Audio.Media.IS_RINGTONE, false);
	    content.put(MediaStore.Audio.Media.IS_ALARM, true);
	    content.put(MediaStore.Audio.Media.IS_MUSIC, false);
	    content.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
	 
	    //insert the content into the mediastore
	    Uri newUri = MediaStore.Audio.Media.getContentUriForPath(outputFile.getAbsolutePath());
	    // Removes an earlier row for this path before inserting, as in the ringtone branch.
	    getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + outputFile.getAbsolutePath() + "\"", null);
	    newUri = getContentResolver().insert(newUri, content);

	    // Sets the inserted row as the default notification sound rather than the ringtone.
	    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
	    Toast Finished = Toast.makeText(this, "Set As Notification", Toast.LENGTH_SHORT);
	    Finished.show();
//ok then set notification
		}catch(IOException e){
			// Shown when the copy fails; no media-store or default-sound change is made.
			Toast Fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
			Fail.show();
		}
	  
  }
  else if (item.getTitle() == "DOWNLOAD") {
	//download
		File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// Downloads go to the public downloads folder with no mkdirs call, named like "Greek TV
		// mazi3.mp3" for clip 3.
		File outputFile = new File(path,"Greek TV mazi" + whatsong + ".mp3");
	try{
		   // Same index-to-resource mapping as in the other two branches.
		   switch(whatsong){
		   
		   case 1:
			   Rsong=R.raw.eftixismenoi_mazi_intro;
		    break;
		   case 2:
			   Rsong=R.raw.eftixismenoi_mazi_eikastikh_paremvasi;
		    break;
		   case 3:
			   Rsong=R.raw.eftixismenoi_mazi_kourastika;
		    break;
		   case 4:
			   Rsong=R.raw.eftixismenoi_mazi_krifoprasini_xamoura;
		    break;
		   case 5:
			   Rsong=R.raw.eftixismenoi_mazi_ksexasa_thn_kitrini_spiti;
		    break;
		   case 6:
			   Rsong=R.raw.eftixismenoi_mazi_makis_plirwnei;
		    break;
		   case 7:
			   Rsong=R.raw.eftixismenoi_mazi_mi_koimase_piase_mpira;
		    break;
		   case 8:
			   Rsong=R.raw.eftixismenoi_mazi_pou_ta_emathes_esu_auta;
		    break;
		   case 9:
			   Rsong=R.raw.eftixismenoi_mazi_psaxnomastan_aaa;
		    break;
		   case 10:
			   Rsong=R.raw.eftixismenoi_mazi_pws_ginan_etsi_oi_falaines;
		    break;
		    default: break;
		   
		   }
		// The download branch only copies the file; it sends no scan broadcast and adds no
		// media-store row.
		try (InputStream inputStream = getResources().openRawResource(Rsong);
			OutputStream myOutput  = new FileOutputStream(outputFile)) {

			//transfer bytes from the input file to the output file
			byte[] buffer = new byte[inputStream.available()];

			inputStream.read(buffer);
			myOutput.write(buffer);
		}
		// Shown only after both streams have closed without an exception.
		Toast Success = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
		Success.show();
//download finished
	}catch(IOException e){
		Toast Fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
		Fail.show();
	}
  }
  // Returns false in every case, including a handled save, so normal context-menu processing is
  // allowed to continue.
  return false;
}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater k_inflater=getMenuInflater();
		// Fills the options menu from the k_menu resource; returning true lets it be shown.
		k_inflater.inflate(R.menu.k_menu, menu);
		return true;
		}

		public boolean onOptionsItemSelected (MenuItem item){
		// Stays true for the four handled items and becomes false for any other id, so unhandled
		// items fall through to other handlers.
		boolean result=true;
		switch (item.getItemId()){
		case R.id.web:
			// Opens the site in whatever app handles a view intent for that web address.
			Uri WebsiteAdress=Uri.parse("http://soundboard.example/seires/eftixismenoi");
			Intent webIntent=new Intent(Intent.ACTION_VIEW, WebsiteAdress);
			startActivity(webIntent);
			break;
		case R.id.info:
			// This opens the screen registered for the action name "elravex.co.nf.ABOUT".
			Intent About= new Intent("elravex.co.nf.ABOUT");
			startActivity(About);
			break;
		case R.id.exit:
			// finish ends this activity, and moveTaskToBack sends the whole task to the
			// background.
			finish();
			moveTaskToBack(true);
			break;
		case R.id.contact:
				// A send intent of type text/plain carrying recipient, subject and body; the user
				// picks the app that sends it.
				Intent emailme = new Intent(Intent.ACTION_SEND);
			emailme.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@soundboard.example"});
			emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
			emailme.setType("text/plain");
			emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
			startActivity(emailme);
			break;
		default: result=false;
		}
		return result;
		}
  public void onDestroy() {
	    // adView is null only if onCreate never reached its assignment; otherwise the ad view is
	    // destroyed with the screen.
	    if (adView != null) {
	      adView.destroy();
	    }
	    // Each clip's player is released with the screen; this also stops a clip still playing.
	    intro.release();
	    paremvasi.release();
	    kourastika.release();
	    xamoura.release();
	    ksexasa.release();
	    makis.release();
	    mpira.release();
	    emathes.release();
	    aaa.release();
	    falaines.release();
	    // The base onDestroy runs last, after the ad view and every player have been released.
	    super.onDestroy();
	  }
}
