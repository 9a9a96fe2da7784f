/*
 * Shows nine sound clips as buttons, along with an ad banner. A tap on a button toggles its clip
 * between playing and rewound-and-paused. A long press records which clip was chosen and opens a
 * save menu. The menu choice copies that clip's raw resource into a public folder. For ringtone or
 * notification, it also adds the file to the media store and makes it the default sound of that
 * kind. The field whatsong carries the clip number from the long-press listener to
 * onContextItemSelected, so a long press must come before any save. Players and the banner made in
 * onCreate are released in onDestroy.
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
 * Activity for one set of clips; each clip has its own MediaPlayer, button, toggle listener and
 * long-press listener wired up in onCreate.
 */
public class dolce extends Activity {
	 /**
	  * Rsong holds the raw resource id picked by the switch in onContextItemSelected. whatsong is
	  * the 1–9 number of the clip last long-pressed (1 = intro, 9 = gabros) and stays 0 until a
	  * long press; it also becomes the numeric suffix of saved file names and titles.
	  */
	 int Rsong,whatsong=0;
	 /**
	  * Kept as a field so onDestroy can destroy the banner created in onCreate.
	  */
	 private AdView adView;
	 /**
	  * One player per clip, created once in onCreate and reused for every tap until onDestroy
	  * releases it.
	  */
	 MediaPlayer intro,ampelofasoula,arseniko,bobonieres,falaina,gabros,gourounopoulo,paizame,pareis;
	
	
	 
	 @Override
     protected void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
             setContentView(R.layout.dolce);             
             // The banner is built in code and appended to the root LinearLayout of the dolce
             // layout, then a request starts loading an ad into it.
             adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID" );
             LinearLayout layout = (LinearLayout)findViewById(R.id.dolce);
             layout.addView(adView);
             adView.loadAd(new AdRequest());
             
             // Each player is prepared from its raw resource here, before any listener can call
             // isPlaying or start on it. The button numbering bdolce1 to bdolce9 follows the same
             // order as the whatsong numbers 1 to 9 set below.
             intro=MediaPlayer.create(this, R.raw.dolce_intro);
             ampelofasoula=MediaPlayer.create(this, R.raw.dolce_vita_ampelofasoula);
             arseniko=MediaPlayer.create(this, R.raw.dolce_vita_arseniko_poutanas);
             bobonieres=MediaPlayer.create(this, R.raw.dolce_vita_bobonieres);
             falaina=MediaPlayer.create(this, R.raw.dolce_vita_falaina_gennaei_etsi);
             gourounopoulo=MediaPlayer.create(this, R.raw.dolce_vita_gourounopoula);
             paizame=MediaPlayer.create(this,  R.raw.dolce_vita_paizame_ton_gymnasti);
             pareis=MediaPlayer.create(this,  R.raw.dolce_vita_ti_tha_pareis);
             gabros=MediaPlayer.create(this,  R.raw.dolce_vita_zhthte_gabros);
             
             // Buttons are looked up by id from the dolce layout; each one drives only the player
             // with the matching clip number.
             Button bintro = (Button)findViewById(R.id.bdolce1);
             Button bampelofasoula = (Button)findViewById(R.id.bdolce2);
             Button barseniko = (Button)findViewById(R.id.bdolce3);
             Button bbobonieres = (Button)findViewById(R.id.bdolce4);
             Button bfalaina = (Button)findViewById(R.id.bdolce5);
             Button bgourounopoulo = (Button)findViewById(R.id.bdolce6);
             Button bpaizame = (Button)findViewById(R.id.bdolce7);
             Button bpareis = (Button)findViewById(R.id.bdolce8);
             Button bgabros = (Button)findViewById(R.id.bdolce9);

             // Tap handler: a tap while the clip plays stops it and rewinds it, and the next tap
             // starts it again from the beginning.
             bintro.setOnClickListener(new View.OnClickListener(){
                     @Override
                     public void onClick(View view) {
                             // Rewinding before pausing means a paused clip is always back at
                             // position 0, so start never resumes mid-clip after a stop by tap.
                             if(intro.isPlaying()){
                                     intro.seekTo(0); 
                                     intro.pause();
                             }else {
                            	 // Starts from the current position, which is 0 on first use or
                            	 // after a stop by tap.
                            	 intro.start();
                             }
                     }                                          
             });
             
             // Long-press handler: it records which clip the save menu applies to, then hands the
             // press on to the view.
             bintro.setOnLongClickListener(new View.OnLongClickListener(){
                 @Override
                 public boolean onLongClick(View view) {
                         // Must be set before the menu item is chosen, because
                         // onContextItemSelected reads only this field to pick the resource and
                         // file name.
                         whatsong=1;
                         // Registration makes onCreateContextMenu run for this button; repeating
                         // it on each long press just registers the same view again.
                         registerForContextMenu(bintro);
                         // Returning false leaves the long click unconsumed, so the view goes on
                         // to its normal long-press handling and shows the context menu registered
                         // just above.
                         return false;
                 }
		 }); 
			 
			 // Same toggle as the intro button, for clip 2.
			 bampelofasoula.setOnClickListener(new View.OnClickListener(){
			         @Override
			         public void onClick(View view) {
			                 if(ampelofasoula.isPlaying()){
			                	 ampelofasoula.seekTo(0); 
			                	 ampelofasoula.pause();
			                 }else {
				 	            ampelofasoula.start();
			                 }
		         }                                          
		      });
		      
			 // Same as the intro long press, marking clip 2 for saving.
			 bampelofasoula.setOnLongClickListener(new View.OnLongClickListener(){
			         @Override
			         public boolean onLongClick(View view) {
			                 whatsong=2;
			                 registerForContextMenu(bampelofasoula);
			                 return false;
			         }
			 }); 
			 
			 // Toggle for clip 3.
			 barseniko.setOnClickListener(new View.OnClickListener(){
			         @Override
			         public void onClick(View view) {
			                 if(arseniko.isPlaying()){
			                	 arseniko.seekTo(0); 
			                	 arseniko.pause();
			                 }else {
				 	            arseniko.start();
			                 }
		         }                                          
		      });
		      
			 // Marks clip 3 for the save menu.
			 barseniko.setOnLongClickListener(new View.OnLongClickListener(){
			         @Override
			         public boolean onLongClick(View view) {
			        	 whatsong=3;
			                 registerForContextMenu(barseniko);
			                 return false;
			         }
			 });
			 
			 // Toggle for clip 4.
			 bbobonieres.setOnClickListener(new View.OnClickListener(){
			         @Override
			         public void onClick(View view) {
			                 if(bobonieres.isPlaying()){
			                	 bobonieres.seekTo(0); 
			                	 bobonieres.pause();
			                 }else {
				 	            bobonieres.start();
			                 }
		         }                                          
		      });
		      
			 // Marks clip 4 for the save menu.
			 bbobonieres.setOnLongClickListener(new View.OnLongClickListener(){
			         @Override
			         public boolean onLongClick(View view) {
			      
			                 whatsong=4;
			                 registerForContextMenu(bbobonieres);
			                 return false;
			         }
			 });
			 
			 // Toggle for clip 5.
			 bfalaina.setOnClickListener(new View.OnClickListener(){
			         @Override
			         public void onClick(View view) {
			                 if(falaina.isPlaying()){
			                	 falaina.seekTo(0); 
			                	 falaina.pause();
			                 }else {
				 	            falaina.start();
			                 }
		         }                                          
		      });
		      
			 // Marks clip 5 for the save menu.
			 bfalaina.setOnLongClickListener(new View.OnLongClickListener(){
			         @Override
			         public boolean onLongClick(View view) {
			   
			                 whatsong=5;
			                 registerForContextMenu(bfalaina);
			                 return false;
			         }
			 });
			 
			 // Toggle for clip 6.
			 bgourounopoulo.setOnClickListener(new View.OnClickListener(){
			         @Override
			         public void onClick(View view) {
			                 if(gourounopoulo.isPlaying()){
			                	 gourounopoulo.seekTo(0); 
			                	 gourounopoulo.pause();
			                 }else {
				 	            gourounopoulo.start();
			                 }
		         }                                          
		      });
		      
			 // Marks clip 6 for the save menu.
			 bgourounopoulo.setOnLongClickListener(new View.OnLongClickListener(){
			         @Override
			         public boolean onLongClick(View view) {
			        	 
			                 whatsong=6;
			                 registerForContextMenu(bgourounopoulo);
			                 return false;
			         }
			 });
			 
			 // Toggle for clip 7.
			 bpaizame.setOnClickListener(new View.OnClickListener(){
			         @Override
			         public void onClick(View view) {
			                 if(paizame.isPlaying()){
			                	 paizame.seekTo(0); 
			                	 paizame.pause();
			                 }else {
				 	            paizame.start();
			                 }
		         }                                          
		      });
		      
			 // Marks clip 7 for the save menu.
			 bpaizame.setOnLongClickListener(new View.OnLongClickListener(){
			         @Override
			         public boolean onLongClick(View view) {
			        	 
			                 whatsong=7;
			                 registerForContextMenu(bpaizame);
			                 return false;
			         }
			 });
			 
			 // Toggle for clip 8.
			 bpareis.setOnClickListener(new View.OnClickListener(){
			         @Override
			         public void onClick(View view) {
			                 if(pareis.isPlaying()){
			                	 pareis.seekTo(0); 
			                	 pareis.pause();
			                 }else {
				 	            pareis.start();
			                 }
		         }                                          
		      });
		      
			 // Marks clip 8 for the save menu.
			 bpareis.setOnLongClickListener(new View.OnLongClickListener(){
			         @Override
			         public boolean onLongClick(View view) {
			   
			                 whatsong=8;
			                 registerForContextMenu(bpareis);
			                 return false;
			         }
			 });
			 
			 // Toggle for clip 9.
			 bgabros.setOnClickListener(new View.OnClickListener(){
			         @Override
			         public void onClick(View view) {
			                 if(gabros.isPlaying()){
			                	 gabros.seekTo(0); 
			                	 gabros.pause();
			                 }else {
				 	            gabros.start();
			                 }
		         }                                          
		      });
		      
			 // Marks clip 9 for the save menu.
			 bgabros.setOnLongClickListener(new View.OnLongClickListener(){
			         @Override
			         public boolean onLongClick(View view) {
			   
			                 whatsong=9;
			                 registerForContextMenu(bgabros);
			                 return false;
			         }
			 });
			 
     }
	 
	 

        
	 
     /** Create saves Options */
     @Override
     public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
             // The same menu is built for every clip button; which clip it saves depends on
             // whatsong, not on the view passed in.
             super.onCreateContextMenu(menu, v,menuInfo);
             menu.setHeaderTitle("SAVE AS:");
             // All three items share the button's id as their item id, so onContextItemSelected
             // tells them apart by title rather than by getItemId.
             menu.add(0, v.getId(), 0, "RINGTONE");
             menu.add(0, v.getId(), 0, "NOTIFICATION");
             menu.add(0, v.getId(), 0, "DOWNLOAD");
             menu.setHeaderIcon(R.drawable.save);             

     }
     
     /**
      * Saves the clip numbered by whatsong according to the chosen title, reporting success or
      * failure by toast. Every path returns false.
      */
     @Override
     public boolean onContextItemSelected(MenuItem item) {
             // Ringtone branch: copy the clip into the public ringtones folder, add it to the
             // media store as a ringtone, then make it the default ringtone.
             if(item.getTitle()=="RINGTONE"){
                     File path2 =Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_RINGTONES);  
                                    // The folder is created, along with any missing parents,
                                    // before the output stream opens, since FileOutputStream
                                    // cannot create directories.
                                    if (!path2.exists()) 
                                             path2.mkdirs();
                                    // For example, whatsong 3 gives the file name "Greek TV
                                    // dolce3.mp3"; saving the same clip again writes over that
                                    // file.
                                    File file2 = new File(path2,"Greek TV dolce"+whatsong+".mp3");
                                    try {
                                        	 // Maps the clip number to its raw resource in the
                                        	 // same order as the buttons. A number outside 1–9
                                        	 // leaves Rsong at whatever it held before.
                                        	 switch(whatsong) {
                                       	    case 1:
                                       	            Rsong=R.raw.dolce_intro;
                                       	            break;
                                       	    case 2:
                                       		 		Rsong=R.raw.dolce_vita_ampelofasoula;
                                       	            break;
                                       	    case 3:
                                       		 		Rsong=R.raw.dolce_vita_arseniko_poutanas;
                                       	            break; 
                                       	    case 4:
                                       	    		Rsong=R.raw.dolce_vita_bobonieres;
                                       	            break;
                                       	    case 5:
                                       	            Rsong=R.raw.dolce_vita_falaina_gennaei_etsi;
                                       	            break;
                                       	    case 6:
                                       	    		Rsong=R.raw.dolce_vita_gourounopoula;
                                       	             break;
                                       	    case 7:
                                       	    		Rsong=R.raw.dolce_vita_paizame_ton_gymnasti;
                                       	            break;
                                       	    case 8:
                                       	    		Rsong=R.raw.dolce_vita_ti_tha_pareis;
                                       	            break;
                                       	    case 9:
                                       		 		Rsong=R.raw.dolce_vita_zhthte_gabros;
                                       	            break;
                                       	    }
                                     	// Try-with-resources closes both streams even when reading
                                     	// or writing throws. The IOException then reaches the
                                     	// outer catch, which skips the success toast and
                                     	// media-store steps.
                                     	try (InputStream is = getResources().openRawResource(Rsong);
	                                     	OutputStream os = new FileOutputStream(file2)) {
	                                     	// The whole clip is copied in one pass through a
	                                     	// buffer sized from available(), with one read and one
	                                     	// write.
	                                     	byte[] data = new byte[is.available()];
	                                     	is.read(data);
	                                     	os.write(data);
                                     	}
                                     	// Reached only after the copy block completes without an
                                     	// IOException.
                                     	Toast ok = Toast.makeText(this,  "Successfully Downloaded",   Toast.LENGTH_SHORT); 
                                        ok.show();
                                        // Asks the media scanner to index the new file.
                                        sendBroadcast(new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,   Uri.fromFile(file2)));
                                        
                                        // Describes the new file for the media store. The title
                                        // uses "GreekTV dolce" plus the number, so clip 3 is
                                        // titled "GreekTV dolce3".
                                        ContentValues values = new ContentValues();
                                        values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
                                        values.put(MediaStore.MediaColumns.TITLE, "GreekTV dolce"+whatsong);
                                        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                                        values.put(MediaStore.Audio.Media.ARTIST, "tv series");
                                        // These flags make the entry selectable as a ringtone and
                                        // alarm but not as music or a notification sound; the
                                        // notification branch swaps the ringtone and notification
                                        // flags.
                                        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                                        values.put(MediaStore.Audio.Media.IS_ALARM, true);
                                        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
                                        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                                        // Picks the audio content table, internal or external,
                                        // that matches where the file path lives.
                                        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2.getAbsolutePath());
                                        // Removes any row already pointing at this path first, so
                                        // saving the same clip twice leaves one row for it rather
                                        // than two.
                                        getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { file2.getAbsolutePath() });
                                        // The inserted row's content Uri is what the default-sound
                                        // setting points to.
                                        Uri newUri = getContentResolver().insert(uri, values);
                                        // Replaces the device's default ringtone with the clip
                                        // just saved.
                                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE,newUri);
                                        Toast set = Toast.makeText(this,  "Set As Ringtone",   Toast.LENGTH_SHORT); 
                                        set.show();
                                     } catch (IOException e) {
                                        // Any IOException from opening or copying ends here, so
                                        // the default sound is left unchanged.
                                        Toast fail = Toast.makeText(this, "Download Failed",  Toast.LENGTH_SHORT);
                                        fail.show();
                                     }
                             
                     }
                     else  if(item.getTitle()=="NOTIFICATION"){
                         // Notification branch: the same steps as the ringtone branch, but it
                         // targets the public notifications folder and the default notification
                         // sound.
                         File path2 =Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_NOTIFICATIONS);  
                                        if (!path2.exists()) 
                                                 path2.mkdirs();
                                        // The name has no space in "GreekTV", unlike the ringtone
                                        // and download names; clip 5 becomes "GreekTV dolce5.mp3".
                                        File file2 = new File(path2,"GreekTV dolce"+whatsong+".mp3");
                                        try {
	                                   	 // Same clip-number-to-resource mapping as in the ringtone
	                                   	 // branch.
	                                   	 switch(whatsong) {
	                                   	    case 1:
	                                   	            Rsong=R.raw.dolce_intro;
	                                   	            break;
	                                   	    case 2:
	                                   		 		Rsong=R.raw.dolce_vita_ampelofasoula;
	                                   	            break;
	                                   	    case 3:
	                                   		 		Rsong=R.raw.dolce_vita_arseniko_poutanas;
	                                   	            break; 
	                                   	    case 4:
	                                   	    		Rsong=R.raw.dolce_vita_bobonieres;
	                                   	            break;
	                                   	    case 5:
	                                   	            Rsong=R.raw.dolce_vita_falaina_gennaei_etsi;
	                                   	            break;
	                                   	    case 6:
	                                   	    		Rsong=R.raw.dolce_vita_gourounopoula;
	                                   	             break;
	                                   	    case 7:
	                                   	    		Rsong=R.raw.dolce_vita_paizame_ton_gymnasti;
	                                   	            break;
	                                   	    case 8:
	                                   	    		Rsong=R.raw.dolce_vita_ti_tha_pareis;
	                                   	            break;
	                                   	    case 9:
	                                   		 		Rsong=R.raw.dolce_vita_zhthte_gabros;
	                                   	            break;
	                                   	    }
	                                 	// The streams are closed before the toast and the
	                                 	// media-store work, and any copy failure skips those
	                                 	// steps.
	                                 	try (InputStream is = getResources().openRawResource(Rsong);
		                                 	OutputStream os = new FileOutputStream(file2)) {
		                                 	byte[] data = new byte[is.available()];
		                                 	is.read(data);
		                                 	os.write(data);
	                                 	}
	                                 	// Shown only once the copy has finished without error.
	                                 	Toast ok = Toast.makeText(this,  "Successfully Downloaded",   Toast.LENGTH_SHORT); 
	                                    ok.show();
	                                    // Indexes the file in the notifications folder.
	                                    sendBroadcast(new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,   Uri.fromFile(file2)));
	                                    
	                                    ContentValues values = new ContentValues();
	                                    values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
	                                    values.put(MediaStore.MediaColumns.TITLE, "GreekTV dolce"+whatsong);
	                                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	                                    values.put(MediaStore.Audio.Media.ARTIST, "tv series");
	                                    // Marks the entry as a notification and alarm sound, not a
	                                    // ringtone or music.
	                                    values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
	                                    values.put(MediaStore.Audio.Media.IS_ALARM, true);
	                                    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	                                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
	                                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2.getAbsolutePath());
	                                    // Clears an earlier row for the same path before
	                                    // inserting, as in the ringtone branch.
	                                    getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { file2.getAbsolutePath() });
	                                    Uri newUri = getContentResolver().insert(uri, values);
	                                    // Sets the device's default notification sound to the
	                                    // inserted row.
	                                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION,newUri);
	                                    Toast set = Toast.makeText(this,  "Set As Notification",   Toast.LENGTH_SHORT); 
	                                    set.show();
                                     } catch (IOException e) {
                                        // Same failure handling as the ringtone branch: the
                                        // default sound is left as it was.
                                        Toast fail = Toast.makeText(this, "Download Failed",  Toast.LENGTH_SHORT);
                                        fail.show();
                                     }
                     }
                     else  if(item.getTitle()=="DOWNLOAD"){
                             // Download branch: it only copies the clip into the public downloads
                             // folder, with no media-store row and no default sound set.
                             File path =Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS);  
                             // Uses the same "Greek TV dolce" plus number naming as ringtones, but
                             // in the downloads folder, so the two files do not collide.
                             File file = new File(path,"Greek TV dolce"+whatsong+".mp3"); 
                             try {
	                            	 // Same clip-number-to-resource mapping as the other two
	                            	 // branches.
	                            	 switch(whatsong) {
	                           	    case 1:
	                           	            Rsong=R.raw.dolce_intro;
	                           	            break;
	                           	    case 2:
	                           		 		Rsong=R.raw.dolce_vita_ampelofasoula;
	                           	            break;
	                           	    case 3:
	                           		 		Rsong=R.raw.dolce_vita_arseniko_poutanas;
	                           	            break; 
	                           	    case 4:
	                           	    		Rsong=R.raw.dolce_vita_bobonieres;
	                           	            break;
	                           	    case 5:
	                           	            Rsong=R.raw.dolce_vita_falaina_gennaei_etsi;
	                           	            break;
	                           	    case 6:
	                           	    		Rsong=R.raw.dolce_vita_gourounopoula;
	                           	             break;
	                           	    case 7:
	                           	    		Rsong=R.raw.dolce_vita_paizame_ton_gymnasti;
	                           	            break;
	                           	    case 8:
	                           	    		Rsong=R.raw.dolce_vita_ti_tha_pareis;
	                           	            break;
	                           	    case 9:
	                           		 		Rsong=R.raw.dolce_vita_zhthte_gabros;
	                           	            break;
	                           	    	}
                                     	// Unlike the other branches, no mkdirs runs here, so the
                                     	// copy depends on the downloads folder already existing;
                                     	// otherwise FileOutputStream throws and the failure toast
                                     	// shows.
                                     	try (InputStream is = getResources().openRawResource(Rsong);
	                                     	OutputStream os = new FileOutputStream(file)) {
	                                     	byte[] data = new byte[is.available()];
	                                     	is.read(data);
	                                     	os.write(data);
                                     	}
                                    	// Success is reported only after both streams have closed.
                                    	Toast ok = Toast.makeText(this,  "Successfully Downloaded",   Toast.LENGTH_SHORT); 
                                        ok.show();
                                     
                                     } catch (IOException e) {
                                        // Covers failures to open the resource, create the file or
                                        // copy the bytes.
                                        Toast fail = Toast.makeText(this, "Download Failed",  Toast.LENGTH_SHORT);
                                        fail.show();
                                     }
                             
                     }
             // A title matching none of the three branches does nothing and also returns false.
             return false;
     }

    
     
     /**
      * Fills the options menu from the k_menu resource; returning true makes the menu show.
      */
     @Override
     public boolean onCreateOptionsMenu(Menu menu) {
 		super.onCreateOptionsMenu(menu);
 		MenuInflater blowup = getMenuInflater();
 		blowup.inflate(R.menu.k_menu, menu);
 		return true;
 	}
     
     
 	/**
 	 * Handles the options menu items. Returns true for the four known ids and false for any other.
 	 */
 	@Override
 	public boolean onOptionsItemSelected(MenuItem item) {
 		// Handle item selection
 		boolean flag=true;
 		// A handled item leaves flag true; only the default case clears it.
 		switch (item.getItemId()) {
 		case R.id.web:
 			// Opens a fixed web page in whatever app handles ACTION_VIEW for that Uri.
 			Uri uri = Uri.parse("http://greektv.example/seires/dolce");
             startActivity( new Intent( Intent.ACTION_VIEW, uri));
 			break;
 		case R.id.info:
 			// The about screen is opened by action string, so it relies on an activity declaring a
 			// filter for "elravex.co.nf.ABOUT".
 			startActivity (new Intent ("elravex.co.nf.ABOUT"));
 			break;
 		case R.id.contact:
 			
 	           
 	            // Builds a plain-text send intent with a preset recipient, subject and body, so
 	            // the user picks a mail app and only needs to add details.
 	            Intent emailme = new Intent(Intent.ACTION_SEND);
 	            emailme.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@greektv.example"});
 	            emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
 	            emailme.setType("text/plain");
 	            emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
 	            startActivity(emailme);
 			break;
 		// Exit closes this activity and then sends the whole task to the background.
 		case R.id.exit:
 			 finish();
 	         moveTaskToBack(true); 
 			break;
 		// Unknown items return false so they are treated as unhandled.
 		default:
 			flag=false;
 		}
 		return flag;
 	}
 	
 	/**
 	 * Frees the resources made in onCreate before the activity goes away.
 	 */
 	@Override
 	public void onDestroy() {
 	    // The banner is destroyed only if it was created.
 	    if (adView != null) {
 	      adView.destroy();
 	    }
 	    // Each clip's player is released with the screen; this also stops a clip still playing.
 	    intro.release();
 	    ampelofasoula.release();
 	    arseniko.release();
 	    bobonieres.release();
 	    falaina.release();
 	    gourounopoulo.release();
 	    paizame.release();
 	    pareis.release();
 	    gabros.release();
 	    // The superclass call runs last, after all players have been released.
 	    super.onDestroy();
 	 }

	
	
	 }
