package com.parse;

/**
 * Does what the package-private Parse.destroy does after dropping its command queue (whose
 * connectivity listener needs a permission Robolectric does not grant), so that each test's App can
 * initialize Parse again.
 */
public class ParseReset {

	public static void reset() {
		ParseCorePlugins.getInstance().reset();
		ParsePlugins.reset();
	}
}
