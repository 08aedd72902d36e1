/*
 * Checks that each button of the carousel starts the expected intent, and that a toast appears
 * instead when nothing can handle that intent. The activity is built from the intent that the home
 * screen's second menu item starts, so these tests also cover that route. click clears old toasts,
 * presses one view and returns whatever intent was started. install registers a fake launcher
 * activity for a package, so the buttons that go by package have something to resolve to.
 */
package com.QuavoTia.Extra.ICS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import mobi.QuavoTia.ICSPlus.R;
import mobi.QuavoTia.ICSv2.LauncherTest;

@RunWith(RobolectricTestRunner.class)
public class Running_Activities_CarasoulTest {
	/**
	 * JUnit makes a new test-class instance for each test method, so each test gets a fresh
	 * activity built by this initializer.
	 */
	private final Running_Activities_Carasoul carousel = Robolectric
			.buildActivity(Running_Activities_Carasoul.class, LauncherTest.chooseMenuItem(1)).setup().get();

	private Intent click(int buttonId) {
		// Clearing first means a toast read afterwards can only come from this click; the method
		// returns null when the click started nothing.
		ShadowToast.reset();
		carousel.findViewById(buttonId).performClick();
		return shadowOf(carousel).getNextStartedActivity();
	}

	private void install(String packageName) {
		ShadowPackageManager packages = shadowOf(carousel.getPackageManager());
		// The component is named package + ".Main" and gets a MAIN/LAUNCHER filter, so the maps
		// and market clicks can be checked by the package of the component they start.
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		packages.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(main, filter);
	}

	@Test
	public void eachButtonStartsItsIntent() {
		install("com.google.android.apps.maps");
		install("com.android.vending");

		Intent browser = click(R.id.browser);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse("http://www.google.com"), browser.getData());
		assertEquals(Settings.ACTION_SETTINGS, click(R.id.settings).getAction());
		Intent gallery = click(R.id.gallery);
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
		assertEquals("image/*", gallery.getType());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, gallery.getFlags());
		assertEquals("android.intent.action.MUSIC_PLAYER", click(R.id.music).getAction());
		assertEquals("com.google.android.apps.maps", click(R.id.maps).getComponent().getPackageName());
		assertEquals("com.android.vending", click(R.id.market).getComponent().getPackageName());
		Intent sms = click(R.id.sms);
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals(Uri.parse("sms:"), sms.getData());
		Intent email = click(R.id.email);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("plain/text", email.getType());
		Intent calendar = click(R.id.calendar);
		assertEquals(Intent.ACTION_EDIT, calendar.getAction());
		assertEquals("vnd.android.cursor.item/event", calendar.getType());
		assertEquals("Some title", calendar.getStringExtra("title"));
		assertEquals("Some description", calendar.getStringExtra("description"));
		// Because click clears toasts before each press, this only proves that the last press,
		// calendar, showed no toast.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void missingAppsAndHandlersShowTheirToasts() {
		// With activity checking on, a start that resolves to no activity fails instead of being
		// recorded. Nothing is installed in this test, so the maps and market buttons fail too.
		shadowOf(carousel.getApplication()).checkActivities(true);
		// The buttons are split by the toast text they show on failure.
		int[] notFound = {R.id.browser, R.id.settings};
		int[] notSupported = {R.id.gallery, R.id.music, R.id.maps, R.id.market, R.id.sms, R.id.email, R.id.calendar};
		for (int button : notFound) {
			// Null means the failed start left no intent in the started-activity record.
			assertNull(click(button));
			assertEquals("ICS 2.4 Error - No such Activty Exist", ShadowToast.getTextOfLatestToast());
		}
		for (int button : notSupported) {
			assertNull(click(button));
			assertEquals("Device Not Supported", ShadowToast.getTextOfLatestToast());
		}
	}
}
