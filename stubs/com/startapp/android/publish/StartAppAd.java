package com.startapp.android.publish;

import android.content.Context;

/** Stand-in for the StartApp interstitial: loadAd makes it ready, showAd uses it up. */
public class StartAppAd {

	private boolean ready;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		ready = true;
	}

	public boolean isReady() {
		return ready;
	}

	public void showAd() {
		ready = false;
	}

	public void onPause() {
	}
}
