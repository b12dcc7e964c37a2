package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

/** Stand-in for the StartApp banner: a plain view that shows no ad. */
public class Banner extends View {

	public Banner(Context context) {
		super(context);
	}
}
