/*
 * Shows the categories from Menu.getMenus in the sliding side menu and passes a tapped category to
 * MainActivity.showMenu.
 */
package forone.droid.usa.tv.online.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;

import forone.droid.usa.tv.online.R;
import forone.droid.usa.tv.online.model.Menu;

import java.util.List;

public class MenuListFragment extends SherlockFragment {

	private ListView listView;
	private List<Menu> menus;
	private MenuAdapter adapter;

	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// position indexes the same list given to the adapter, so the tapped row and the
			// category match. The cast needs the host activity to be a MainActivity.
			Menu menu = menus.get(position);
			((MainActivity) getActivity()).showMenu(menu);
		}
	};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.f_menu_list, container, false);
		listView = (ListView) view.findViewById(R.id.menu_listview);

		menus = Menu.getMenus();
		adapter = new MenuAdapter(getActivity(), menus);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// adapter is null until onCreateView runs; after that, each resume redraws the rows from
		// the list it holds.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}
