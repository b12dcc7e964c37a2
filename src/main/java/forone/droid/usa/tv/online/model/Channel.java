/*
 * Holds a channel's display name and stream URL; toString returns the name for list rows.
 */
package forone.droid.usa.tv.online.model;

public class Channel {

	private String name;
	private String url;

	public Channel(String name, String url) {
		this.name = name;
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public String toString() {
		return name;
	}
}
