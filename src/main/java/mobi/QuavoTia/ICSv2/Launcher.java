package mobi.QuavoTia.ICSv2;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.QuavoTia.Extra.ICS.Running_Activities_Carasoul;
import com.QuavoTia.Extra.ICS.WallpaperChooserv2;

import mobi.QuavoTia.ICSPlus.R;

/**
 * The home screen that Splash_Screen opens. Its window shows the system wallpaper (its theme in the
 * manifest), and its options menu leads to the wallpaper chooser and the activities carousel.
 */
public class Launcher extends Activity {
	private static final int MENU_WALLPAPERS = Menu.FIRST;
	private static final int MENU_ACTIVITIES = Menu.FIRST + 1;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, MENU_WALLPAPERS, 0, R.string.menu_ics_walls);
		menu.add(0, MENU_ACTIVITIES, 0, R.string.pref_label_activities);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_WALLPAPERS:
			startActivity(new Intent(this, WallpaperChooserv2.class));
			return true;
		case MENU_ACTIVITIES:
			startActivity(new Intent(this, Running_Activities_Carasoul.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
