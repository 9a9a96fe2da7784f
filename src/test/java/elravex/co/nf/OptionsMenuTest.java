/*
 * Opens each screen listed in screens.txt through its intent action, fires one options-menu item
 * on it and checks the outcome. The outcome is the intent the item started, whether the activity
 * finished, or the return value for an item the screen does not own. click() and menu() use the
 * menu that Robolectric kept from onCreateOptionsMenu during setup(), so each screen must build
 * its menu there.
 */
package elravex.co.nf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The options menu that every series screen inflates from k_menu. */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {
	@Test
	public void webOpensTheScreensOwnAddress() {
		for (Screens.Screen screen : Screens.ALL) {
			Intent started = click(screen, R.id.web);
			assertEquals(screen.name, Intent.ACTION_VIEW, started.getAction());
			assertEquals(screen.name, Uri.parse(screen.web), started.getData());
		}
	}

	@Test
	public void infoOpensTheAboutScreen() {
		// Declared outside the loop so that the about screen is built from the last screen's
		// intent, after every screen's intent has been shown to reach about.
		Intent info = null;
		for (Screens.Screen screen : Screens.ALL) {
			info = click(screen, R.id.info);
			assertEquals(screen.name, about.class, Screens.activityFor(info));
		}
		Activity shown = Robolectric.buildActivity(Screens.activityFor(info), info).setup().get();
		ViewGroup content = shown.findViewById(android.R.id.content);
		// The root of the about layout must be a TextView that shows the about string resource.
		assertEquals(shown.getString(R.string.about), ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void contactSendsAMailToSupport() {
		for (Screens.Screen screen : Screens.ALL) {
			Intent mail = click(screen, R.id.contact);
			assertEquals(screen.name, Intent.ACTION_SEND, mail.getAction());
			// Mail apps match text/plain and read the recipients only as an array.
			assertEquals(screen.name, "text/plain", mail.getType());
			assertArrayEquals(screen.name, new String[] {screen.mail},
					mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
			// The subject and body are fixed and the same for every screen; only the recipient
			// changes.
			assertEquals("GreeK TV Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals("Please include your phone model in the email",
					mail.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void exitFinishesTheScreen() {
		for (Screens.Screen screen : Screens.ALL) {
			Activity activity = screen.open();
			assertTrue(screen.name, menu(activity).performIdentifierAction(R.id.exit, 0));
			assertTrue(screen.name, activity.isFinishing());
		}
	}

	@Test
	public void anItemTheScreenDoesNotHandleReturnsFalse() {
		for (Screens.Screen screen : Screens.ALL) {
			Activity activity = screen.open();
			// android.R.id.home is not in the inflated menu, so the screen must return false and
			// stay open.
			assertFalse(screen.name, activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
			assertFalse(screen.name, activity.isFinishing());
		}
	}

	/** Opens the screen, clicks the inflated menu item and gives the intent it started. */
	private static Intent click(Screens.Screen screen, int item) {
		Activity activity = screen.open();
		assertTrue(screen.name, menu(activity).performIdentifierAction(item, 0));
		// Pops the next intent that startActivity recorded; it is null when the item started
		// nothing, and the caller's getAction then throws.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static Menu menu(Activity activity) {
		return shadowOf(activity).getOptionsMenu();
	}
}
