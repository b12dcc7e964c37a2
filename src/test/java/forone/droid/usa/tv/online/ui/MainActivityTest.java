/*
 * Robolectric tests that drive MainActivity and check its menus, channel list, search, options
 * items, ads, prompts and config-driven behaviour. Each test calls start, then idles the main
 * looper, or moves its clock on with idleFor so that delayed posts fire; waitFor polls in real
 * time for work done on other threads, such as Parse queries, HTTP requests and adapter filtering.
 * tearDown stops any local server and clears Config so that the next test begins clean.
 */
package forone.droid.usa.tv.online.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.widget.SearchView;
import com.google.android.gms.ads.InterstitialAd;
import com.parse.ParseObject;
import com.parse.ParseReset;
import com.startapp.android.publish.banner.Banner;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import forone.droid.usa.tv.online.Config;
import forone.droid.usa.tv.online.R;
import forone.droid.usa.tv.online.model.Menu;
import forone.droid.usa.tv.online.model.ParseConfig;
import vn.cybevel.common.widget.LoadingImageView;

/** Starts MainActivity as the manifest does, through App, with the Parse server of server/ running. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private HttpServer server;
	/**
	 * Counts the requests served by serve's handler during a test.
	 */
	private AtomicInteger hits = new AtomicInteger();

	@After
	public void tearDown() {
		if (server != null) {
			server.stop(0);
		}
		ParseReset.reset();
		// Config is static, so a value left here would leak into the next test.
		Config.setConfig(null);
	}

	private void start() {
		// setup drives create, start, postCreate, resume and visible in order.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	private void idle() {
		// Runs every task already due on the main looper without moving its clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 400 times, 50 ms apart, so about 20 seconds, idling the main looper between
		// checks so that callbacks posted from other threads can run.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Waits for App's own load of the config, then puts one with the given field in its place. */
	private ParseConfig setConfig(String key, Object value) throws InterruptedException {
		// App's own query finishes asynchronously and would otherwise overwrite the config set
		// below; the server's config has web set, which marks its arrival.
		waitFor(() -> Config.getWeb() != null);
		// The new object holds only the field put here, so every other getter falls back to null
		// or false.
		ParseConfig config = ParseObject.create(ParseConfig.class);
		config.put(key, value);
		Config.setConfig(config);
		return config;
	}

	private String serve(byte[] body) throws Exception {
		// Port 0 lets the system choose a free port, which is read back below.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			hits.incrementAndGet();
			// Every path gets the same body with status 200, and its length is sent up front.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
	}

	private ListView list(int id) {
		return (ListView) activity.findViewById(id);
	}

	private boolean menuShown() {
		return activity.findViewById(R.id.menu_listview).isShown();
	}

	private Intent clickItem(int id) {
		// Options items 1 to 4 are rate, more apps, share and mail, as the tests below rely on.
		shadowOf(activity).clickMenuItem(id);
		return shadowOf(activity).getNextStartedActivity();
	}

	private void resume() {
		// Pausing before resuming makes onResume run again, which is where the rate prompt and the
		// resume behaviour are checked.
		controller.pause().resume();
		idle();
	}

	private AlertDialog clickDialog(int button) {
		// Acts on the most recently shown dialog, so call it right after the dialog opens.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		idle();
		return dialog;
	}

	private Object field(String name) throws Exception {
		Field field = MainActivity.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(activity);
	}

	@Test
	public void startShowsMainMenuWithSlidingMenuOpen() {
		start();
		assertEquals(Menu.getMainMenu().getTitle(), activity.getTitle());
		assertEquals(Menu.getMainMenu().getChannels().size(), list(R.id.channel_listview).getCount());
		assertTrue(menuShown());
	}

	@Test
	public void menuListShowsEachMenuWithItsLogo() throws Exception {
		start();
		ListView menus = list(R.id.menu_listview);
		assertEquals(Menu.getMenus().size(), menus.getCount());
		View row = menus.getChildAt(1);
		assertEquals(Menu.getMenus().get(1).getTitle(), ((TextView) row.findViewById(R.id.menu_title)).getText().toString());
		LoadingImageView logo = (LoadingImageView) row.findViewById(R.id.menu_logo);
		// The logo is served from a local server that returns one of the project's PNG files, so
		// no outside network is needed.
		logo.setUrl(serve(Files.readAllBytes(new File("src/main/res/drawable/shadow.png").toPath())));
		waitFor(() -> logo.getDrawable() != null);
		assertEquals(8, logo.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void choosingMenuShowsItsChannelsAndClosesSlidingMenu() {
		start();
		// Position 2 with id 2 picks the third menu, Music.
		list(R.id.menu_listview).performItemClick(null, 2, 2);
		idle();
		Menu menu = Menu.getMenus().get(2);
		assertEquals(menu.getTitle(), activity.getTitle());
		assertEquals(menu.getChannels().get(0).toString(), list(R.id.channel_listview).getItemAtPosition(0).toString());
		assertFalse(menuShown());
	}

	@Test
	public void tappingChannelOpensItsStream() {
		start();
		// Position 1 is the second channel of the main menu.
		list(R.id.channel_listview).performItemClick(null, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Menu.getMainMenu().getChannels().get(1).getUrl(), intent.getDataString());
	}

	@Test
	public void searchFiltersShownChannels() throws Exception {
		start();
		SearchView searchView = (SearchView) field("searchView");
		// false sets the text without submitting it, so filtering must follow from the text change
		// alone.
		searchView.setQuery("world", false);
		// Polled because the filter finishes on another thread; in the main menu only World News
		// has a word starting with world.
		waitFor(() -> list(R.id.channel_listview).getCount() == 1);
		assertEquals("World News", list(R.id.channel_listview).getItemAtPosition(0).toString());
		searchView.setQuery("nothing", false);
		waitFor(() -> list(R.id.channel_listview).getCount() == 0);
	}

	@Test
	public void rateAppOpensStorePage() {
		start();
		assertEquals("market://details?id=forone.droid.usa.tv.online", clickItem(1).getDataString());
	}

	@Test
	public void moreAppsOpensPublisherSearch() throws Exception {
		setConfig("publisherName", "Pub");
		start();
		assertEquals("market://search?q=pub:Pub", clickItem(2).getDataString());
	}

	@Test
	public void shareAppSharesStoreLinkThroughChooser() {
		start();
		Intent chooser = clickItem(3);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		// Checked with contains because the rest of the message comes from a string resource.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://play.google.com/store/apps/details?id=" + Config.getPackageName()));
	}

	@Test
	public void sendMailOpensMailToSupport() {
		start();
		assertEquals("mailto:" + activity.getString(R.string.app_support_mail), clickItem(4).getDataString());
	}

	@Test
	public void homeTogglesSlidingMenu() {
		start();
		clickItem(android.R.id.home);
		assertFalse(menuShown());
		clickItem(android.R.id.home);
		assertTrue(menuShown());
	}

	@Test
	public void admobShowsBannerAndInterstitialOnResume() throws Exception {
		start();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
		InterstitialAd interstitialAd = (InterstitialAd) field("interstitialAd");
		assertFalse(interstitialAd.isLoaded());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Moving the main looper's clock on by an hour runs the delayed posts due within it, which
		// must include the interstitial load.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
		assertTrue(interstitialAd.isLoaded());
	}

	@Test
	public void startAppAdsWhenAdmobBannedShowInterstitialOnce() throws Exception {
		setConfig("admobBanned", true);
		start();
		ViewGroup adsZone = (ViewGroup) activity.findViewById(R.id.ads_zone);
		// The StartApp banner is added as the last child of the ads zone, and the AdMob view is
		// hidden.
		assertTrue(adsZone.getChildAt(adsZone.getChildCount() - 1) instanceof Banner);
		assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
		resume();
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void ratePromptOpensStoreOnceAnswered() {
		start();
		resume();
		AlertDialog prompt = clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=forone.droid.usa.tv.online", shadowOf(activity).getNextStartedActivity().getDataString());
		resume();
		// The latest dialog is still the first one, so the second resume showed no new prompt.
		assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void configIsRefreshedFromServerAfterThreeHours() throws Exception {
		setConfig("publisherName", "Old");
		start();
		// Three hours of looper time fire the scheduled refresh, which queries the server again
		// and replaces the Old config.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
		waitFor(() -> "Online TV Studio".equals(Config.getPublisherName()));
		assertEquals("http://127.0.0.1:1337/parse/health", Config.getWeb());

		// After destroy, no messages with what 0 or 1 remain in the activity's handler, so its
		// timers end with it.
		controller.pause().stop().destroy();
		Handler handler = (Handler) field("handler");
		assertFalse(handler.hasMessages(0) || handler.hasMessages(1));
	}

	@Test
	public void webAddressIsRequestedTwoMinutesAfterStartWhenSet() throws Exception {
		setConfig("web", serve("ok".getBytes()));
		start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		// Two minutes of looper time trigger exactly one request.
		waitFor(() -> hits.get() == 1);

		// An empty config has no web field, so getWeb returns null.
		Config.setConfig(ParseObject.create(ParseConfig.class));
		start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		// The sleep gives any background request time to arrive, since there is no event to wait
		// for.
		Thread.sleep(500);
		assertEquals(1, hits.get());
	}

	@Test
	public void backConfirmsExitThenOpensMoreApps() throws Exception {
		setConfig("publisherName", "Pub");
		start();
		activity.onBackPressed();
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertEquals("market://search?q=pub:Pub", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void backWhenBannedPromptsForStorePage() throws Exception {
		// put on the returned object still takes effect, because Config holds that same object.
		setConfig("banned", true).put("packageName", "new.app");
		start();
		activity.onBackPressed();
		// When banned, back shows the store prompt; its positive button opens the new package's
		// page and leaves the activity open.
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertFalse(activity.isFinishing());
		assertEquals("market://details?id=new.app", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
