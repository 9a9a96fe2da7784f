package elravex.co.nf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The expected screens, read from screens.txt, and the ways the tests reach them. */
final class Screens {
	/**
	 * One series screen: its class name, root layout id, web and support addresses and, per
	 * button, its id and clip.
	 */
	static final class Screen {
		final String name;
		final String root;
		final String web;
		final String mail;
		final List<String[]> buttons = new ArrayList<>();

		Screen(String[] words) {
			name = words[0];
			root = words[1];
			web = words[2];
			mail = words[3];
		}

		Intent intent() {
			return new Intent("elravex.co.nf." + name);
		}

		/** Opens the screen through its action, as listV does. */
		Activity open() {
			return start().get();
		}

		/** Opens the screen and gives its controller, to take it on through its life. */
		ActivityController<? extends Activity> start() {
			return Robolectric.buildActivity(activityFor(intent()), intent()).setup();
		}
	}

	static final List<Screen> ALL = read();

	private Screens() {
	}

	static Screen named(String name) {
		for (Screen screen : ALL) {
			if (screen.name.equals(name)) {
				return screen;
			}
		}
		throw new IllegalArgumentException(name);
	}

	static int id(String type, String name) {
		Context app = RuntimeEnvironment.getApplication();
		int id = app.getResources().getIdentifier(name, type, app.getPackageName());
		if (id == 0) {
			throw new IllegalArgumentException(type + "/" + name);
		}
		return id;
	}

	/** The activity class that the manifest gives for an intent that startActivity sends. */
	static Class<? extends Activity> activityFor(Intent intent) {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		ResolveInfo found = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (found == null) {
			throw new AssertionError("no activity for " + intent);
		}
		try {
			return Class.forName(found.activityInfo.name).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static List<Screen> read() {
		List<Screen> screens = new ArrayList<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				Screens.class.getResourceAsStream("/screens.txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] words = line.trim().split(" ");
				if (line.startsWith(" ")) {
					screens.get(screens.size() - 1).buttons.add(words);
				} else {
					screens.add(new Screen(words));
				}
			}
		} catch (IOException e) {
			throw new AssertionError(e);
		}
		return screens;
	}
}
