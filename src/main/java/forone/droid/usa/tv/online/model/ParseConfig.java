/*
 * Typed reads of the fields of the server's Config object; through ParseObject's getters, a
 * missing string field reads as null and a missing boolean as false.
 */
package forone.droid.usa.tv.online.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Config")
public class ParseConfig extends ParseObject {

	public String getWeb() {
		return getString("web");
	}

	public boolean isAdmobBanned() {
		return getBoolean("admobBanned");
	}

	public boolean isBanned() {
		return getBoolean("banned");
	}

	public String getPackageName() {
		return getString("packageName");
	}

	public String getPublisherName() {
		return getString("publisherName");
	}
}
