/*
 * Builds the channel list when the view is created, taking the menu from the hosting MainActivity,
 * and lets the activity narrow that list by text through filterChannels.
 */
package forone.droid.usa.tv.online.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;

import forone.droid.usa.tv.online.R;
import forone.droid.usa.tv.online.model.Channel;

/**
 * The channels of the menu that MainActivity shows. A click plays the channel's stream in another
 * app.
 */
public class ChannelListFragment extends SherlockFragment {

	/**
	 * Null until onCreateView runs, which is why filterChannels checks it first.
	 */
	private ArrayAdapter<Channel> adapter;

	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// getItem reads the adapter's current filtered items, so after a search the clicked
			// row still maps to its own channel.
			Channel channel = adapter.getItem(position);
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(channel.getUrl())));
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.f_channel_list, container, false);
		ListView listView = (ListView) view.findViewById(R.id.channel_listview);

		// The host must be a MainActivity; the cast fails otherwise.
		adapter = new ArrayAdapter<Channel>(getActivity(), android.R.layout.simple_list_item_1, ((MainActivity) getActivity()).getMenu().getChannels());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		return view;
	}

	public void filterChannels(String text) {
		if (adapter != null) {
			// ArrayAdapter's filter runs off the main thread and keeps items whose name, or a word
			// in it, starts with the text ignoring case, so the list changes a little later.
			adapter.getFilter().filter(text);
		}
	}
}
