/*
 * Holds Android resource identifiers as int constants, grouped into nested classes by kind:
 * colors, views, layouts, strings and styleables. Nothing here runs. Each member is a compile-time
 * constant, so callers get the number copied in when they are compiled and must be recompiled if a
 * value changes. The styleable group pairs attribute-id arrays with index constants that name
 * positions inside those arrays.
 */
package vn.cybevel.common;

public final class CommonResourceIds {

	/**
	 * The 21 color values form one unbroken range, 2131099658 to 2131099678, but they are not
	 * declared in value order (red through maroon sit below aqua). Code must go by name, not by
	 * declaration order.
	 */
	public static final class ColorResourceIds {

		public static final int transparent = 2131099658;

		public static final int white = 2131099659;

		public static final int yellow = 2131099660;

		public static final int fuchsia = 2131099661;

		public static final int aqua = 2131099670;

		public static final int lime = 2131099671;

		public static final int teal = 2131099672;

		public static final int green = 2131099673;

		public static final int blue = 2131099674;

		public static final int navy = 2131099675;

		public static final int black = 2131099676;

		public static final int main = 2131099677;

		public static final int dialog = 2131099678;

		public static final int red = 2131099662;

		public static final int silver = 2131099663;

		public static final int gray = 2131099664;

		public static final int gray_dark = 2131099665;

		public static final int gray_light = 2131099666;

		public static final int olive = 2131099667;

		public static final int purple = 2131099668;

		public static final int maroon = 2131099669;
	}

	/**
	 * The four view ids are not contiguous, so they cannot be walked as a range.
	 */
	public static final class ViewResourceIds {

		public static final int contentWebView = 2131165254;

		public static final int titleTextView = 2131165253;

		public static final int closeButton = 2131165218;

		public static final int dmWebVideoView = 2131165209;
	}

	public static final class LayoutResourceIds {

		public static final int d_ads = 2130903065;

		public static final int a_dm = 2130903040;
	}

	/**
	 * The 29 string ids cover 2131230747 to 2131230775 without gaps. Only ga_id, the lowest, is
	 * declared after app_name; the rest rise by one in declaration order.
	 */
	public static final class StringResourceIds {

		public static final int app_name = 2131230748;

		public static final int ga_id = 2131230747;

		public static final int sample = 2131230749;

		public static final int app_support_mail = 2131230750;

		public static final int app_report_mail = 2131230751;

		public static final int globalads_title = 2131230752;

		public static final int appaction_no_store_installed = 2131230753;

		public static final int appaction_error = 2131230754;

		public static final int appaction_share = 2131230755;

		public static final int appaction_share_message = 2131230756;

		public static final int appaction_exit_moreapp_message = 2131230757;

		public static final int appaction_exit_moreapp_positive = 2131230758;

		public static final int appaction_exit_moreapp_negative = 2131230759;

		public static final int appaction_newapp_message = 2131230760;

		public static final int appaction_newapp_positive = 2131230761;

		public static final int appaction_newapp_negative = 2131230762;

		public static final int apprate_title = 2131230763;

		public static final int apprate_message = 2131230764;

		public static final int apprate_positive = 2131230765;

		public static final int apprate_negative = 2131230766;

		public static final int menu_refresh = 2131230767;

		public static final int menu_rate_app = 2131230768;

		public static final int menu_more_app = 2131230769;

		public static final int menu_share_app = 2131230770;

		public static final int menu_send_mail = 2131230771;

		public static final int menu_search = 2131230772;

		public static final int menu_subscribe = 2131230773;

		public static final int network_error = 2131230774;

		public static final int network_unavailable = 2131230775;
	}

	/**
	 * Each int[] lists attribute ids, and each Name_attr constant below is an index into the array
	 * called Name. In the Android styleable pattern such an array goes to obtainStyledAttributes,
	 * and the index reads one value from the returned TypedArray.
	 */
	public static final class StyleableResourceIds {

		public static final int[] Common = {2130772007};

		/**
		 * Common has one entry, so 0 is its only valid index.
		 */
		public static final int Common_effectColor = 0;

		/**
		 * Every array lists its ids in ascending order, and the index constants follow that order.
		 * Reordering an array without renumbering its indexes would make each index read the wrong
		 * attribute.
		 */
		public static final int[] LoadingImageView = {2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014};

		public static final int[] PhotoStrip = {2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001};

		public static final int[] RetryButton = {2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021};

		public static final int[] SegmentedButton = {2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995};

		public static final int[] Semantics = {2130772002, 2130772003, 2130772004, 2130772005, 2130772006};

		/**
		 * Indexes 0 to 6 cover all seven LoadingImageView slots; for example, roundedCorner is 6,
		 * the last slot.
		 */
		public static final int LoadingImageView_isResize = 0;

		public static final int LoadingImageView_isStoreLargeFile = 1;

		public static final int LoadingImageView_widthRoundedCorner = 2;

		public static final int LoadingImageView_scaleSize = 3;

		public static final int LoadingImageView_resizeWidth = 4;

		public static final int LoadingImageView_resizeHeight = 5;

		public static final int LoadingImageView_roundedCorner = 6;

		/**
		 * PhotoStrip indexes 0 to 5 match its six-entry array.
		 */
		public static final int PhotoStrip_photoSize = 0;

		public static final int PhotoStrip_photoSpacing = 1;

		public static final int PhotoStrip_photoBorder = 2;

		public static final int PhotoStrip_photoBorderStroke = 3;

		public static final int PhotoStrip_photoBorderStrokeColor = 4;

		public static final int PhotoStrip_photoBorderColor = 5;

		/**
		 * RetryButton uses all seven positions, 0 to 6.
		 */
		public static final int RetryButton_buttonBackground = 0;

		public static final int RetryButton_buttonText = 1;

		public static final int RetryButton_buttonTextSize = 2;

		public static final int RetryButton_buttonTextColor = 3;

		public static final int RetryButton_errorText = 4;

		public static final int RetryButton_errorTextSize = 5;

		public static final int RetryButton_errorTextColor = 6;

		/**
		 * SegmentedButton's array has eleven entries, and its indexes run 0 to 10. Each constant
		 * reads the slot at its position, not an attribute id.
		 */
		public static final int SegmentedButton_gradientColorOnStart = 0;

		public static final int SegmentedButton_gradientColorOnEnd = 1;

		public static final int SegmentedButton_gradientColorOffStart = 2;

		public static final int SegmentedButton_gradientColorOffEnd = 3;

		public static final int SegmentedButton_gradientColorSelectedStart = 4;

		public static final int SegmentedButton_gradientColorSelectedEnd = 5;

		public static final int SegmentedButton_segmentStrokeColor = 6;

		public static final int SegmentedButton_segmentStrokeWidth = 7;

		public static final int SegmentedButton_cornerRadius = 8;

		public static final int SegmentedButton_btnPaddingTop = 9;

		public static final int SegmentedButton_btnPaddingBottom = 10;

		/**
		 * Semantics has five entries, addressed by indexes 0 to 4.
		 */
		public static final int Semantics_radiusTopLeft = 0;

		public static final int Semantics_radiusTopRight = 1;

		public static final int Semantics_radiusBottomLeft = 2;

		public static final int Semantics_radiusBottomRight = 3;

		public static final int Semantics_useColorInConfig = 4;
	}
}
