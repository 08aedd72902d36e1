/*
 * Checks the wallpaper chooser reached through the home screen's first menu item. Its gallery
 * holds 12 previews. Selecting a preview shows the full image as the window background. Clicking
 * one sets that image as the system wallpaper, returns RESULT_OK and finishes. The second test
 * shows that only the first click counts until the activity is paused and resumed.
 */
package com.QuavoTia.Extra.ICS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import mobi.QuavoTia.ICSPlus.R;
import mobi.QuavoTia.ICSv2.LauncherTest;

@RunWith(RobolectricTestRunner.class)
public class WallpaperChooserv2Test {
	private final ActivityController<WallpaperChooserv2> controller =
			Robolectric.buildActivity(WallpaperChooserv2.class, LauncherTest.chooseMenuItem(0)).setup();
	private final WallpaperChooserv2 chooser = controller.get();
	private final Gallery gallery = chooser.findViewById(R.id.gallery);

	private void assertWallpaperIs(int imageId) {
		// Width and the top-left pixel are compared rather than whole bitmaps. That is enough to
		// tell the images apart when both sides are decoded from the same resource.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(chooser)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		Bitmap image = BitmapFactory.decodeResource(chooser.getResources(), imageId);
		assertEquals(image.getWidth(), wallpaper.getWidth());
		assertEquals(image.getPixel(0, 0), wallpaper.getPixel(0, 0));
	}

	@Test
	public void selectingPreviewsAndClickingSetsTheFullImage() {
		assertEquals(12, gallery.getAdapter().getCount());
		gallery.setSelection(3);
		// Idling lets the posted selection callback run before the window background is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.htcclay_1,
				shadowOf(shadowOf(chooser.getWindow()).getBackgroundDrawable()).getCreatedFromResId());

		gallery.performItemClick(gallery.getSelectedView(), 3, 3);
		assertWallpaperIs(R.drawable.htcclay_1);
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void onlyTheFirstClickCountsUntilResumed() {
		// No view is needed, since the chooser picks the image by position. Here positions 3 and
		// then 11 are clicked.
		gallery.performItemClick(null, 3, 3);
		gallery.performItemClick(null, 11, 11);
		assertWallpaperIs(R.drawable.htcclay_1);

		// Pause and resume let a click count again, so position 11 now sets its image.
		controller.pause().resume();
		gallery.performItemClick(null, 11, 11);
		assertWallpaperIs(R.drawable.no_small);
	}
}
