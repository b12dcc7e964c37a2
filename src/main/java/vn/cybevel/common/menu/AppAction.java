/*
 * Static helpers that turn a URL or mail address into an intent started from the given activity;
 * store and mail launches show a short toast instead when no app handles the intent, while sharing
 * goes through a system chooser.
 */
package vn.cybevel.common.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import vn.cybevel.common.CommonResourceIds.StringResourceIds;

/**
 * The store, share and mail actions of the options menu, and the dialogs shown on back.
 */
public class AppAction {

	/**
	 * rateApp and moreApps differ only in the URL the caller passes; both go through openStore.
	 */
	public static void rateApp(Activity activity, String url) {
		openStore(activity, url);
	}

	public static void moreApps(Activity activity, String url) {
		openStore(activity, url);
	}

	public static void shareApp(Activity activity, String url) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The share text is a formatted string resource with url filled in as its argument.
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(StringResourceIds.appaction_share_message, url));
		// The chooser lets the user pick the target app each time.
		activity.startActivity(Intent.createChooser(intent, activity.getString(StringResourceIds.appaction_share)));
	}

	public static void sendMail(Activity activity, String mail) {
		try {
			// ACTION_SENDTO with a mailto URI limits the handlers to mail apps.
			activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail)));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(activity, StringResourceIds.appaction_error, Toast.LENGTH_SHORT).show();
		}
	}

	/** Offers the store page at url; declining closes the activity. */
	public static void promptStore(final Activity activity, final String url) {
		// Not cancelable, so back or an outside tap cannot dismiss it and one of the two buttons
		// must be chosen; the positive one leaves the activity open.
		new AlertDialog.Builder(activity).setMessage(StringResourceIds.appaction_newapp_message).setCancelable(false)
				.setPositiveButton(StringResourceIds.appaction_newapp_positive, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						openStore(activity, url);
					}
				}).setNegativeButton(StringResourceIds.appaction_newapp_negative, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).show();
	}

	/** Asks before closing the activity; after it closes, exitAction runs. */
	public static void confirmExit(final Activity activity, final Runnable exitAction) {
		// The negative button has no listener, so it only closes the dialog and the activity
		// stays.
		new AlertDialog.Builder(activity).setMessage(StringResourceIds.appaction_exit_moreapp_message)
				.setPositiveButton(StringResourceIds.appaction_exit_moreapp_positive, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// finish only marks the activity as finishing, so exitAction can still
						// start another activity from it.
						activity.finish();
						exitAction.run();
					}
				}).setNegativeButton(StringResourceIds.appaction_exit_moreapp_negative, null).show();
	}

	private static void openStore(Activity activity, String url) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(activity, StringResourceIds.appaction_no_store_installed, Toast.LENGTH_SHORT).show();
		}
	}
}
