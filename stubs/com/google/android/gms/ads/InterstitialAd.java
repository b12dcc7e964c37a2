package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob interstitial: loadAd makes it loaded, show uses it up. */
public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
