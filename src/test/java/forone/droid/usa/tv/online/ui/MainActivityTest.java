package forone.droid.usa.tv.online.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.parse.ParseReset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import forone.droid.usa.tv.online.Config;
import forone.droid.usa.tv.online.R;
import forone.droid.usa.tv.online.model.Menu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void tearDown() {
		ParseReset.reset();
		Config.setConfig(null);
	}

	@Test
	public void startShowsMainMenuWithSlidingMenuOpen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Menu.getMainMenu().getTitle(), activity.getTitle());
		ListView channels = (ListView) activity.findViewById(R.id.channel_listview);
		assertEquals(Menu.getMainMenu().getChannels().size(), channels.getCount());
		assertTrue(activity.findViewById(R.id.menu_listview).isShown());
	}
}
