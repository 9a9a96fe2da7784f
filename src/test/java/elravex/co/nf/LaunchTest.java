/*
 * Finds the app's launcher activity the way a home screen does, by asking the package manager for
 * MAIN/LAUNCHER activities within this package. It then builds that activity with Robolectric and
 * reads every row its list adapter makes. The test requires exactly one launcher, listV, whose
 * rows equal listV.series in the same order.
 */
package elravex.co.nf;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a home screen does: the MAIN/LAUNCHER activity of the package. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void startsAtTheSeriesListWithEveryTitle() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Zero or several launcher entries fail here, before any activity is built.
		List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(home, 0);
		assertEquals(1, launchers.size());
		String name = launchers.get(0).activityInfo.name;
		assertEquals("elravex.co.nf.listV", name);

		Activity start = Robolectric.buildActivity(
				Class.forName(name).asSubclass(Activity.class), home.setClassName(app, name)).setup().get();
		// The cast throws ClassCastException unless the launcher activity is a ListActivity.
		List<String> shown = titles(((ListActivity) start).getListView());
		System.out.println(start.getTitle() + ":");
		for (String title : shown) {
			System.out.println("  " + title);
		}
		assertEquals(Arrays.asList(listV.series), shown);
	}

	/** The text of every row the list's adapter makes, in order. */
	private static List<String> titles(ListView list) {
		ListAdapter rows = list.getAdapter();
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < rows.getCount(); i++) {
			// A null convertView makes the adapter build a fresh row, and each row must be a
			// TextView or the cast fails.
			titles.add(((TextView) rows.getView(i, null, list)).getText().toString());
		}
		return titles;
	}
}
