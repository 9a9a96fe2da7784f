package elravex.co.nf;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells what the app does and where to ask for support. Each series screen opens it through
 * the action "elravex.co.nf.ABOUT" from the info item of its options menu.
 */
public class about extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
