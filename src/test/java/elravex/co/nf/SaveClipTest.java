/*
 * Saves sound clips through each button's long-press menu and checks the results: the copied file,
 * the media row and the default-sound settings. Every test first registers the in-memory
 * MediaProvider stub under the media authority, so the screen's inserts and the test's queries
 * reach the same rows. save() long-presses a button, clicks the menu item whose text equals the
 * choice, and then lets the main looper run before any assertion.
 */
package elravex.co.nf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Long-pressing a sound button and choosing from its context menu saves the clip. Button 3 of
 * dolce is used, so that a wrong clip number or clip shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveClipTest {
	/**
	 * The column order is fixed: onlyRow reads the id, path, title, ringtone flag and notification
	 * flag at indexes 0 to 4.
	 */
	private static final String[] ROW = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
			MediaStore.MediaColumns.TITLE, MediaStore.Audio.Media.IS_RINGTONE,
			MediaStore.Audio.Media.IS_NOTIFICATION};

	private Activity activity;
	private ContentResolver resolver;

	@Before
	public void openDolce() {
		// Must run before the screen opens, so that the screen's resolver reaches this provider.
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		activity = Screens.named("dolce").open();
		resolver = activity.getContentResolver();
	}

	@Test
	public void ringtoneCopiesTheClipAndMakesItTheDefaultRingtone() throws IOException {
		// The ringtone copy is expected as "Greek TV dolce3.mp3", with a space, while the
		// notification copy below is expected as "GreekTV dolce3.mp3".
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES),
				"Greek TV dolce3.mp3");
		save("RINGTONE");
		// Saving twice must still leave a single media row, which onlyRow checks.
		save("RINGTONE");

		assertArrayEquals(clip("dolce_vita_arseniko_poutanas"), Files.readAllBytes(saved.toPath()));
		Uri row = onlyRow(saved, "GreekTV dolce3", true, false);
		assertEquals(row.toString(), Settings.System.getString(resolver, Settings.System.RINGTONE));
		assertNull(Settings.System.getString(resolver, Settings.System.NOTIFICATION_SOUND));
		// Both toasts are expected, and the ringtone one must be shown last.
		assertTrue(ShadowToast.showedToast("Successfully Downloaded"));
		assertEquals("Set As Ringtone", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void notificationCopiesTheClipAndMakesItTheDefaultNotificationSound() throws IOException {
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS),
				"GreekTV dolce3.mp3");
		save("NOTIFICATION");

		assertArrayEquals(clip("dolce_vita_arseniko_poutanas"), Files.readAllBytes(saved.toPath()));
		Uri row = onlyRow(saved, "GreekTV dolce3", false, true);
		assertEquals(row.toString(), Settings.System.getString(resolver, Settings.System.NOTIFICATION_SOUND));
		assertNull(Settings.System.getString(resolver, Settings.System.RINGTONE));
		assertEquals("Set As Notification", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void downloadOnlyCopiesTheClip() throws IOException {
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
				"Greek TV dolce3.mp3");
		save("DOWNLOAD");

		assertArrayEquals(clip("dolce_vita_arseniko_poutanas"), Files.readAllBytes(saved.toPath()));
		// A plain download adds no media row; rows() counts the whole collection, so any row there
		// fails this.
		try (Cursor rows = rows(saved)) {
			assertEquals(0, rows.getCount());
		}
		assertNull(Settings.System.getString(resolver, Settings.System.RINGTONE));
		assertNull(Settings.System.getString(resolver, Settings.System.NOTIFICATION_SOUND));
		assertEquals("Successfully Downloaded", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(shadows = DeviceEnvironment.class)
	public void downloadFailsWhereTheDownloadFolderIsMissing() {
		File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		save("DOWNLOAD");

		// DeviceEnvironment makes the lookup return a folder that was never created, so the save
		// must report failure and leave the folder absent.
		assertFalse(folder.exists());
		assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowToast.showedToast("Successfully Downloaded"));
	}

	@Test
	public void everyButtonOfEveryScreenSavesItsOwnClip() throws IOException {
		File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		for (Screens.Screen screen : Screens.ALL) {
			activity = screen.open();
			// n counts from 1 to match the saved file name, so the third button of dolce saves
			// "Greek TV dolce3.mp3".
			for (int n = 1; n <= screen.buttons.size(); n++) {
				String[] button = screen.buttons.get(n - 1);
				byte[] clip = clip(button[1]);
				save(button[0], "RINGTONE");
				// The default sound is checked by following the settings uri back to the file its
				// row names, so the right clip must sit behind that uri.
				assertArrayEquals(button[0], clip, defaultSound(Settings.System.RINGTONE));
				save(button[0], "NOTIFICATION");
				assertArrayEquals(button[0], clip, defaultSound(Settings.System.NOTIFICATION_SOUND));
				save(button[0], "DOWNLOAD");
				assertArrayEquals(button[0], clip,
						Files.readAllBytes(new File(downloads, "Greek TV " + screen.name + n + ".mp3").toPath()));
			}
		}
	}

	/** The bytes of the file behind the media row that a default sound setting names. */
	private byte[] defaultSound(String setting) throws IOException {
		try (Cursor row = resolver.query(Uri.parse(Settings.System.getString(resolver, setting)),
				new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
			assertTrue(row.moveToFirst());
			return Files.readAllBytes(Paths.get(row.getString(0)));
		}
	}

	/** As on a device, looking up a public folder does not make it; Robolectric's lookup does. */
	@Implements(Environment.class)
	public static class DeviceEnvironment extends ShadowEnvironment {
		@Implementation
		protected static File getExternalStoragePublicDirectory(String type) {
			return new File(Environment.getExternalStorageDirectory(), type);
		}
	}

	private void save(String choice) {
		save("bdolce3", choice);
	}

	/** Long-presses the button and picks the context-menu item with that title. */
	private void save(String button, String choice) {
		assertTrue(activity.findViewById(Screens.id("id", button)).performLongClick());
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		ListView list = menu.getListView();
		ListAdapter items = list.getAdapter();
		for (int i = 0; i < items.getCount(); i++) {
			// Items are compared through toString with the exact choice text, such as "RINGTONE";
			// when no item matches, the loop ends and the test fails.
			if (choice.equals(items.getItem(i).toString())) {
				list.performItemClick(items.getView(i, null, list), i, items.getItemId(i));
				// Runs what the click posted to the main looper, such as toasts, before the caller
				// checks them.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		fail("no menu item " + choice);
	}

	private static byte[] clip(String name) throws IOException {
		// The path is relative to the working directory, so the tests must run from the project
		// folder, where src/main/res/raw holds the clips.
		return Files.readAllBytes(Paths.get("src/main/res/raw", name + ".mp3"));
	}

	private Cursor rows(File saved) {
		// No selection is passed, so this returns every row in the collection that
		// getContentUriForPath picks for the file's path, not only the row for that file.
		return resolver.query(MediaStore.Audio.Media.getContentUriForPath(saved.getAbsolutePath()), ROW,
				null, null, null);
	}

	/** Checks that the media store holds one row, for the saved file, and gives its uri. */
	private Uri onlyRow(File saved, String title, boolean ringtone, boolean notification) {
		try (Cursor rows = rows(saved)) {
			assertEquals(1, rows.getCount());
			rows.moveToFirst();
			assertEquals(saved.getAbsolutePath(), rows.getString(1));
			assertEquals(title, rows.getString(2));
			// The flags come back as the text "true" or "false", because the stub returns each
			// stored value as it was inserted and the cursor gives it as a string.
			assertEquals(String.valueOf(ringtone), rows.getString(3));
			assertEquals(String.valueOf(notification), rows.getString(4));
			// The uri is rebuilt from the collection and the row id, the form the setting must
			// hold; for example, the first insert into a fresh provider gives the collection uri
			// followed by /1.
			return Uri.withAppendedPath(MediaStore.Audio.Media.getContentUriForPath(saved.getAbsolutePath()),
					rows.getString(0));
		}
	}
}
