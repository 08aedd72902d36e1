/*
 * Runs the splash screen on the main looper's paused clock and checks its state at each 500 ms
 * step. At each step it compares seven letter views and seven check views against an expected
 * timeline. After the last step it checks for the welcome toast, the start of Launcher and the
 * finishing splash. letterAt and CHECK_TIMES give the expected drawables, shown reads the resource
 * a view's background came from, and assertScreenAt compares all fourteen views at one moment. A
 * second test checks that pressing back partway through means the launcher is never started and no
 * toast appears.
 */
package com.QuavoTia.Extra.ICS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import mobi.QuavoTia.ICSPlus.R;
import mobi.QuavoTia.ICSv2.Launcher;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	/**
	 * Index i in each view array lines up with index i in its drawable array.
	 */
	private static final int[] LETTER_VIEWS = {R.id.imageView1, R.id.imageView2, R.id.imageView3,
			R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView7};
	private static final int[] LETTERS = {R.drawable.splash_l, R.drawable.splash_o, R.drawable.splash_a,
			R.drawable.splash_d, R.drawable.splash_i, R.drawable.splash_n, R.drawable.splash_g};
	private static final int[] CHECK_VIEWS = {R.id.imageView21, R.id.imageView22, R.id.imageView23,
			R.id.imageView24, R.id.imageView25, R.id.imageView26, R.id.imageView27};
	private static final int[] CHECKS = {R.drawable.splash_check1, R.drawable.splash_check2,
			R.drawable.splash_check3, R.drawable.splash_check4, R.drawable.splash_check5,
			R.drawable.splash_check6, R.drawable.splash_check7};
	/**
	 * Check i appears at this many ms after the start and stays. Before that its view has no
	 * background, which is expected as 0.
	 */
	private static final int[] CHECK_TIMES = {500, 1000, 2500, 5500, 8500, 11500, 13000};

	/** What letter view i shows at t ms: its letter, blanked, its letter again, blanked again. */
	private static int letterAt(int i, long t) {
		// Letter i starts 500*i ms after the start. For example, with i=2: at t=4000, since=3000,
		// so the letter shows. At t=5000, since=4000, so the view is blank. At t=9500, since=8500,
		// so the letter shows again. At t=13000, since=12000, so the view is blank again.
		long since = t - 500 * i;
		if (since < 0) return 0;
		boolean shown = since < 3500 || (since >= 7000 && since < 10500);
		return shown ? LETTERS[i] : R.drawable.splash_blank;
	}

	private static int shown(Activity activity, int viewId) {
		Drawable background = activity.findViewById(viewId).getBackground();
		// 0 stands for "no background", the same value letterAt and the check expectation use
		// before a view's time.
		return background == null ? 0 : shadowOf(background).getCreatedFromResId();
	}

	private static void assertScreenAt(Activity activity, long t) {
		for (int i = 0; i < 7; i++) {
			assertEquals("letter " + i + " at " + t, letterAt(i, t), shown(activity, LETTER_VIEWS[i]));
			assertEquals("check " + i + " at " + t, t >= CHECK_TIMES[i] ? CHECKS[i] : 0,
					shown(activity, CHECK_VIEWS[i]));
		}
	}

	@Test
	public void launcherIconPlaysTheSequenceThenOpensLauncher() throws Exception {
		// The test resolves the app's MAIN/LAUNCHER entry instead of naming the splash class, so
		// it also checks which activity the launcher icon opens.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		// Every step time t is measured from this moment.
		long start = SystemClock.uptimeMillis();
		Activity splash = Robolectric.buildActivity(
				Class.forName(entry.activityInfo.name).asSubclass(Activity.class), main).setup().get();

		// Each step of the sequence is 500 ms apart: check the screen just before and at each one.
		for (long t = 500; t <= 13500; t += 500) {
			// This moves the clock to 1 ms before step t, working from the current clock so
			// earlier idles add no drift. The screen must still match the previous step. For
			// example, for t=500 the clock moves to start+499, and the expected screen is the one
			// at 0, where letter 0 already shows.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + t - 1 - SystemClock.uptimeMillis()));
			assertScreenAt(splash, t - 500);
			assertNull(shadowOf(splash).getNextStartedActivity());
			assertNull(ShadowToast.getTextOfLatestToast());
			// One more millisecond lands exactly on step t.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
			assertScreenAt(splash, t);
		}
		// These results only appear after the final 13500 ms step.
		assertEquals("Welcome to Ice Cream Sandwich Launcher - By Sample Studio", ShadowToast.getTextOfLatestToast());
		assertEquals(Launcher.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDuringTheSplashOpensNoLauncher() {
		// The splash is built directly, with no launch intent.
		ActivityController<Splash_Screen> controller = Robolectric.buildActivity(Splash_Screen.class).setup();
		// 1000 ms is partway into the sequence.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
		// The activity is destroyed, then the clock runs past the end of the sequence so that any
		// step still queued would run.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(13500));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
