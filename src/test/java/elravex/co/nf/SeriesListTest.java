package elravex.co.nf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tapping a row of the series list opens that series' screen. */
@RunWith(RobolectricTestRunner.class)
public class SeriesListTest {
	private final listV activity = Robolectric.buildActivity(listV.class).setup().get();
	private final ListView list = activity.getListView();

	@Test
	public void everyTitleOpensItsOwnScreen() {
		assertEquals(Screens.ALL.size(), listV.series.length);
		for (int i = 0; i < listV.series.length; i++) {
			assertEquals(listV.series[i], "elravex.co.nf." + Screens.ALL.get(i).name, openedBy(i));
		}
	}

	@Test
	public void aFilteredRowOpensTheScreenOfItsTitle() throws InterruptedException {
		list.setFilterText("Δύο");
		// The filter runs on its own thread and hands its result to the main looper.
		for (int tries = 0; list.getAdapter().getCount() != 1 && tries < 100; tries++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("elravex.co.nf.xenoi", openedBy(0));
	}

	@Test
	public void aRowHoldingAnEqualCopyOfItsTitleOpensItsScreen() {
		TextView row = (TextView) list.getAdapter().getView(4, null, list);
		row.setText(new StringBuilder(listV.series[4])); // the same text, another String object
		assertEquals("elravex.co.nf.xenoi", openedBy(row, 4));
	}

	/** Taps the row at a position and gives the class of the activity the started intent reaches. */
	private String openedBy(int position) {
		return openedBy(list.getAdapter().getView(position, null, list), position);
	}

	private String openedBy(View row, int position) {
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
		Intent started = shadowOf(activity).getNextStartedActivity();
		return Screens.activityFor(started).getName();
	}
}
