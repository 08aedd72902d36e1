/*
 * Checks the home screen's options menu: it has two items, the first starts the wallpaper chooser
 * and the second starts the carousel. chooseMenuItem is also used by the chooser and carousel
 * tests, so they launch their activities with the intent the menu really sends.
 */
package mobi.QuavoTia.ICSv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.WindowManager;

import com.QuavoTia.Extra.ICS.Running_Activities_Carasoul;
import com.QuavoTia.Extra.ICS.WallpaperChooserv2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	/** Opens the home screen, picks the options menu's item at that index and returns the intent it starts. */
	public static Intent chooseMenuItem(int index) {
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		// A nonzero AND means the window's theme sets the show-wallpaper flag.
		assertNotEquals(0, launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		Menu menu = shadowOf(launcher).getOptionsMenu();
		assertEquals(2, menu.size());
		// Performing the item's id goes through onOptionsItemSelected, as a real menu tap would.
		menu.performIdentifierAction(menu.getItem(index).getItemId(), 0);
		// This is null if the item started nothing.
		return shadowOf(launcher).getNextStartedActivity();
	}

	@Test
	public void menuItemsStartTheWallpaperChooserAndTheCarousel() {
		assertEquals(WallpaperChooserv2.class.getName(), chooseMenuItem(0).getComponent().getClassName());
		assertEquals(Running_Activities_Carasoul.class.getName(), chooseMenuItem(1).getComponent().getClassName());
	}
}
