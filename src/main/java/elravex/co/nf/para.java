/*
 * Shows a screen of twelve sound-clip buttons with an ad banner, where a tap plays or stops a clip
 * and a long press offers to save that clip as the ringtone, the notification sound or a plain
 * download. onCreate builds one MediaPlayer per raw clip and wires each button to its player, and
 * each long press stores the clip's number, 1 to 12, in whatsong before the context menu opens.
 * onContextItemSelected reads whatsong to pick the raw resource and copies it to a public storage
 * folder. For the ringtone and notification choices it also registers the file with the media
 * store and makes it the default sound. An options menu links out to a web page, an about screen,
 * a support email and exit, and onDestroy releases the ad and every player.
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

public class para extends Activity {

	/**
	 * One player per clip, each created in onCreate from its own raw resource and released in
	 * onDestroy; the buttons and the context menu number them 1 to 12 in this order.
	 */
	MediaPlayer intro, beach, elizadeth, endoepikoinwnia, fagkri, gerakas,
			zoumbi, voski, katharistria, manolis, mpiskota, malaouis;
	private AdView adView;
	/**
	 * Number of the clip whose button was last long-pressed, 1 to 12. It stays 0 until the first
	 * long press and is the only link between that press and the later menu choice.
	 */
	int whatsong = 0;
	/**
	 * Raw resource id picked from whatsong by the switch in onContextItemSelected and then opened
	 * for copying; it is written only there.
	 */
	int Rsong;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.para);
		// Builds a banner-sized ad view in code and appends it to the root layout, which must be a
		// LinearLayout for the cast below to succeed.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.para);
		layout.addView(adView);
		// The banner fills in once this request is answered; the rest of the screen does not wait
		// for it.
		adView.loadAd(new AdRequest());

		// Each create call returns a player that is already prepared, so a tap can call start
		// without a separate prepare step.
		intro = MediaPlayer.create(this, R.raw.para_pente_intro);
		beach = MediaPlayer.create(this, R.raw.para_pente_beach);
		elizadeth = MediaPlayer.create(this, R.raw.para_pente_elizadeth);
		endoepikoinwnia = MediaPlayer.create(this,
				R.raw.para_pente_endoepikoinwnia);
		fagkri = MediaPlayer.create(this, R.raw.para_pente_fagkri);
		gerakas = MediaPlayer.create(this, R.raw.para_pente_gerakas);
		zoumbi = MediaPlayer.create(this, R.raw.para_pente_ii_zoumbhs);
		voski = MediaPlayer.create(this, R.raw.para_pente_kali_voski);
		katharistria = MediaPlayer.create(this,
				R.raw.para_pente_katharistria_me_elikoptero);
		manolis = MediaPlayer.create(this, R.raw.para_pente_manolis_karagkiozis);
		mpiskota = MediaPlayer.create(this, R.raw.para_pente_mpiskota);
		malaouis = MediaPlayer.create(this,
				R.raw.para_pente_o_malaouis_tha_to_dosei);

		final Button bintro = (Button) findViewById(R.id.bpara1);
		final Button bbeach = (Button) findViewById(R.id.bpara2);
		final Button belizadeth = (Button) findViewById(R.id.bpara3);
		final Button bendoepikoinwnia = (Button) findViewById(R.id.bpara4);
		final Button bfagkri = (Button) findViewById(R.id.bpara5);
		final Button bgerakas = (Button) findViewById(R.id.bpara6);
		final Button bzoumbi = (Button) findViewById(R.id.bpara7);
		final Button bvoski = (Button) findViewById(R.id.bpara8);
		final Button bkatharistria = (Button) findViewById(R.id.bpara9);
		final Button bmanolis = (Button) findViewById(R.id.bpara10);
		final Button bmpiskota = (Button) findViewById(R.id.bpara11);
		final Button bmalaouis = (Button) findViewById(R.id.bpara12);

		// A tap toggles the clip. A playing clip is rewound with seekTo(0) before pause, so the
		// next tap restarts it from the beginning instead of resuming. The other eleven buttons
		// repeat this pattern with their own players, so several clips can sound at once.
		bintro.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (intro.isPlaying()) {
					intro.seekTo(0);
					intro.pause();
				} else {
					intro.start();
				}
			}
		});

		// A long press records the clip number before registering the button. Returning false lets
		// the platform carry on with its long-click handling, which opens the context menu for the
		// now-registered button. The same pattern follows for buttons 2 to 12.
		bintro.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				whatsong = 1;

				registerForContextMenu(bintro);
				return false;
			}
		});

		bbeach.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (beach.isPlaying()) {
					beach.seekTo(0);
					beach.pause();
				} else {
					beach.start();
				}
			}
		});

		// The number 2 set here must match case 2 in onContextItemSelected, which maps it to the
		// beach resource; each later button keeps this pairing.
		bbeach.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				whatsong = 2;

				registerForContextMenu(bbeach);
				return false;
			}
		});

		belizadeth.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (elizadeth.isPlaying()) {
					elizadeth.seekTo(0);
					elizadeth.pause();
				} else {
					elizadeth.start();
				}
			}
		});

		belizadeth.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				whatsong = 3;

				registerForContextMenu(belizadeth);
				return false;
			}
		});

		bendoepikoinwnia.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (endoepikoinwnia.isPlaying()) {
					endoepikoinwnia.seekTo(0);
					endoepikoinwnia.pause();
				} else {
					endoepikoinwnia.start();
				}
			}
		});

		bendoepikoinwnia.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				whatsong = 4;

				registerForContextMenu(bendoepikoinwnia);
				return false;
			}
		});

		bfagkri.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (fagkri.isPlaying()) {
					fagkri.seekTo(0);
					fagkri.pause();
				} else {
					fagkri.start();
				}
			}
		});

		bfagkri.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				whatsong = 5;

				registerForContextMenu(bfagkri);
				return false;
			}
		});

		bgerakas.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (gerakas.isPlaying()) {
					gerakas.seekTo(0);
					gerakas.pause();
				} else {
					gerakas.start();
				}
			}
		});

		bgerakas.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				whatsong = 6;

				registerForContextMenu(bgerakas);
				return false;
			}
		});

		bzoumbi.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (zoumbi.isPlaying()) {
					zoumbi.seekTo(0);
					zoumbi.pause();
				} else {
					zoumbi.start();
				}
			}
		});

		bzoumbi.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				whatsong = 7;

				registerForContextMenu(bzoumbi);
				return false;
			}
		});

		bvoski.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (voski.isPlaying()) {
					voski.seekTo(0);
					voski.pause();
				} else {
					voski.start();
				}
			}
		});

		bvoski.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				whatsong = 8;

				registerForContextMenu(bvoski);
				return false;
			}
		});

		bkatharistria.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (katharistria.isPlaying()) {
					katharistria.seekTo(0);
					katharistria.pause();
				} else {
					katharistria.start();
				}
			}
		});

		bkatharistria.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				whatsong = 9;

				registerForContextMenu(bkatharistria);
				return false;
			}
		});

		bmanolis.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (manolis.isPlaying()) {
					manolis.seekTo(0);
					manolis.pause();
				} else {
					manolis.start();
				}
			}
		});

		bmanolis.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				whatsong = 10;

				registerForContextMenu(bmanolis);
				return false;
			}
		});

		bmpiskota.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (mpiskota.isPlaying()) {
					mpiskota.seekTo(0);
					mpiskota.pause();
				} else {
					mpiskota.start();
				}
			}
		});

		bmpiskota.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				whatsong = 11;

				registerForContextMenu(bmpiskota);
				return false;
			}
		});

		bmalaouis.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (malaouis.isPlaying()) {
					malaouis.seekTo(0);
					malaouis.pause();
				} else {
					malaouis.start();
				}
			}
		});

		bmalaouis.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				// 12 is the highest clip number; the switches in onContextItemSelected have cases
				// only for 1 to 12.
				whatsong = 12;

				registerForContextMenu(bmalaouis);
				return false;
			}
		});

	}

	/**
	 * All three items reuse the pressed button's id as their item id, so onContextItemSelected
	 * cannot tell them apart by id and goes by the title text instead. Which clip is meant comes
	 * from whatsong, not from the menu.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle("SAVE AS:");
		menu.add(0, v.getId(), 0, "RINGTONE");
		menu.add(0, v.getId(), 0, "NOTIFICATION");
		menu.add(0, v.getId(), 0, "DOWNLOAD");
		menu.setHeaderIcon(R.drawable.save);

	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Ringtone branch: make sure the public ringtones folder exists and copy the clip there.
		// It then announces the file to the media scanner, replaces its media-store row and sets
		// it as the default ringtone.
		if (item.getTitle() == "RINGTONE") {
			File dir = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// Example: after a long press on the third button, whatsong is 3 and the file is named
			// Greek TV para3.mp3; saving the same clip again writes over that file.
			File file = new File(dir, "Greek TV para" + whatsong + ".mp3");

			try {
				// Maps the clip number to its raw resource in the same order as the players in
				// onCreate.
				switch (whatsong) {
				case 1:
					Rsong = R.raw.para_pente_intro;
					break;
				case 2:
					Rsong = R.raw.para_pente_beach;
					break;
				case 3:
					Rsong = R.raw.para_pente_elizadeth;
					break;
				case 4:
					Rsong = R.raw.para_pente_endoepikoinwnia;
					break;
				case 5:
					Rsong = R.raw.para_pente_fagkri;
					break;
				case 6:
					Rsong = R.raw.para_pente_gerakas;
					break;
				case 7:
					Rsong = R.raw.para_pente_ii_zoumbhs;
					break;
				case 8:
					Rsong = R.raw.para_pente_kali_voski;
					break;
				case 9:
					Rsong = R.raw.para_pente_katharistria_me_elikoptero;
					break;
				case 10:
					Rsong = R.raw.para_pente_manolis_karagkiozis;
					break;
				case 11:
					Rsong = R.raw.para_pente_mpiskota;
					break;
				case 12:
					Rsong = R.raw.para_pente_o_malaouis_tha_to_dosei;
					break;
				}

				// Try-with-resources closes both streams even when the copy throws. The buffer is
				// sized from available(), passed to one read call, and then written out whole.
				try (InputStream is = getResources().openRawResource(Rsong);
					OutputStream os = new FileOutputStream(file)) {
					byte[] data = new byte[is.available()];
					is.read(data);
					os.write(data);
				}
				Toast ok = Toast.makeText(this, "Successfully Downloaded", Toast.LENGTH_SHORT);
				ok.show();

				// Asks the media scanner to index the new file at its path.
				sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

				// Builds the row for the media store. IS_RINGTONE true and IS_NOTIFICATION false
				// mark the file as a ringtone, and the title reuses the clip number, for example
				// GreekTV para3.
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, "GreekTV para"
						+ whatsong);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.Media.ARTIST, "tv series");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);

				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file
						.getAbsolutePath());
				// Deletes any existing row whose DATA column equals this path before inserting, so
				// saving the same clip twice leaves one row rather than two.
				getContentResolver().delete(uri,
						MediaStore.MediaColumns.DATA + "=?",
						new String[] { file.getAbsolutePath() });

				// insert returns the new row's content URI, which then becomes the system's
				// default ringtone; writing that default goes through system settings.
				Uri newUri = this.getContentResolver().insert(uri, values);
				RingtoneManager.setActualDefaultRingtoneUri(this,
						RingtoneManager.TYPE_RINGTONE, newUri);
				Toast set = Toast.makeText(this, "Set As Ringtone", Toast.LENGTH_SHORT);
				set.show();

			} catch (IOException e) {
				// Reached when opening, reading or writing the file throws an IOException. The
				// success toast above is shown only after the copy has completed.
				Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();

			}

		} else if (item.getTitle() == "NOTIFICATION") {
			// Same steps as the ringtone branch, but in the notifications folder, with
			// IS_NOTIFICATION true and IS_RINGTONE false, and ending by setting the default
			// notification sound.
			File dir = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			// This name has no space in GreekTV, unlike the other two branches; for example,
			// whatsong 5 gives GreekTV para5.mp3.
			File file = new File(dir, "GreekTV para" + whatsong + ".mp3");
			try {
				switch (whatsong) {
				case 1:
					Rsong = R.raw.para_pente_intro;
					break;
				case 2:
					Rsong = R.raw.para_pente_beach;
					break;
				case 3:
					Rsong = R.raw.para_pente_elizadeth;
					break;
				case 4:
					Rsong = R.raw.para_pente_endoepikoinwnia;
					break;
				case 5:
					Rsong = R.raw.para_pente_fagkri;
					break;
				case 6:
					Rsong = R.raw.para_pente_gerakas;
					break;
				case 7:
					Rsong = R.raw.para_pente_ii_zoumbhs;
					break;
				case 8:
					Rsong = R.raw.para_pente_kali_voski;
					break;
				case 9:
					Rsong = R.raw.para_pente_katharistria_me_elikoptero;
					break;
				case 10:
					Rsong = R.raw.para_pente_manolis_karagkiozis;
					break;
				case 11:
					Rsong = R.raw.para_pente_mpiskota;
					break;
				case 12:
					Rsong = R.raw.para_pente_o_malaouis_tha_to_dosei;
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

				sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, "GreekTV para"
						+ whatsong);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.Media.ARTIST, "tv series");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);

				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file
						.getAbsolutePath());
				getContentResolver().delete(uri,
						MediaStore.MediaColumns.DATA + "=?",
						new String[] { file.getAbsolutePath() });

				Uri newUri = this.getContentResolver().insert(uri, values);
				// TYPE_NOTIFICATION replaces only the default notification sound and leaves the
				// ringtone as it was.
				RingtoneManager.setActualDefaultRingtoneUri(this,
						RingtoneManager.TYPE_NOTIFICATION, newUri);
				Toast set = Toast.makeText(this, "Set As Notification", Toast.LENGTH_SHORT);
				set.show();

			} catch (IOException e) {
				Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();

			}

		} else if (item.getTitle() == "DOWNLOAD") {
			// Download branch only copies the clip into the public downloads folder. It does not
			// create the folder, run the media scanner or touch the media store.
			File dir = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			File file = new File(dir, "Greek TV para" + whatsong + ".mp3");

			try {
				switch (whatsong) {
				case 1:
					Rsong = R.raw.para_pente_intro;
					break;
				case 2:
					Rsong = R.raw.para_pente_beach;
					break;
				case 3:
					Rsong = R.raw.para_pente_elizadeth;
					break;
				case 4:
					Rsong = R.raw.para_pente_endoepikoinwnia;
					break;
				case 5:
					Rsong = R.raw.para_pente_fagkri;
					break;
				case 6:
					Rsong = R.raw.para_pente_gerakas;
					break;
				case 7:
					Rsong = R.raw.para_pente_ii_zoumbhs;
					break;
				case 8:
					Rsong = R.raw.para_pente_kali_voski;
					break;
				case 9:
					Rsong = R.raw.para_pente_katharistria_me_elikoptero;
					break;
				case 10:
					Rsong = R.raw.para_pente_manolis_karagkiozis;
					break;
				case 11:
					Rsong = R.raw.para_pente_mpiskota;
					break;
				case 12:
					Rsong = R.raw.para_pente_o_malaouis_tha_to_dosei;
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

			} catch (IOException e) {
				Toast fail = Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT);
				fail.show();

			}

		}

		// Every branch, including a title that matches none of the three, returns false, which
		// lets the menu system keep processing the selection.
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		MenuInflater inflater = getMenuInflater();
		// Adds the items defined in the k_menu resource; returning true makes the menu show.
		inflater.inflate(R.menu.k_menu, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Stays true for the four handled items. The default case sets it to false so the
		// selection goes on to other handlers.
		boolean retval = true;

		switch (item.getItemId()) {

		case R.id.web: {
			// Opens the series web page in whatever app handles viewing links.
			Uri u = Uri.parse("http://greektv.example/seires/para");
			Intent i = new Intent(Intent.ACTION_VIEW, u);
			startActivity(i);
			break;
		}
		case R.id.info:
			// Starts the about screen through its custom action string, so an activity must
			// declare that action for the call to find a target.
			Intent i = new Intent("elravex.co.nf.ABOUT");
			startActivity(i);

			break;
		case R.id.contact:
			// Builds a plain-text send intent prefilled with the support address, a subject and a
			// request for the phone model; the app the user picks does the sending.
			Intent emailme = new Intent(Intent.ACTION_SEND);
			emailme.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "support@greektv.example" });
			emailme.putExtra(Intent.EXTRA_SUBJECT, "GreeK TV Support");
			emailme.setType("text/plain");
			emailme.putExtra(Intent.EXTRA_TEXT,
					"Please include your phone model in the email");
			startActivity(emailme);

			break;
		case R.id.exit:
			// finish closes this screen, and moveTaskToBack then sends the whole task behind other
			// apps.
			finish();
			moveTaskToBack(true);
			break;
		default:
			retval = false;
			break;
		}
		return retval;
	}

	@Override
	public void onDestroy() {
		// Destroys the ad view first, then frees each player, and calls super last.
		if (adView != null) {
			adView.destroy();
		}
		// Each clip's player is released with the screen; this also stops a clip still playing.
		intro.release();
		beach.release();
		elizadeth.release();
		endoepikoinwnia.release();
		fagkri.release();
		gerakas.release();
		zoumbi.release();
		voski.release();
		katharistria.release();
		manolis.release();
		mpiskota.release();
		malaouis.release();
		super.onDestroy();
	}
}
