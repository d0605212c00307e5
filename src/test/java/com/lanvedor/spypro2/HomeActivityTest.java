/*
 * Checks under Robolectric that the launch entry opens HomeActivity with the app font, and that a
 * font that fails to load changes nothing.
 */
package com.lanvedor.spypro2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void appStartsOnHomeWithItsFontAndStartOpensFlags() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof FontApp);
		// The launch Intent is resolved from the manifest, so this checks which activity is
		// declared as the launcher.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
		Button start = (Button) home.findViewById(R.id.btn_start);
		// A family name that is not registered would give a default typeface, so the inequality
		// proves "neo" was put into the system font map.
		Typeface neo = Typeface.create("neo", Typeface.NORMAL);
		assertNotEquals(Typeface.DEFAULT, neo);
		assertEquals(neo, start.getTypeface());

		start.performClick();
		// Screens.next fails unless the Intent sent on the click targets FlagsActivity.
		Screens.next(home, FlagsActivity.class);
		assertTrue(home.isFinishing());
	}

	@Test
	public void aFontThatFailsToLoadLeavesTheFamilyAsItWas() {
		// The missing asset makes createFromAsset throw before the map is touched, so the
		// exception is logged and "serif" still maps to the stock serif face.
		TypefaceUtil.overrideFont(RuntimeEnvironment.getApplication(), "serif", "fonts/missing.ttf");
		assertEquals(Typeface.SERIF, Typeface.create("serif", Typeface.NORMAL));
	}
}
