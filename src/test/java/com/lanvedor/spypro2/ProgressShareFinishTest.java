/*
 * Tests the Process progress dialog, the Share counters and link, and the Finish rating and
 * restart screens under Robolectric. Process updates its dialog from a worker thread, so waitUntil
 * sleeps and then runs the main looper to deliver those updates. Share counters are advanced with
 * idleFor on the main looper's paused clock.
 */
package com.lanvedor.spypro2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager.WakeLock;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProgressShareFinishTest {

	/** Lets Process's worker thread take its steps, on the main looper, until done or out of time. */
	private static boolean waitUntil(BooleanSupplier done, long millis) throws InterruptedException {
		// The deadline is kept in nanoseconds: 5000 ms gives System.nanoTime() plus 5,000,000,000.
		long end = System.nanoTime() + millis * 1_000_000;
		while (!done.getAsBoolean() && System.nanoTime() < end) {
			// The real sleep gives the worker thread time to post; idle then runs whatever it
			// posted to the main looper.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A last check after the loop, so reaching the deadline still returns true when the
		// condition became true on the final pass.
		return done.getAsBoolean();
	}

	@Test
	public void progressStepsThroughStagesThenOpensShareOnce() throws Exception {
		// Only create runs, which is enough for Process to show its dialog and start its worker.
		Process process = Robolectric.buildActivity(Process.class).create().get();
		assertTrue((process.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Searching....", shadowOf(dialog).getMessage().toString());
		assertEquals(0, dialog.getProgress());
		assertEquals(100, dialog.getMax());

		// Once progress reaches 2 the message has moved on from "Searching...." to the connecting
		// stage.
		assertTrue(waitUntil(() -> dialog.getProgress() >= 2, 5000));
		assertEquals("Connecting to whatsapp server...", shadowOf(dialog).getMessage().toString());

		// Jumping to 98 skips the slow middle stages. The released wake lock is then taken as the
		// sign that the worker has ended.
		dialog.setProgress(98);
		WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(waitUntil(() -> !wakeLock.isHeld(), 5000));
		// A final idle delivers updates the worker posted just before ending.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(100, dialog.getProgress());
		assertEquals("Preparing Results ...", shadowOf(dialog).getMessage().toString());
		assertFalse(dialog.isShowing());
		assertTrue(process.isFinishing());
		// At 100 the dialog is dismissed, Share is started and Process finishes.
		assertEquals(Share.class.getName(), shadowOf(process).getNextStartedActivity().getComponent().getClassName());

		// Waiting a further second with no second Intent shows that Share is started only once.
		waitUntil(() -> false, 1000);
		assertNull(shadowOf(process).getNextStartedActivity());
	}

	@Test
	public void shareButtonsSendTheLinkAndCountDownOnScreen() {
		Share share = Robolectric.setupActivity(Share.class);
		Button groupShare = (Button) share.findViewById(R.id.btn_g_s);
		TextView groupCount = (TextView) share.findViewById(R.id.txt_group_no);
		// Both share buttons show the same icon glyph in the font-awesome asset font.
		for (int id : new int[] {R.id.btn_g_s, R.id.btn_m_s}) {
			TextView button = (TextView) share.findViewById(id);
			assertEquals("\uf1e0", button.getText().toString());
			assertEquals("fonts/fontawesome.ttf", shadowOf(button.getTypeface()).getFontDescription().getFamilyName());
		}

		groupShare.performClick();
		// The chooser wraps the real ACTION_SEND Intent in EXTRA_INTENT. That Intent carries the
		// app name and the store link as plain text.
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("com.lanvedor", send.getPackage());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains(share.getString(R.string.app_name)));
		assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.lanvedor.spypro2"));

		// The group counter reads 3 before any time passes and 2 after one 1100 ms step, so one
		// tick is about a second.
		assertEquals("3", groupCount.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals("2", groupCount.getText().toString());
		// No layout is left pending after the counter's text changes.
		assertFalse(groupCount.isLayoutRequested());

		share.findViewById(R.id.btn_m_s).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		// The member button runs its own countdown; one step later its counter shows 4.
		assertEquals("4", ((TextView) share.findViewById(R.id.txt_member_no)).getText().toString());
	}

	@Test
	public void shareButtonAtZeroSaysDownload() {
		Share share = Robolectric.setupActivity(Share.class);
		TextView groupCount = (TextView) share.findViewById(R.id.txt_group_no);
		// A counter set to 0 does not go below 0. The click instead shows the "Now You Can
		// Download" toast.
		groupCount.setText("0");
		share.findViewById(R.id.btn_g_s).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals("Now You Can Download", ShadowToast.getTextOfLatestToast());
		assertEquals("0", groupCount.getText().toString());
	}

	@Test
	public void downloadNeedsAShareThenOpensFinish() {
		Share share = Robolectric.setupActivity(Share.class);
		// With the counters at their starting values, download only shows a toast and opens
		// nothing.
		share.findViewById(R.id.btn_download).performClick();
		assertEquals("You Need To Share The Link", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(share).getNextStartedActivity());
		assertFalse(share.isFinishing());

		// Clearing toasts lets the next step check that no new toast appears.
		ShadowToast.reset();
		((TextView) share.findViewById(R.id.txt_group_no)).setText("0");
		((TextView) share.findViewById(R.id.txt_member_no)).setText("0");
		share.findViewById(R.id.btn_download).performClick();
		// With both counters at 0, download opens Finish once, shows no toast and finishes Share.
		Screens.next(share, Finish.class);
		assertNull(shadowOf(share).getNextStartedActivity());
		assertNull(ShadowToast.getLatestToast());
		assertTrue(share.isFinishing());
	}

	@Test
	public void backFromShareOpensChoices() {
		// Back from Share returns to the choices screen.
		Share share = Robolectric.setupActivity(Share.class);
		share.onBackPressed();
		Screens.next(share, What_hack.class);
		assertTrue(share.isFinishing());
	}

	@Test
	public void finishRatesOnTheStoreAndStartsAgain() {
		// Rate opens the market: URI first; the start text leads back to HomeActivity.
		Finish finish = Robolectric.setupActivity(Finish.class);
		finish.findViewById(R.id.btn_rate).performClick();
		assertEquals(Uri.parse("market://details?id=com.lanvedor.spypro2"),
				shadowOf(finish).getNextStartedActivity().getData());

		finish.findViewById(R.id.txt_start1).performClick();
		Screens.next(finish, HomeActivity.class);
		assertTrue(finish.isFinishing());

		// Back from Finish opens Share.
		Finish again = Robolectric.setupActivity(Finish.class);
		again.onBackPressed();
		Screens.next(again, Share.class);
	}

	@Test
	public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
		// Only the web store URI gets a matching activity here.
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.lanvedor.spypro2");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		// With activity checks on, starting the market: Intent, which nothing handles, throws
		// ActivityNotFoundException. Finish is expected to catch it and open the web URI instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		Finish finish = Robolectric.setupActivity(Finish.class);
		finish.findViewById(R.id.btn_rate).performClick();
		assertEquals(web, shadowOf(finish).getNextStartedActivity().getData());
	}

	@Test
	public void everyScreenButHomeHasAHandledSettingsItem() {
		// HomeActivity is left out of this list; every other screen must build a menu with a
		// Settings item that its selection handler reports as handled.
		for (Class<? extends Activity> screen : new Class[] {FlagsActivity.class, What_hack.class,
				Process.class, Share.class, Finish.class}) {
			Activity activity = Robolectric.setupActivity(screen);
			RoboMenu menu = new RoboMenu(activity);
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertNotNull(menu.findItem(R.id.action_settings));
			assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
			assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
		}
	}
}
