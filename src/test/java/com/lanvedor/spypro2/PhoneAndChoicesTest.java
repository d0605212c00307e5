/*
 * Drives the screens after home with Robolectric. It covers the phone number check, the dialog
 * shown when there is no network, the three choice spinners and the Back routes. Each screen is
 * built from the Intent the previous one sent, using Screens.next.
 */
package com.lanvedor.spypro2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PhoneAndChoicesTest {

	/**
	 * Going through the home button, not building FlagsActivity directly, gives the activity the
	 * same Intent a user's tap would.
	 */
	private FlagsActivity openFlags() {
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		home.findViewById(R.id.btn_start).performClick();
		return Screens.next(home, FlagsActivity.class);
	}

	@Test
	public void phoneNumberIsRequiredThenOpensChoices() {
		FlagsActivity flags = openFlags();
		assertNotNull(flags.findViewById(R.id.adView7));
		EditText phone = (EditText) flags.findViewById(R.id.phone);
		// The error is already set when the screen opens, before any click.
		assertEquals("Mobile No. must be required", phone.getError());

		flags.findViewById(R.id.btn_verify).performClick();
		// With an empty number no activity is started and the screen stays open.
		assertNull(shadowOf(flags).getNextStartedActivity());
		assertFalse(flags.isFinishing());
		assertEquals("Mobile No. must be required", phone.getError());

		// Any non-empty text passes the check; after the click the choices screen opens and the
		// phone screen finishes.
		phone.setText("5550100");
		flags.findViewById(R.id.btn_verify).performClick();
		Screens.next(flags, What_hack.class);
		assertTrue(flags.isFinishing());
	}

	@Test
	public void withoutNetworkEitherDialogButtonClosesTheScreen() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes FlagsActivity show its no-connection dialog on opening.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		// Each pass opens a fresh screen, so each button is tried on its own dialog. Both "Retry"
		// and "Exit" are expected to finish the screen.
		for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
			FlagsActivity flags = openFlags();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("You Have No Internet Connection To Access This Appliction",
					shadowOf(dialog).getMessage().toString());
			assertEquals(button == DialogInterface.BUTTON_POSITIVE ? "Retry" : "Exit",
					dialog.getButton(button).getText().toString());
			dialog.getButton(button).performClick();
			// Running the main looper lets posted work from the button, such as the finish, take
			// effect before the check.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(flags.isFinishing());
		}
	}

	@Test
	public void backFromPhoneOpensHome() {
		FlagsActivity flags = openFlags();
		// Back from the phone screen starts HomeActivity and finishes itself.
		flags.onBackPressed();
		Screens.next(flags, HomeActivity.class);
		assertTrue(flags.isFinishing());
	}

	@Test
	public void choicesThenIAgreeOpensProcessAndBackOpensFlags() {
		FlagsActivity flags = openFlags();
		((EditText) flags.findViewById(R.id.phone)).setText("5550100");
		flags.findViewById(R.id.btn_verify).performClick();
		What_hack choices = Screens.next(flags, What_hack.class);

		// The expected strings must match the adapters exactly, including the two spaces in "Last
		// 7 Days".
		assertItems(choices, R.id.spn_what, "Messages", "Videos", "Images", "All");
		assertItems(choices, R.id.spn_history, "Last  7 Days", "Last 15 Days", "Last 30 Days", "Last 60 Days");
		assertItems(choices, R.id.spn_method, "Compressed .zip File", "Compressed .tar.gz File");
		((Spinner) choices.findViewById(R.id.spn_what)).setSelection(3);
		((Spinner) choices.findViewById(R.id.spn_history)).setSelection(1);
		((Spinner) choices.findViewById(R.id.spn_method)).setSelection(1);
		choices.findViewById(R.id.btn_iagree).performClick();
		Screens.next(choices, Process.class);
		assertTrue(choices.isFinishing());

		// Built without an incoming Intent, this screen still sends Back to FlagsActivity.
		What_hack again = Robolectric.setupActivity(What_hack.class);
		again.onBackPressed();
		Screens.next(again, FlagsActivity.class);
		assertTrue(again.isFinishing());
	}

	/**
	 * Compares the spinner's count first, so a missing or extra item fails before positions are
	 * checked. Then each adapter item must equal the expected string at the same index.
	 */
	private static void assertItems(What_hack screen, int spinnerId, String... items) {
		Spinner spinner = (Spinner) screen.findViewById(spinnerId);
		assertEquals(items.length, spinner.getCount());
		for (int i = 0; i < items.length; i++) {
			assertEquals(items[i], spinner.getItemAtPosition(i));
		}
	}
}
