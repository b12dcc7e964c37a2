/*
 * Builds the menu list once when the class loads, each menu being a title, a logo URL and its
 * channels; getMenus and getMainMenu both hand out that same static list.
 */
package forone.droid.usa.tv.online.model;

import java.util.Arrays;
import java.util.List;

/**
 * A group of channels. The app's menus are fixed here; the first is the main menu.
 */
public class Menu {

	/**
	 * Every logo and stream URL below is this prefix plus a relative path.
	 */
	private static final String HOST = "http://example.com/";

	/**
	 * Arrays.asList gives a fixed-size list, so menus are added or removed only here; this order
	 * sets each menu's position in the menu list, and the tests rely on News coming first and
	 * holding World News.
	 */
	private static final List<Menu> MENUS = Arrays.asList(
			new Menu("News", HOST + "logo/news.png", new Channel("News One", HOST + "live/news1.m3u8"), new Channel("News Two", HOST + "live/news2.m3u8"), new Channel("World News", HOST + "live/world.m3u8")),
			new Menu("Sports", HOST + "logo/sports.png", new Channel("Sports One", HOST + "live/sports1.m3u8"), new Channel("Sports Two", HOST + "live/sports2.m3u8")),
			new Menu("Music", HOST + "logo/music.png", new Channel("Music Hits", HOST + "live/hits.m3u8"), new Channel("Classic Music", HOST + "live/classic.m3u8")));

	private String title;
	private String logo;
	private List<Channel> channels;

	public Menu(String title, String logo, Channel... channels) {
		this.title = title;
		this.logo = logo;
		this.channels = Arrays.asList(channels);
	}

	public static List<Menu> getMenus() {
		return MENUS;
	}

	public static Menu getMainMenu() {
		return MENUS.get(0);
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public List<Channel> getChannels() {
		return channels;
	}
}
