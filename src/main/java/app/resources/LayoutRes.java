/*
 * Lists named int values for other classes to read through LayoutRes; some are compile-time
 * constants set in their declarations, and the rest are blank finals filled once by the static
 * block. Read in declaration order, the values rise steadily across both kinds, from 2131492911 to
 * 2131493054, and none repeats.
 */
package app.resources;

public final class LayoutRes {
	public static final int activity_webview;
	public static final int card_item_picture = 2131492912;
	public static final int color_preview;
	public static final int color_selector;
	public static final int color_widget;
	public static final int common_title_layout = 2131492916;
	public static final int dialog_camero_show = 2131492933;
	public static final int dialog_edittext_sure_false = 2131492934;
	public static final int dialog_loading_progress_acfun_video = 2131492935;
	public static final int dialog_loading_spinkit = 2131492936;
	public static final int dialog_picker_pictrue = 2131492937;
	public static final int dialog_scaleview = 2131492938;
	public static final int dialog_shape_loading_view = 2131492939;
	/**
	 * dialog_shape_loading_view1 is its own field with 2131492940, one above
	 * dialog_shape_loading_view (2131492939); the two are not interchangeable.
	 */
	public static final int dialog_shape_loading_view1;
	public static final int dialog_show_picture = 2131492941;
	public static final int dialog_sure;
	public static final int dialog_sure_false;
	public static final int dialog_year_month_day = 2131492944;
	public static final int footer_item_default_loading = 2131492945;
	public static final int image = 2131492955;
	public static final int include_rx_title;
	public static final int include_title = 2131492958;
	public static final int include_webview = 2131492959;
	public static final int item_listview_popup = 2131492960;
	public static final int item_pinned_header = 2131492961;
	public static final int item_view = 2131492962;
	public static final int item_wave_contact = 2131492963;
	public static final int layout_auto_imageview;
	public static final int layout_icon_round_corner_progress_bar;
	public static final int layout_round_corner_progress_bar;
	public static final int layout_text_round_corner_progress_bar;
	public static final int picker_edit;
	public static final int popup_imply = 2131493032;
	public static final int popupwindow_definition_layout = 2131493033;
	public static final int popupwindow_layout = 2131493034;
	public static final int rx_netspeed_view;
	public static final int toast_layout = 2131493054;

	static {
		// Each blank final declared above gets its single required assignment here; since these
		// values are read at run time, editing one needs only this class rebuilt, whereas the
		// constant fields are copied into every class that uses them.
		activity_webview = 2131492911;
		color_preview = 2131492913;
		color_selector = 2131492914;
		color_widget = 2131492915;
		dialog_shape_loading_view1 = 2131492940;
		dialog_sure = 2131492942;
		dialog_sure_false = 2131492943;
		include_rx_title = 2131492957;
		layout_auto_imageview = 2131492966;
		layout_icon_round_corner_progress_bar = 2131492970;
		layout_round_corner_progress_bar = 2131492987;
		layout_text_round_corner_progress_bar = 2131492988;
		picker_edit = 2131493029;
		rx_netspeed_view = 2131493035;
	}
}
