/*
 * Turns each category into a side-menu row with its logo, which LoadingImageView loads from the
 * category's URL, and its title.
 */
package forone.droid.usa.tv.online.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import forone.droid.usa.tv.online.R;
import forone.droid.usa.tv.online.model.Menu;

import java.util.List;

import vn.cybevel.common.widget.LoadingImageView;

public class MenuAdapter extends ArrayAdapter<Menu> {

	private LayoutInflater inflater;
	private List<Menu> menus;

	public MenuAdapter(Context context, List<Menu> menus) {
		super(context, R.layout.it_menu, menus);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.menus = menus;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Menu menu = menus.get(position);
		// A new row is inflated on every call and convertView is not reused, so no row carries
		// views from an earlier position.
		convertView = inflater.inflate(R.layout.it_menu, parent, false);

		LoadingImageView logo = (LoadingImageView) convertView.findViewById(R.id.menu_logo);
		TextView title = (TextView) convertView.findViewById(R.id.menu_title);

		logo.setUrl(menu.getLogo());
		title.setText(menu.getTitle());

		return convertView;
	}

}
