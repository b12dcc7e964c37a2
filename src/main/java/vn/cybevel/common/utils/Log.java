/*
 * Writes info-level messages to Android's log under one fixed tag.
 */
package vn.cybevel.common.utils;

public class Log {

	private static final String TAG = "cybevel";

	public static void i(String message) {
		android.util.Log.i(TAG, message);
	}
}
