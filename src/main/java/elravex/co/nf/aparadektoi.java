/*
 * Plays ten short audio clips from the app's raw resources, one per button, and lets a long press
 * save a clip to shared storage as a file. A saved clip can also be set as the default ringtone or
 * notification sound. onCreate builds one MediaPlayer and one button per clip; a tap toggles that
 * clip, and a long press records the clip's number in whatsong and opens a context menu.
 * onContextItemSelected then reads whatsong to pick the raw resource and copies it to a public
 * folder; for the ringtone and notification choices it also adds the file to the media store and
 * sets it as the system default. The options menu opens a web page, an about screen or an email
 * form, or leaves the screen, and onDestroy frees the ad view and every player.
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

public class aparadektoi extends Activity
{
	/**
	 * Number of the clip whose button was last long-pressed, 1 to 10 in button order, and 0 until
	 * the first long press. The long-click listeners write it and onContextItemSelected reads it,
	 * so the menu always acts on the most recently long-pressed button.
	 */
	int 			whatsong		= 0;
	/**
	 * Raw resource id of the clip being saved, set by the switch in onContextItemSelected from
	 * whatsong just before the copy. A whatsong outside 1 to 10 matches no case, so this keeps
	 * whatever it held before.
	 */
	int				Rsong			= 0;
	
	/**
	 * One player per clip, each created once in onCreate and paired with the button in the same
	 * position. All ten are released in onDestroy, so none may be used after the screen is
	 * destroyed.
	 */
	MediaPlayer 	intro;
	MediaPlayer 	akoumpatsero;
	MediaPlayer 	hlios;
	MediaPlayer 	tinapw;
	MediaPlayer 	ftanei;
	MediaPlayer 	dethelw;
	MediaPlayer 	prosperase;
	MediaPlayer 	malakas;
	MediaPlayer 	vathos;
	MediaPlayer 	parkarate;
	
	private AdView 	adView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aparadektoi);
		
		// The banner is built in code and appended to the root layout, so it appears after the
		// views declared in the layout file.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.aparadektoi);
		layout.addView(adView);    
		adView.loadAd(new AdRequest());

		//sounds
		intro 			= MediaPlayer.create(this, R.raw.aparadektoi_intro);
		akoumpatsero 	= MediaPlayer.create(this, R.raw.aparadektoi_akoumpatsero);
		hlios 			= MediaPlayer.create(this, R.raw.aparadektoi_apo_pou_vgainei_o_hlios);
		tinapw 			= MediaPlayer.create(this, R.raw.aparadektoi_de_kserw_ti_na_sou_pw);
		ftanei 			= MediaPlayer.create(this, R.raw.aparadektoi_e_ftanei_omws);
		dethelw 		= MediaPlayer.create(this, R.raw.aparadektoi_ma_de_thelw);
		prosperase 		= MediaPlayer.create(this, R.raw.aparadektoi_me_prosperase);
		malakas 		= MediaPlayer.create(this, R.raw.aparadektoi_sa_malakas);
		vathos 			= MediaPlayer.create(this, R.raw.aparadektoi_sou_eipe_kata_vathws);
		parkarate 		= MediaPlayer.create(this, R.raw.aparadektoi_to_parkarate_makria);		

		
		//Buttons
		Button bintro 		= (Button)findViewById(R.id.baparadektoi1);
		Button bakoumpatsero= (Button)findViewById(R.id.baparadektoi2);
		Button bhlios 		= (Button)findViewById(R.id.baparadektoi3);
		Button btinapw 		= (Button)findViewById(R.id.baparadektoi4);
		Button bftanei 		= (Button)findViewById(R.id.baparadektoi5);
		Button bdethelw 	= (Button)findViewById(R.id.baparadektoi6);
		Button bprosperase 	= (Button)findViewById(R.id.baparadektoi7);
		Button bmalakas 	= (Button)findViewById(R.id.baparadektoi8);
		Button bvathos 		= (Button)findViewById(R.id.baparadektoi9);
		Button bparkarate 	= (Button)findViewById(R.id.baparadektoi10);
		
		
		
		// A tap on a playing clip rewinds and pauses it, so the next tap plays from the start
		// rather than resuming. Otherwise start() plays it, and a clip that has already finished
		// starts again from its beginning. The other nine buttons repeat this pattern, each with
		// its own player.
		bintro.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				if (intro.isPlaying())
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

		// A long press stores this button's clip number for the menu and registers the button for
		// a context menu. Returning false lets the view go on with its default long-press
		// handling, which shows the menu just registered, so the menu appears on the first long
		// press too. Later long presses repeat the same registration.
		bintro.setOnLongClickListener(new OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				whatsong = 1;
				registerForContextMenu(bintro);
				return false;//return true to supress Normal click
			}
		});
		
		bakoumpatsero.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				if (akoumpatsero.isPlaying())
				{
					akoumpatsero.seekTo(0);
					akoumpatsero.pause();
				}
				else
				{
					akoumpatsero.start();
				}
			}
		});

		bakoumpatsero.setOnLongClickListener(new OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				whatsong = 2;
				registerForContextMenu(bakoumpatsero);
				return false;//return true to supress Normal click
			}
		});
		
		bhlios.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				
				if (hlios.isPlaying())
				{
					hlios.seekTo(0);
					hlios.pause();
				}
				else
				{
					hlios.start();
				}
				
			}
		});

		bhlios.setOnLongClickListener(new OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{			    
				whatsong = 3;
				registerForContextMenu(bhlios);
				return false;//return true to supress Normal click
			}
		});
		
		
		btinapw.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				
				if (tinapw.isPlaying())
				{
					tinapw.seekTo(0);
					tinapw.pause();
				}
				else
				{
					tinapw.start();
				}
			}
		});

		btinapw.setOnLongClickListener(new OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				whatsong = 4;
				registerForContextMenu(btinapw);
				return false;//return true to supress Normal click
			}
		});

		bftanei.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				
				if (ftanei.isPlaying())
				{
					ftanei.seekTo(0);
					ftanei.pause();
				}
				else
				{
					ftanei.start();
				}
				
			}
		});

		bftanei.setOnLongClickListener(new OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{				
				whatsong = 5;
				registerForContextMenu(bftanei);
				return false;//return true to supress Normal click
			}
		});		
		
		
		bdethelw.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				
				if (dethelw.isPlaying())
				{
					dethelw.seekTo(0);
					dethelw.pause();
				}
				else
				{
					dethelw.start();
				}
			}
		});

		bdethelw.setOnLongClickListener(new OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{			
				whatsong = 6;
				registerForContextMenu(bdethelw);
				return false;//return true to supress Normal click
			}
		});		
		
		
		bprosperase.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				
				if (prosperase.isPlaying())
				{
					prosperase.seekTo(0);
					prosperase.pause();

				}
				else
				{
					prosperase.start();
				}
				
			}
		});

		bprosperase.setOnLongClickListener(new OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{			
				whatsong = 7;
				registerForContextMenu(bprosperase);
				return false;//return true to supress Normal click
			}
		});
		
		
		bmalakas.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				
				if (malakas.isPlaying())
				{
					malakas.seekTo(0);
					malakas.pause();
				}
				else
				{
					malakas.start();
				}
				
				
			}
		});

		bmalakas.setOnLongClickListener(new OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				whatsong = 8;
				registerForContextMenu(bmalakas);
				return false;//return true to supress Normal click
			}
		});		

		bvathos.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				
				if (vathos.isPlaying())
				{
					vathos.seekTo(0);
					vathos.pause();
				}
				else
				{
					vathos.start();
				}
				
			}
		});

		bvathos.setOnLongClickListener(new OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				whatsong = 9;
				registerForContextMenu(bvathos);
				return false;//return true to supress Normal click
			}
		});		
		
		bparkarate.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				
				if (parkarate.isPlaying())
				{
					parkarate.seekTo(0);
					parkarate.pause();
				}
				else
				{
					parkarate.start();
				}
				
				
			}
		});

		bparkarate.setOnLongClickListener(new OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{				
				whatsong = 10;
				registerForContextMenu(bparkarate);
				return false;//return true to supress Normal click
			}
		});		

		
	}

	
	/**
	 * Builds the save menu for whichever button was long-pressed. All three items take the
	 * button's id as their item id, so they can only be told apart by title, which
	 * onContextItemSelected compares against these same three strings. Renaming an item here needs
	 * the same change there.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("SAVE AS:");

		menu.add(0, v.getId(), 0, "RINGTONE");
		menu.add(0, v.getId(), 0, "NOTIFICATION");
		menu.add(0, v.getId(), 0, "DOWNLOAD");

		menu.setHeaderIcon(R.drawable.save); 

	}

	
	
	/**
	 * Copies the clip chosen by whatsong to a public folder picked by the menu title and reports
	 * the outcome with toasts. For example, with whatsong 3 and RINGTONE, the third clip is
	 * written as "Greek TV aparadektoi3.mp3" in the ringtones folder, inserted into the media
	 * store and set as the default ringtone. The notification branch writes "GreekTV
	 * aparadektoi3.mp3", with no space, in the notifications folder. DOWNLOAD only writes the file
	 * to the downloads folder.
	 */
	public boolean onContextItemSelected(MenuItem item)
	{
		  if (item.getTitle() == "RINGTONE")
	        {
			  	File path2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
			  	
	            // Creates the ringtones folder if it is missing, so the FileOutputStream below can
	            // open the file there; a file of the same name is overwritten.
	            if (!path2.exists()) 
	            {
	            	path2.mkdirs();
	            }
	            
	            
	            File file2 = new File(path2, "Greek TV aparadektoi" + whatsong +".mp3");
	             
	            try
	            {
		            // Maps the clip number to its raw resource in the same order as the players
		            // and buttons in onCreate. All three copies of this switch must stay in step
		            // when clips are added or reordered.
		            switch(whatsong) 
		            {
		             case 1: Rsong = R.raw.aparadektoi_intro; break; 
		             case 2: Rsong = R.raw.aparadektoi_akoumpatsero; break;
		             case 3: Rsong = R.raw.aparadektoi_apo_pou_vgainei_o_hlios; break;
		             case 4: Rsong = R.raw.aparadektoi_de_kserw_ti_na_sou_pw; break;
		             case 5: Rsong = R.raw.aparadektoi_e_ftanei_omws; break;
		             case 6: Rsong = R.raw.aparadektoi_ma_de_thelw; break;
		             case 7: Rsong = R.raw.aparadektoi_me_prosperase; break;
		             case 8: Rsong = R.raw.aparadektoi_sa_malakas; break;
		             case 9: Rsong = R.raw.aparadektoi_sou_eipe_kata_vathws; break;
		             case 10: Rsong = R.raw.aparadektoi_to_parkarate_makria; break;
		            }
		        	
		            // try-with-resources closes both streams even when the copy throws. The whole
		            // clip is read into one buffer sized by available() and written in a single
		            // call.
		            try (InputStream is = getResources().openRawResource(Rsong);
			            OutputStream os = new FileOutputStream(file2)) {
			            byte[] data = new byte[is.available()];
		                is.read(data);
		                os.write(data);
		            }
	                // The success toast appears as soon as the file is written, before the media
	                // store steps below run.
	                Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
	                ok.show();
	                // Asks the media scanner to index the newly written file.
	                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));
	                // Row describing the file for the media store, flagged as a ringtone and alarm
	                // but not as music or a notification, so the ringtone picker offers it.
	                ContentValues values = new ContentValues();
	                values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
	                values.put(MediaStore.MediaColumns.TITLE, "GreekTV aparadektoi"+whatsong);
	                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	                values.put(MediaStore.Audio.AudioColumns.ARTIST, "tv series");
	                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
	                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
	                values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
	                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
	                Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2.getAbsolutePath());                
	                // Any existing row for the same path is deleted first, so saving the same clip
	                // again leaves one row instead of a duplicate. The new row's URI returned by
	                // insert is what becomes the default ringtone.
	                getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] {file2.getAbsolutePath()});
	                Uri newUri = getContentResolver().insert(uri, values);
	                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
	                Toast set = Toast.makeText(this, "Set As Ringtone", Toast.LENGTH_SHORT);
	                set.show();
	            } catch (IOException e) {
	                    Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
	                    fail.show();
	            }
	        }
	        else if (item.getTitle() == "NOTIFICATION")
	        {
	                // Follows the same steps as the ringtone branch, but uses the notifications
	                // folder and sets the flags and default for notification sounds.
	                File path2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
	                if (!path2.exists()) 
	                {
	                        path2.mkdirs();
	                }
	                
	                File file2 = new File(path2, "GreekTV aparadektoi"+whatsong+".mp3");

	                try
	                {
		            	switch(whatsong) 
			            {
			             case 1: Rsong = R.raw.aparadektoi_intro; break; 
			             case 2: Rsong = R.raw.aparadektoi_akoumpatsero; break;
			             case 3: Rsong = R.raw.aparadektoi_apo_pou_vgainei_o_hlios; break;
			             case 4: Rsong = R.raw.aparadektoi_de_kserw_ti_na_sou_pw; break;
			             case 5: Rsong = R.raw.aparadektoi_e_ftanei_omws; break;
			             case 6: Rsong = R.raw.aparadektoi_ma_de_thelw; break;
			             case 7: Rsong = R.raw.aparadektoi_me_prosperase; break;
			             case 8: Rsong = R.raw.aparadektoi_sa_malakas; break;
			             case 9: Rsong = R.raw.aparadektoi_sou_eipe_kata_vathws; break;
			             case 10: Rsong = R.raw.aparadektoi_to_parkarate_makria; break;
			            }
			        	
			            try (InputStream is = getResources().openRawResource(Rsong);
				            OutputStream os = new FileOutputStream(file2)) {
				            byte[] data = new byte[is.available()];
			                is.read(data);
			                os.write(data);
			            }
		                Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
		                ok.show();
		                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));
		                ContentValues values = new ContentValues();
		                values.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
		                values.put(MediaStore.MediaColumns.TITLE, "GreekTV aparadektoi"+whatsong);
		                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		                values.put(MediaStore.Audio.AudioColumns.ARTIST, "tv series");
		                // Flagged as a notification and alarm but not as a ringtone, so the
		                // notification picker offers the sound rather than the ringtone picker.
		                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false);
		                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
		                values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
		                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
		                Uri uri = MediaStore.Audio.Media.getContentUriForPath(file2.getAbsolutePath());                
		                getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] {file2.getAbsolutePath()});
		                Uri newUri = getContentResolver().insert(uri, values);
	                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
	                        Toast set = Toast.makeText(this, "Set As Notification", Toast.LENGTH_SHORT);
	                        set.show();
	                } catch (IOException e) {
	                        Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
	                        fail.show();
	                }
	        }
	        else if (item.getTitle() == "DOWNLOAD")
	        {
	                // Unlike the other two branches, this one creates no folder and leaves the
	                // media store and system defaults unchanged. An IOException from opening or
	                // writing the file ends in the failure toast.
	                File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
	                File file = new File(path, "Greek TV aparadektoi"+whatsong+".mp3");
	                try 
	                {
	                	switch(whatsong) 
			            {
			             case 1: Rsong = R.raw.aparadektoi_intro; break; 
			             case 2: Rsong = R.raw.aparadektoi_akoumpatsero; break;
			             case 3: Rsong = R.raw.aparadektoi_apo_pou_vgainei_o_hlios; break;
			             case 4: Rsong = R.raw.aparadektoi_de_kserw_ti_na_sou_pw; break;
			             case 5: Rsong = R.raw.aparadektoi_e_ftanei_omws; break;
			             case 6: Rsong = R.raw.aparadektoi_ma_de_thelw; break;
			             case 7: Rsong = R.raw.aparadektoi_me_prosperase; break;
			             case 8: Rsong = R.raw.aparadektoi_sa_malakas; break;
			             case 9: Rsong = R.raw.aparadektoi_sou_eipe_kata_vathws; break;
			             case 10: Rsong = R.raw.aparadektoi_to_parkarate_makria ; break;
			            }
	                	
		                try (InputStream is = getResources().openRawResource(Rsong);
			                OutputStream os = new FileOutputStream(file)) {
			                byte[] data = new byte[is.available()];
		                    is.read(data);
		                    os.write(data);
		                }
	                    
	                    Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
	                    ok.show();

	                } catch (IOException e) {
	                        Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
	                        fail.show();
	                }
	        }
		
		return false;//returns true to stop going on
	}
	
	
	
	
    //Set up menu button
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflating the menu resource and returning true makes the options menu show.
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.k_menu, menu);
		return true;
	}

	//What happens if you push menu button
	public boolean onOptionsItemSelected(MenuItem item)
	{

		//find which menu item has been selected
		switch (item.getItemId())
		{
			//open site
			case R.id.web:
				Uri uri = Uri.parse("http://site.example/seires/aparadektoi");
				// Opens the page in whatever app handles web links.
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				break;
				
			case R.id.info:
				// Starts the about screen by its action string, so it opens only if an activity
				// declares an intent filter for that action.
				startActivity(new Intent("elravex.co.nf.ABOUT"));
				break;	
				
			case R.id.contact:
				// Builds a plain-text send intent with a preset recipient, subject and body;
				// startActivity then lets the user choose an app to send it.
				Intent emailme = new Intent(Intent.ACTION_SEND);
				emailme.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@mail.example"});
				emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
				   
				emailme.setType("text/plain");
				emailme.putExtra(Intent.EXTRA_TEXT, "Please include your phone model in the email");
				    
				startActivity(emailme);
				break;		

			case R.id.exit:
				// finish() closes this screen, and moveTaskToBack(true) then sends the whole task
				// to the background.
				finish();
				moveTaskToBack(true);
				break;

			default:
				// Unknown items return false so other handlers can process them; every handled
				// item breaks out to the return true below.
				return false;
		}

		return true;
	}

	
	
	
	
	@Override
    public void onDestroy() {
      // The banner is destroyed together with the screen so that it stops loading ads.
      if (adView != null) {
        adView.destroy();
      }
      // Each clip's player is released with the screen; this also stops a clip still playing.
      intro.release();
      akoumpatsero.release();
      hlios.release();
      tinapw.release();
      ftanei.release();
      dethelw.release();
      prosperase.release();
      malakas.release();
      vathos.release();
      parkarate.release();
      super.onDestroy();
    }

}
