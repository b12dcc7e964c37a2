package forone.droid.usa.tv.online;

import forone.droid.usa.tv.online.model.ParseConfig;

/**
 * The last config read from the Parse server. Until one arrives, nothing is banned and the store
 * links name this app and its publisher.
 */
public class Config {

	private static ParseConfig config;

	public static void setConfig(ParseConfig config) {
		Config.config = config;
	}

	public static String getWeb() {
		return config == null ? null : config.getWeb();
	}

	public static boolean isAdmobBanned() {
		return config != null && config.isAdmobBanned();
	}

	public static boolean isBanned() {
		return config != null && config.isBanned();
	}

	public static String getPackageName() {
		return config == null ? Config.class.getPackage().getName() : config.getPackageName();
	}

	public static String getPublisherName() {
		return config == null ? "Online TV" : config.getPublisherName();
	}
}
