/*
 * Opens every screen from screens.txt and checks its view tree, its MediaPlayers and their states.
 * players() finds the players by reflection over the activity's own MediaPlayer fields and keys
 * each one by the raw resource it was created from, so a test can go from a button's clip name to
 * its player. Playback is driven by tapping buttons and moving the main looper's clock forward,
 * which Robolectric's player follows.
 */
package elravex.co.nf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each series screen: its layout, its banner, and a player per button. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Before
	public void knowTheClips() {
		// Robolectric's MediaPlayer plays only clips it is told about; each is given 10 seconds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
	}

	@Test
	public void everyScreenShowsItsButtonsAndBanner() {
		for (Screens.Screen screen : Screens.ALL) {
			Activity activity = screen.open();
			ViewGroup content = activity.findViewById(android.R.id.content);
			// The root is looked up by the id name given in screens.txt and must be the first
			// child of the content frame.
			LinearLayout root = activity.findViewById(Screens.id("id", screen.root));
			assertSame(screen.name, root, content.getChildAt(0));
			// There is one child for each button plus the banner, and the banner must come last,
			// after the buttons in file order.
			assertEquals(screen.name, screen.buttons.size() + 1, root.getChildCount());
			for (int i = 0; i < screen.buttons.size(); i++) {
				assertEquals(screen.buttons.get(i)[0], Screens.id("id", screen.buttons.get(i)[0]),
						root.getChildAt(i).getId());
			}
			assertTrue(screen.name, root.getChildAt(screen.buttons.size()) instanceof AdView);
		}
	}

	@Test
	public void aTapPlaysTheButtonsOwnClipAndASecondTapRewindsAndPausesIt() throws Exception {
		for (Screens.Screen screen : Screens.ALL) {
			Activity activity = screen.open();
			Map<Integer, MediaPlayer> players = players(activity);
			assertEquals(screen.name, screen.buttons.size(), players.size());
			for (String[] button : screen.buttons) {
				MediaPlayer player = players.get(Screens.id("raw", button[1]));
				assertNotNull(button[1], player);
				Button view = activity.findViewById(Screens.id("id", button[0]));

				view.performClick();
				assertTrue(button[0], player.isPlaying());
				// Moving the clock forward by 500 ms moves the playing player's position to
				// exactly 500.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
				assertEquals(500, player.getCurrentPosition());

				view.performClick();
				shadowOf(Looper.getMainLooper()).idle(); // Robolectric's seek completes on the looper.
				assertFalse(button[0], player.isPlaying());
				assertEquals(button[0], 0, player.getCurrentPosition());
			}
		}
	}

	@Test
	public void twoClipsPlayAtOnce() throws Exception {
		Screens.Screen screen = Screens.named("para");
		Activity activity = screen.open();
		Map<Integer, MediaPlayer> players = players(activity);
		// Tapping the second button must not stop the first player.
		for (int i = 0; i < 2; i++) {
			((Button) activity.findViewById(Screens.id("id", screen.buttons.get(i)[0]))).performClick();
		}
		assertTrue(players.get(Screens.id("raw", screen.buttons.get(0)[1])).isPlaying());
		assertTrue(players.get(Screens.id("raw", screen.buttons.get(1)[1])).isPlaying());
	}

	@Test
	public void leavingAScreenReleasesItsPlayers() throws Exception {
		for (Screens.Screen screen : Screens.ALL) {
			ActivityController<? extends Activity> controller = screen.start();
			Map<Integer, MediaPlayer> players = players(controller.get());
			((Button) controller.get().findViewById(Screens.id("id", screen.buttons.get(0)[0]))).performClick();
			// Taking the activity to destroyed must release every player, which ShadowMediaPlayer
			// reports as END, including players that never started.
			controller.pause().stop().destroy();
			for (MediaPlayer player : players.values()) {
				assertEquals(screen.name, ShadowMediaPlayer.State.END, shadowOf(player).getState());
			}
		}
	}

	/** The screen's players, by the raw clip each was created from. */
	private static Map<Integer, MediaPlayer> players(Activity activity) throws IllegalAccessException {
		Map<Integer, MediaPlayer> players = new HashMap<>();
		// getDeclaredFields sees only the fields the screen class itself declares, not inherited
		// ones or players held anywhere else.
		for (Field field : activity.getClass().getDeclaredFields()) {
			if (field.getType() == MediaPlayer.class) {
				field.setAccessible(true);
				MediaPlayer player = (MediaPlayer) field.get(activity);
				// Two fields built from the same clip would share one key, so the size check in
				// the tap test would then fail.
				players.put(shadowOf(player).getSourceResId(), player);
			}
		}
		return players;
	}
}
