package com.startapp.android.publish;

import android.content.Context;

/** Stand-in for the StartApp SDK. */
public class StartAppSDK {

	public static void init(Context context, String accountId, String appId, boolean returnAds) {
	}
}
