/*
 * A sound-board screen: each of fourteen buttons plays or stops one bundled audio clip, and a long
 * press opens a menu that copies that clip into shared storage as a ringtone, a notification sound
 * or a plain download. onCreate adds a banner ad, prepares one MediaPlayer per clip and gives each
 * button a click listener and a long-click listener. A long press stores the clip's number (1 to
 * 14) in whatsong, which the context-menu handler reads to pick the raw resource to copy. The two
 * sound branches also register the copy with the media store and make it the system default. The
 * options menu opens a web page, an about screen, a support email or closes the screen, and
 * onDestroy releases the ad and every player.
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
 * Holds the players and the selected clip number as fields, because the listeners created in
 * onCreate and the later menu callbacks share them.
 */
public class ellados extends Activity {
	// Number of the long-pressed sound, read by the context menu
	int whatsong;
	/**
	 * Raw resource id chosen by the switch in onContextItemSelected just before it is copied. If
	 * whatsong matches no case, the id from the previous save stays in place.
	 */
	int Rsong;
	/**
	 * Created in onCreate and destroyed in onDestroy; the null check there covers an ad view that
	 * was never created.
	 */
	private AdView adView;
	
	/**
	 * One prepared player per clip, all created in onCreate and released in onDestroy. Their order
	 * matches the button ids bellados1 to bellados14 and the whatsong numbers 1 to 14.
	 */
	MediaPlayer intro;
	MediaPlayer apoliomai;
	MediaPlayer dinaton;
	MediaPlayer esi;
	MediaPlayer gimno;
	MediaPlayer ivridio;
	MediaPlayer kakalos;
	MediaPlayer blakas;
	MediaPlayer mambo;
	MediaPlayer ntalaras;
	MediaPlayer tilefwno;
	MediaPlayer ontision;
	MediaPlayer pastitsio;
	MediaPlayer xastouki;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// No clip counts as selected until a long press sets a number from 1 to 14.
    	whatsong = 0;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ellados);
        
        // The banner is built in code and appended to the root LinearLayout, so it appears after
        // the children that the layout file already declares.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        LinearLayout ellados = (LinearLayout)findViewById(R.id.ellados);
        ellados.addView(adView);
        adView.loadAd(new AdRequest());
        
        // MediaPlayer.create returns a player that is already prepared, so the click handlers can
        // call start() with no prepare step.
        intro = MediaPlayer.create(this, R.raw.ellados_intro);
        apoliomai = MediaPlayer.create(this, R.raw.ellados_apoliomai_psaroukles);
        dinaton = MediaPlayer.create(this, R.raw.ellados_einai_dinaton_paramithaki);
        esi = MediaPlayer.create(this, R.raw.ellados_esi_poy_eisai_kai_ilithios);
        gimno = MediaPlayer.create(this, R.raw.ellados_gimnosaliagka);
        ivridio = MediaPlayer.create(this, R.raw.ellados_gloiwdes_yvridio);
        kakalos = MediaPlayer.create(this, R.raw.ellados_kakalos_enantion_xlapatsa);
        blakas = MediaPlayer.create(this, R.raw.ellados_kakalos_vlakas);
        mambo = MediaPlayer.create(this, R.raw.ellados_mambo_xioths_dalas);
        ntalaras = MediaPlayer.create(this, R.raw.ellados_mpitzimpitzidis_ntalaras);
        tilefwno = MediaPlayer.create(this, R.raw.ellados_na_kanw_tilefwno);
        ontision = MediaPlayer.create(this, R.raw.ellados_ontision);
        pastitsio = MediaPlayer.create(this, R.raw.ellados_pastitsio);
        xastouki = MediaPlayer.create(this, R.raw.ellados_thelei_to_xastouki_ths);
        
       // Button n (bellados n) is paired with the nth player below and with whatsong value n in
       // its long-click listener.
       final Button bintro = (Button)findViewById(R.id.bellados1);
       final Button bapoliomai = (Button)findViewById(R.id.bellados2);
       final Button bdinaton = (Button)findViewById(R.id.bellados3);
       final Button besi = (Button)findViewById(R.id.bellados4);
       final Button bgimno = (Button)findViewById(R.id.bellados5);
       final Button bivridio = (Button)findViewById(R.id.bellados6);
       final Button bkakalos = (Button)findViewById(R.id.bellados7);
       final Button bblakas = (Button)findViewById(R.id.bellados8);
       final Button bmambo = (Button)findViewById(R.id.bellados9);
       final Button bntalaras = (Button)findViewById(R.id.bellados10);
       final Button btilefwno = (Button)findViewById(R.id.bellados11);
       final Button bontision = (Button)findViewById(R.id.bellados12);
       final Button bpastitsio = (Button)findViewById(R.id.bellados13);
       final Button bxastouki = (Button)findViewById(R.id.bellados14);
       
       // A click toggles the clip. While it plays, the clip is rewound to 0 and paused, so the
       // next click starts it from the beginning instead of resuming partway through.
       bintro.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(intro.isPlaying()) {
					intro.seekTo(0);
					intro.pause();
				}
				else {
					intro.start();	
				}
			}		    	   
       });
       // A long press first records which clip was pressed and then registers the button for a
       // context menu. Returning false leaves the event unconsumed, so the framework goes on to
       // open that menu, whose handlers read whatsong.
       bintro.setOnLongClickListener(new View.OnLongClickListener(){
		
		public boolean onLongClick(View v) {
			whatsong=1;
			registerForContextMenu(bintro);
			return false;
		}
		   
        });
       bapoliomai.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(apoliomai.isPlaying()) {
					apoliomai.seekTo(0);
					apoliomai.pause();
				}
				else {
					apoliomai.start();	
				}
			}		    	   
       });
       // Value 2 maps to the apoliomai resource in each switch of onContextItemSelected. The
       // remaining pairs follow the same pattern with numbers 3 to 14.
       bapoliomai.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=2;
   			registerForContextMenu(bapoliomai);
   			return false;
   		}
   		   
           });
       bdinaton.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(dinaton.isPlaying()) {
					dinaton.seekTo(0);
					dinaton.pause();
				}
				else {
					dinaton.start();	
				}
			}		    	   
       });
       bdinaton.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=3;
   			registerForContextMenu(bdinaton);
   			return false;
   		}
   		   
           });
       besi.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(esi.isPlaying()) {
					esi.seekTo(0);
					esi.pause();
				}
				else {
					esi.start();	
				}
			}		    	   
       });
       besi.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=4;
   			registerForContextMenu(besi);
   			return false;
   		}
   		   
           });
       bgimno.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(gimno.isPlaying()) {
					gimno.seekTo(0);
					gimno.pause();
				}
				else {
					gimno.start();	
				}
			}		    	   
       });
       bgimno.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=5;
   			registerForContextMenu(bgimno);
   			return false;
   		}
   		   
           });
       bivridio.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(ivridio.isPlaying()) {
					ivridio.seekTo(0);
					ivridio.pause();
				}
				else {
					ivridio.start();	
				}
			}		    	   
       });
       bivridio.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=6;
   			registerForContextMenu(bivridio);
   			return false;
   		}
   		   
           });
       bkakalos.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(kakalos.isPlaying()) {
					kakalos.seekTo(0);
					kakalos.pause();
				}
				else {
					kakalos.start();	
				}
			}		    	   
       });
       bkakalos.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=7;
   			registerForContextMenu(bkakalos);
   			return false;
   		}
   		   
           });
       bblakas.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(blakas.isPlaying()) {
					blakas.seekTo(0);
					blakas.pause();
				}
				else {
					blakas.start();	
				}
			}		    	   
       });
       bblakas.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=8;
   			registerForContextMenu(bblakas);
   			return false;
   		}
   		   
           });
       bmambo.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(mambo.isPlaying()) {
					mambo.seekTo(0);
					mambo.pause();
				}
				else {
					mambo.start();	
				}
			}		    	   
       });
       bmambo.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=9;
   			registerForContextMenu(bmambo);
   			return false;
   		}
   		   
           });
       bntalaras.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(ntalaras.isPlaying()) {
					ntalaras.seekTo(0);
					ntalaras.pause();
				}
				else {
					ntalaras.start();	
				}
			}		    	   
       });
       bntalaras.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=10;
   			registerForContextMenu(bntalaras);
   			return false;
   		}
   		   
           });
       btilefwno.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(tilefwno.isPlaying()) {
					tilefwno.seekTo(0);
					tilefwno.pause();
				}
				else {
					tilefwno.start();	
				}
			}		    	   
       });
       btilefwno.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=11;
   			registerForContextMenu(btilefwno);
   			return false;
   		}
   		   
           });
       bontision.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(ontision.isPlaying()) {
					ontision.seekTo(0);
					ontision.pause();
				}
				else {
					ontision.start();	
				}
			}		    	   
       });
       bontision.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=12;
   			registerForContextMenu(bontision);
   			return false;
   		}
   		   
           });
       bpastitsio.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(pastitsio.isPlaying()) {
					pastitsio.seekTo(0);
					pastitsio.pause();
				}
				else {
					pastitsio.start();	
				}
			}		    	   
       });
       bpastitsio.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=13;
   			registerForContextMenu(bpastitsio);
   			return false;
   		}
   		   
           });
       bxastouki.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				if(xastouki.isPlaying()) {
					xastouki.seekTo(0);
					xastouki.pause();
				}
				else {
					xastouki.start();	
				}
			}		    	   
       });
       bxastouki.setOnLongClickListener(new View.OnLongClickListener(){
		
   		public boolean onLongClick(View v) {
   			whatsong=14;
   			registerForContextMenu(bxastouki);
   			return false;
   		}
   		   
           });
    }
    /**
     * Adds three items that all share the pressed view's id. They differ only by title, and
     * onContextItemSelected uses the title to choose what to do with the clip.
     */
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    	super.onCreateContextMenu(menu, v, menuInfo);
   	 	menu.setHeaderTitle("SAVE AS:");
   	 	menu.add(0, v.getId(), 0, "RINGTONE");
   	 	menu.add(0, v.getId(), 0, "NOTIFICATION");
   	 	menu.add(0, v.getId(), 0, "DOWNLOAD");
   	 	menu.setHeaderIcon(R.drawable.save);
   	 }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
    	// Ringtone branch: it copies the clip, indexes it, adds a media store row and sets that
    	// row as the default ringtone, in that order.
    	if(item.getTitle()=="RINGTONE") {
    		// The shared Ringtones directory, together with any missing parent directories, is
    		// created when it does not exist, before the file is opened for writing.
    		File path2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
    		if(!path2.exists()) {
    			path2.mkdirs();
    		}
    		// The name comes from the clip number. For example, whatsong 7 gives "Greek TV
    		// ellados7.mp3". Saving the same clip again truncates and overwrites that same file.
    		File file2 = new File(path2,"Greek TV ellados"+whatsong + ".mp3");
    		try {
    			// Numbers 1 to 14 map to the same resources, in the same order, as the players
    			// created in onCreate.
    			switch(whatsong) {
    			case 1 : 
    				Rsong = R.raw.ellados_intro;
    				break;
    			case 2 :
    				Rsong = R.raw.ellados_apoliomai_psaroukles;
    				break;
    			case 3 : 
    				Rsong = R.raw.ellados_einai_dinaton_paramithaki;
    				break;
    			case 4 :
    				Rsong = R.raw.ellados_esi_poy_eisai_kai_ilithios;
    				break;
    			case 5 : 
    				Rsong = R.raw.ellados_gimnosaliagka;
    				break;
    			case 6 :
    				Rsong = R.raw.ellados_gloiwdes_yvridio;
    				break;
    			case 7 : 
    				Rsong = R.raw.ellados_kakalos_enantion_xlapatsa;
    				break;
    			case 8 :
    				Rsong = R.raw.ellados_kakalos_vlakas;
    				break;
    			case 9 : 
    				Rsong = R.raw.ellados_mambo_xioths_dalas;
    				break;
    			case 10 :
    				Rsong = R.raw.ellados_mpitzimpitzidis_ntalaras;
    				break;
    			case 11 : 
    				Rsong = R.raw.ellados_na_kanw_tilefwno;
    				break;
    			case 12 :
    				Rsong = R.raw.ellados_ontision;
    				break;
    			case 13 : 
    				Rsong = R.raw.ellados_pastitsio;
    				break;
    			case 14 :
    				Rsong = R.raw.ellados_thelei_to_xastouki_ths;
    				break;
    			}
    			// Try-with-resources closes both streams even when the copy throws. An IOException
    			// from opening or writing skips every later step and goes to the catch below.
    			try (InputStream is = getResources().openRawResource(Rsong);
	    			OutputStream os = new FileOutputStream(file2)) {
	    			// The buffer is sized from available() on the resource stream, and the copy is
	    			// one read followed by one write.
	    			byte[] data = new byte[is.available()];
	    			is.read(data);
	    			os.write(data);
    			}
    			Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
    			ok.show();
    			
    			// Asks the media scanner to index the newly written file.
    			this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));
    			
    			// The row describes the copied file. It is flagged as a ringtone and an alarm, and
    			// as neither music nor a notification.
    			ContentValues values = new ContentValues();
    			values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
    			values.put(MediaStore.MediaColumns.TITLE, "GreekTV ellados"+whatsong);
    			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
    			values.put(MediaStore.Audio.Media.ARTIST, "tv series");
    			values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
    			values.put(MediaStore.Audio.Media.IS_ALARM, true);
    			values.put(MediaStore.Audio.Media.IS_MUSIC, false);
    			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
    			
    			// Any existing row for this exact path is deleted first. Saving the same clip
    			// twice then leaves one row, and the uri returned by the insert points at the
    			// fresh row.
    			Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2.getAbsolutePath());
    			getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file2.getAbsolutePath()});
    			Uri newUri = getContentResolver().insert(uri, values);
    			
    			// Makes the inserted row the phone's default ringtone, then confirms with a second
    			// toast after the "downloaded" one.
    			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
    			Toast set = Toast.makeText(this, "Set As Ringtone", Toast.LENGTH_SHORT);
    			set.show();
    		}
    		catch(IOException e) {
    			Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
    			fail.show();
    		}
    	}
    		
    		else if(item.getTitle()=="NOTIFICATION") {
        		File path2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
    			if(!path2.exists()) {
    				path2.mkdirs();
    			}
        		File file2 = new File(path2,"GreekTV ellados"+whatsong + ".mp3");
        		try {
        			switch(whatsong) {
        			case 1 : 
        				Rsong = R.raw.ellados_intro;
        				break;
        			case 2 :
        				Rsong = R.raw.ellados_apoliomai_psaroukles;
        				break;
        			case 3 : 
        				Rsong = R.raw.ellados_einai_dinaton_paramithaki;
        				break;
        			case 4 :
        				Rsong = R.raw.ellados_esi_poy_eisai_kai_ilithios;
        				break;
        			case 5 : 
        				Rsong = R.raw.ellados_gimnosaliagka;
        				break;
        			case 6 :
        				Rsong = R.raw.ellados_gloiwdes_yvridio;
        				break;
        			case 7 : 
        				Rsong = R.raw.ellados_kakalos_enantion_xlapatsa;
        				break;
        			case 8 :
        				Rsong = R.raw.ellados_kakalos_vlakas;
        				break;
        			case 9 : 
        				Rsong = R.raw.ellados_mambo_xioths_dalas;
        				break;
        			case 10 :
        				Rsong = R.raw.ellados_mpitzimpitzidis_ntalaras;
        				break;
        			case 11 : 
        				Rsong = R.raw.ellados_na_kanw_tilefwno;
        				break;
        			case 12 :
        				Rsong = R.raw.ellados_ontision;
        				break;
        			case 13 : 
        				Rsong = R.raw.ellados_pastitsio;
        				break;
        			case 14 :
        				Rsong = R.raw.ellados_thelei_to_xastouki_ths;
        				break;
        			}
        			try (InputStream is = getResources().openRawResource(Rsong);
	        			OutputStream os = new FileOutputStream(file2)) {
	        			byte[] data = new byte[is.available()];
	        			is.read(data);
	        			os.write(data);
        			}
        			Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
        			ok.show();
        			
        			this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));
        			
        			ContentValues values = new ContentValues();
        			values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
        			values.put(MediaStore.MediaColumns.TITLE, "GreekTV ellados"+whatsong);
        			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        			values.put(MediaStore.Audio.Media.ARTIST, "tv series");
        			// The flags are the reverse of the ringtone branch (ringtone false,
        			// notification true). The alarm flag is set in both branches.
        			values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
        			values.put(MediaStore.Audio.Media.IS_ALARM, true);
        			values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        			
        			Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2.getAbsolutePath());
        			getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file2.getAbsolutePath()});
        			Uri newUri = getContentResolver().insert(uri, values);
        			
        			// Uses TYPE_NOTIFICATION, so only the default notification sound changes and
        			// the ringtone is left as it was.
        			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
        			Toast set = Toast.makeText(this, "Set As Notification", Toast.LENGTH_SHORT);
        			set.show();
        		}
        		catch(IOException e) {
        			Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
        			fail.show();
        		}
        		
    		}
    		else if(item.getTitle()=="DOWNLOAD") {
    			File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        		// Uses the same "Greek TV ellados" plus number naming as the ringtone branch, but
        		// in a different directory.
        		File file = new File(path,"Greek TV ellados"+whatsong + ".mp3");
        		try {
        			switch(whatsong) {
        			case 1 : 
        				Rsong = R.raw.ellados_intro;
        				break;
        			case 2 :
        				Rsong = R.raw.ellados_apoliomai_psaroukles;
        				break;
        			case 3 : 
        				Rsong = R.raw.ellados_einai_dinaton_paramithaki;
        				break;
        			case 4 :
        				Rsong = R.raw.ellados_esi_poy_eisai_kai_ilithios;
        				break;
        			case 5 : 
        				Rsong = R.raw.ellados_gimnosaliagka;
        				break;
        			case 6 :
        				Rsong = R.raw.ellados_gloiwdes_yvridio;
        				break;
        			case 7 : 
        				Rsong = R.raw.ellados_kakalos_enantion_xlapatsa;
        				break;
        			case 8 :
        				Rsong = R.raw.ellados_kakalos_vlakas;
        				break;
        			case 9 : 
        				Rsong = R.raw.ellados_mambo_xioths_dalas;
        				break;
        			case 10 :
        				Rsong = R.raw.ellados_mpitzimpitzidis_ntalaras;
        				break;
        			case 11 : 
        				Rsong = R.raw.ellados_na_kanw_tilefwno;
        				break;
        			case 12 :
        				Rsong = R.raw.ellados_ontision;
        				break;
        			case 13 : 
        				Rsong = R.raw.ellados_pastitsio;
        				break;
        			case 14 :
        				Rsong = R.raw.ellados_thelei_to_xastouki_ths;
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
        		catch(IOException e) {
        			Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
        			fail.show();
        		}
    		}
    	
    	// Returns false for all three titles as well as for titles that match none.
    	return false;
    }
    @Override
   	public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);
    	MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.k_menu,menu);
		return true;
    }
    /**
     * Dispatches on the item id. The result stays true for the four known ids and becomes false
     * for any other, which reports the item as not handled here.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch(item.getItemId())
		{
		case R.id.web:
			// Hands the page address to whichever app handles ACTION_VIEW for that uri.
			Uri uri=Uri.parse("http://greektv.example/seires/ellados");
			startActivity(new Intent(Intent.ACTION_VIEW,uri));
			break;
		case R.id.info:
			// Starts the about screen by its custom action string, which is resolved through the
			// manifest's intent filters.
			Intent i=new Intent("elravex.co.nf.ABOUT");
			startActivity(i);           
            break;
		case R.id.contact:
			// Builds a plain-text ACTION_SEND with the support address, a subject and a body
			// asking for the phone model. startActivity lets the system pick an app that accepts
			// it.
			Intent emailme = new Intent(Intent.ACTION_SEND);
			emailme.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@greektv.example"});
			emailme.putExtra(Intent.EXTRA_SUBJECT,"GreeK TV Support");
			emailme.setType("text/plain");
			emailme.putExtra(Intent.EXTRA_TEXT,"Please include your phone model in the email");
			startActivity(emailme);
			break;		
		case R.id.exit:
			// finish ends this screen, and moveTaskToBack(true) sends the whole task to the
			// background.
			finish();
			this.moveTaskToBack(true);
			break;
			 
		default:
			result = false;
			break;
		}
		return result;
    }
    @Override
    public void onDestroy() {
      // The ad view is destroyed only if it was created, before the players are released.
      if (adView != null) {
        adView.destroy();
      }
      // Each clip's player is released with the screen; this also stops a clip still playing.
      intro.release();
      apoliomai.release();
      dinaton.release();
      esi.release();
      gimno.release();
      ivridio.release();
      kakalos.release();
      blakas.release();
      mambo.release();
      ntalaras.release();
      tilefwno.release();
      ontision.release();
      pastitsio.release();
      xastouki.release();
      // The superclass call comes last, after the ad and every player have been released.
      super.onDestroy();
    }
}
