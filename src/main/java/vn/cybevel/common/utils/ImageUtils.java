package vn.cybevel.common.utils;

import android.content.Context;

public class ImageUtils {

	/** Converts dp to pixels of this display. */
	public static int getDisplayDp(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
