/*
 * Hosts the app's main screen, which has a sliding side menu of categories, a content area showing
 * a channel list for the chosen category, an action-bar search box that filters that list, and one
 * ad network picked at startup. onCreate builds the layout before anything looks up views. It then
 * queues work on one main-thread Handler: hourly interstitial reloads, a config refresh every
 * three hours, and one delayed web request. Lifecycle callbacks pause, resume and destroy the
 * banner, show at most one interstitial or rating prompt per resume, and drop all pending Handler
 * messages on destroy. Category picks arrive through showMenu.
 */
package forone.droid.usa.tv.online.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;

import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import forone.droid.usa.tv.online.Config;
import forone.droid.usa.tv.online.R;
import forone.droid.usa.tv.online.model.Menu;
import forone.droid.usa.tv.online.model.ParseConfig;

import vn.cybevel.common.apprate.AppRate;
import vn.cybevel.common.async.BaseServiceAsyncTask;
import vn.cybevel.common.menu.AppAction;
import vn.cybevel.common.services.HttpService;
import vn.cybevel.common.utils.ImageUtils;
import vn.cybevel.common.utils.Log;
import vn.cybevel.common.utils.ViewUtils;

public class MainActivity extends SlidingFragmentActivity {

	/**
	 * Category last passed to showMenu, read back through getMenu.
	 */
	private Menu currentMenu;
	/**
	 * Built on the first onCreateOptionsMenu call and reused if the options menu is rebuilt, so
	 * the listener is attached once.
	 */
	private SearchView searchView;
	/**
	 * Fragment in the content area; search text reaches it only while it is a ChannelListFragment.
	 */
	private Fragment currentFragment;
	private RelativeLayout adsZone;
	/**
	 * Only one network's fields are set per run: adView and interstitialAd for AdMob, or banner
	 * and startAppAd for StartApp. The other pair stays null, which is why each use checks for
	 * null first.
	 */
	private AdView adView;
	private InterstitialAd interstitialAd;
	private Banner banner;
	private StartAppAd startAppAd;

	/**
	 * Message 0 reloads the interstitials and repeats every hour. Message 1 refreshes the Parse
	 * config every 3 h. Message 2 runs once and is not rescheduled.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		// Runs on the main thread that created the handler, so the ad calls in case 0 happen on
		// the UI thread; only the Parse query and the case 2 task do their work elsewhere.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// Skips loading while an ad is already loaded, so a loaded but unshown ad is kept.
				if (interstitialAd != null && !interstitialAd.isLoaded()) {
					AdRequest adRequest = new AdRequest.Builder().build();
					interstitialAd.loadAd(adRequest);
				}

				if (startAppAd != null && !startAppAd.isReady()) {
					startAppAd.loadAd();
				}

				// Rescheduled whatever the load outcome: 1 * 60 * 60 * 1000 = 3,600,000 ms.
				sendEmptyMessageDelayed(0, 1 * 60 * 60 * 1000);
				break;

			case 1:
				ParseQuery<ParseConfig> query = ParseQuery.getQuery(ParseConfig.class);
				// Config is written only when e is null; on any ParseException the earlier config
				// stays in effect.
				query.getInBackground("Zr0dUL6jMo", new GetCallback<ParseConfig>() {
					@Override
					public void done(ParseConfig config, ParseException e) {
						if (e == null) {
							Config.setConfig(config);
						}
					}
				});

				// 3 * 60 * 60 * 1000 = 10,800,000 ms. This is queued before the background query
				// finishes, so refreshes continue even after a failed one.
				sendEmptyMessageDelayed(1, 3 * 60 * 60 * 1000);
				break;

			case 2:
				// The request runs in inBackground so the network call stays off the main thread
				// this handler uses.
				new BaseServiceAsyncTask() {
					@Override
					protected void inBackground(Object... params) throws Exception {
						String url = Config.getWeb();
						// A null or empty address from Config skips the request.
						if (url != null && !url.isEmpty()) {
							Log.i("url: " + url);
							HttpService.request(url);
						}
					}
				}.execute();
				break;
			}
		}
	};

	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Initialised before setupAds, which may construct StartApp banner and interstitial
		// objects.
		StartAppSDK.init(this, getString(R.string.forone_startapp_account_id), getString(R.string.forone_startapp_app_id), true);

		// Must run before showMenu and setupAds, because its setContentView creates the
		// main_fragment container and the ads_zone and adView views they look up.
		setupSlidingMenu();
		showMenu(Menu.getMainMenu());

		setupAds();
		scheduleConfigRefresh();
		scheduleServiceRequest();
	}

	private void setupSlidingMenu() {
		setContentView(R.layout.a_main);
		setBehindContentView(R.layout.f_menu_left);
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.menu_left, new MenuListFragment());
		fragmentTransaction.commit();

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		SlidingMenu slidingMenu = getSlidingMenu();
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		slidingMenu.setShadowDrawable(R.drawable.shadow);
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		setSlidingActionBarEnabled(false);
	}

	public void showMenu(Menu menu) {
		currentMenu = menu;

		// currentMenu is already set at this point, so getMenu returns the new category once the
		// new fragment replaces the old one.
		ChannelListFragment fragment = new ChannelListFragment();
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.main_fragment, fragment);
		// commitAllowingStateLoss lets this run even after the activity has saved its state; if
		// the activity is later restored from that state, this replacement may not be kept.
		fragmentTransaction.commitAllowingStateLoss();
		// toggle flips the sliding menu between open and closed, so a pick made from the open menu
		// closes it.
		getSlidingMenu().toggle();
		setTitle(menu.getTitle());
		currentFragment = fragment;
	}

	public Menu getMenu() {
		return currentMenu;
	}

	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		if (searchView == null) {
			searchView = new SearchView(getSupportActionBar().getThemedContext());
			searchView.setQueryHint(getString(R.string.forone_search_for_channels));
			searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				public boolean onQueryTextSubmit(String query) {
					ViewUtils.hideSoftKeyboard(MainActivity.this);
					return true;
				}

				// Filters on every keystroke; submitting only hides the keyboard.
				public boolean onQueryTextChange(String newText) {
					if (currentFragment instanceof ChannelListFragment) {
						((ChannelListFragment) currentFragment).filterChannels(newText);
					}
					return true;
				}

			});
		}

		try {
			// The search item is added without an id, so onOptionsItemSelected has no case for it.
			// The others use ids 1 to 4, matching the switch there, and appear in insertion order
			// because all have order 0.
			menu.add(R.string.menu_search).setIcon(R.drawable.abs__ic_search).setActionView(searchView).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
			menu.add(0, 1, 0, R.string.menu_rate_app).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
			menu.add(0, 3, 0, R.string.menu_share_app).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
			menu.add(0, 2, 0, R.string.menu_more_app).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
			menu.add(0, 4, 0, R.string.menu_send_mail).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			AppAction.rateApp(this, "market://details?id=" + Config.getPackageName());
			break;

		case 2:
			AppAction.moreApps(this, "market://search?q=pub:" + Config.getPublisherName());
			break;

		case 3:
			AppAction.shareApp(this, "http://play.google.com/store/apps/details?id=" + Config.getPackageName());
			break;

		case 4:
			AppAction.sendMail(this, getString(R.string.app_support_mail));
			break;

		// The action-bar home button opens or closes the sliding menu.
		case android.R.id.home:
			toggle();
			break;
		}
		// super runs for every item, handled or not, and its result is returned.
		return super.onOptionsItemSelected(item);
	}

	private void setupAds() {
		// Looked up after setContentView so setupBanner can add the StartApp banner into it.
		adsZone = (RelativeLayout) findViewById(R.id.ads_zone);
		// Exactly one network is set up: AdMob unless Config reports it banned, StartApp
		// otherwise.
		if (!Config.isAdmobBanned()) {
			setupAdMobAds();
		} else {
			setupStartAppAds();
		}
	}

	private void setupAdMobAds() {
		// Admob banner
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setVisibility(View.VISIBLE);

		// Admob interstitial
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.forone_admob_fullscreen_id));
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		// Reloads begin one hour after this first load and then repeat through message 0.
		handler.sendEmptyMessageDelayed(0, 1 * 60 * 60 * 1000);
	}

	private void setupStartAppAds() {
		setupBanner();
		setupInterstitial();
	}

	private void setupBanner() {
		banner = new Banner(this);
		// Width wraps the banner, and height is 50 dp converted for this display; the banner is
		// centred horizontally in adsZone.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ImageUtils.getDisplayDp(this, 50));
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		banner.setLayoutParams(layoutParams);
		adsZone.addView(banner);
	}

	private void setupInterstitial() {
		startAppAd = new StartAppAd(this);
		startAppAd.loadAd();
		// Message 0 reloads startAppAd hourly for as long as it stays non-null.
		handler.sendEmptyMessageDelayed(0, 1 * 60 * 60 * 1000);
	}

	private void scheduleConfigRefresh() {
		handler.sendEmptyMessageDelayed(1, 3 * 60 * 60 * 1000);
	}

	private void scheduleServiceRequest() {
		// The web request runs once, two minutes after onCreate.
		handler.sendEmptyMessageDelayed(2, 2 * 60 * 1000);
	}

	protected void onPause() {
		super.onPause();
		if (adView != null) {
			adView.pause();
		}

		if (startAppAd != null) {
			startAppAd.onPause();
		}
	}

	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

		// Each resume shows at most one thing: a loaded AdMob interstitial first, otherwise a
		// ready StartApp ad, otherwise the rating prompt.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else if (startAppAd != null && startAppAd.isReady()) {
			startAppAd.showAd();
			// Clearing startAppAd after one showing stops the hourly reload and onPause from using
			// it, so this StartApp interstitial appears at most once per activity instance.
			startAppAd = null;
		} else {
			new AppRate(this).show();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending message (0, 1 and 2), so no scheduled work runs after
		// destroy.
		handler.removeCallbacksAndMessages(null);
		if (adView != null) {
			adView.destroy();
		}
	}

	public void onBackPressed() {
		// super.onBackPressed is never called, so back never closes the activity directly. If
		// Config reports the app banned, a store prompt opens; otherwise an exit confirmation is
		// shown with a more-apps action.
		if (Config.isBanned()) {
			AppAction.promptStore(this, "market://details?id=" + Config.getPackageName());
		} else {
			AppAction.confirmExit(this, new Runnable() {
				@Override
				public void run() {
					AppAction.moreApps(MainActivity.this, "market://search?q=pub:" + Config.getPublisherName());
				}
			});
		}
	}
}
