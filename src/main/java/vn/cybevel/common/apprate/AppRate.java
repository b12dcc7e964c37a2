/*
 * Shows a two-button rating dialog unless a private preference records an earlier answer; either
 * button stores that flag, and only the positive one opens the store page for this app's own
 * package.
 */
package vn.cybevel.common.apprate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import vn.cybevel.common.CommonResourceIds.StringResourceIds;
import vn.cybevel.common.menu.AppAction;

/**
 * Asks the user to rate the app until either answer is given.
 */
public class AppRate {

	private static final String ANSWERED = "answered";

	private Activity activity;

	public AppRate(Activity activity) {
		this.activity = activity;
	}

	public void show() {
		// The flag is kept in its own preferences file, separate from any other settings.
		final SharedPreferences preferences = activity.getSharedPreferences("apprate", Context.MODE_PRIVATE);
		if (preferences.getBoolean(ANSWERED, false)) {
			return;
		}

		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Stored before any store launch, so the prompt stays away even if no store can
				// open; closing the dialog without a button leaves the flag unset, so show asks
				// again next time.
				preferences.edit().putBoolean(ANSWERED, true).commit();
				if (which == DialogInterface.BUTTON_POSITIVE) {
					AppAction.rateApp(activity, "market://details?id=" + activity.getPackageName());
				}
			}
		};
		new AlertDialog.Builder(activity).setTitle(StringResourceIds.apprate_title).setMessage(StringResourceIds.apprate_message)
				.setPositiveButton(StringResourceIds.apprate_positive, listener).setNegativeButton(StringResourceIds.apprate_negative, listener).show();
	}
}
