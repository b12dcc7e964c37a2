package forone.droid.usa.tv.online;

import android.app.Application;

import com.parse.GetCallback;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import forone.droid.usa.tv.online.model.ParseConfig;

/**
 * Connects to the Parse server named in the string settings and loads the config once. MainActivity
 * refreshes it every 3 h.
 */
public class App extends Application {

	public void onCreate() {
		super.onCreate();
		ParseObject.registerSubclass(ParseConfig.class);
		Parse.initialize(new Parse.Configuration.Builder(this).applicationId(getString(R.string.parse_app_id)).clientKey(getString(R.string.parse_client_key)).server(getString(R.string.parse_server_url)).build());

		ParseQuery.getQuery(ParseConfig.class).getInBackground("Zr0dUL6jMo", new GetCallback<ParseConfig>() {
			@Override
			public void done(ParseConfig config, ParseException e) {
				if (e == null) {
					Config.setConfig(config);
				}
			}
		});
	}
}
