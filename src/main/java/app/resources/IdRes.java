/*
 * Publishes a flat table of named int values as public static final fields, meant to be read by
 * other classes as IdRes.NAME; nothing here computes or changes them. Most fields are fixed in
 * their declarations, while a second group is declared blank and filled once in the static block
 * at class initialization. Across both groups every value is distinct and all fall between
 * 2131296259 and 2131296909, so a value can be matched back to a single field name.
 */
package app.resources;

/**
 * The class is final, holds only static fields and declares no constructor, so the default
 * constructor Java supplies would give an instance with no state of its own; callers use the
 * fields through the class name.
 */
public final class IdRes {
	/**
	 * Fields initialized in their declaration are compile-time constants: a use such as
	 * IdRes.CIRCLE in another class is compiled into that class as the literal 2131296259, so
	 * changing a value here takes effect there only after that class is recompiled. Being
	 * constants, these may also serve as case labels in a switch.
	 */
	public static final int CIRCLE = 2131296259;
	public static final int ChasingDots = 2131296261;
	/**
	 * Java names are case-sensitive, so Circle (2131296262) is a separate field from CIRCLE
	 * (2131296259) above; choosing the wrong one gives a different value without any compile
	 * error.
	 */
	public static final int Circle = 2131296262;
	public static final int CubeGrid = 2131296263;
	public static final int DoubleBounce = 2131296264;
	public static final int FILL = 2131296265;
	public static final int FLOWER = 2131296266;
	public static final int FadingCircle = 2131296268;
	public static final int FoldingCube = 2131296271;
	public static final int LinearLayout2 = 2131296272;
	public static final int MultiplePulse = 2131296277;
	public static final int MultiplePulseRing = 2131296278;
	public static final int Pulse = 2131296279;
	public static final int PulseRing = 2131296280;
	public static final int RotatingCircle = 2131296281;
	public static final int RotatingPlane = 2131296282;
	public static final int STROKE = 2131296284;
	public static final int ThreeBounce = 2131296289;
	public static final int WanderingCubes = 2131296291;
	public static final int Wave = 2131296292;
	/**
	 * Values climb with the declaration order and leave gaps, e.g. 2131296292 for Wave then
	 * 2131296349 here; several gaps are taken by fields in the static block (WlanRx and WlanTx use
	 * 2131296293 and 2131296294), so a new value must be checked against both groups.
	 */
	public static final int activity_web_view = 2131296349;
	public static final int btn_Pre = 2131296377;
	public static final int btn_next = 2131296378;
	public static final int button_container = 2131296380;
	public static final int checkBox_day = 2131296386;
	public static final int city_tip = 2131296395;
	public static final int container_list_content = 2131296407;
	public static final int de_frm_backgroud = 2131296419;
	public static final int editText = 2131296430;
	public static final int iv_avatar = 2131296506;
	public static final int iv_back = 2131296507;
	public static final int iv_close = 2131296509;
	public static final int iv_itpop = 2131296512;
	public static final int iv_menu = 2131296515;
	public static final int iv_picture = 2131296516;
	public static final int layout_progress_holder = 2131296525;
	public static final int linLayoutSmall = 2131296529;
	public static final int linear_list_card_item = 2131296532;
	public static final int ll_back = 2131296535;
	public static final int ll_menu = 2131296539;
	public static final int ll_month_type = 2131296540;
	public static final int loadView = 2131296543;
	public static final int loading_progress = 2131296546;
	public static final int loading_progressBar = 2131296547;
	public static final int loading_text = 2131296548;
	public static final int loading_view = 2131296550;
	public static final int name = 2131296623;
	public static final int number = 2131296640;
	public static final int other = 2131296648;
	public static final int page_item = 2131296651;
	public static final int range = 2131296669;
	public static final int rl = 2131296691;
	public static final int rl2 = 2131296692;
	public static final int rx_scale_view = 2131296700;
	public static final int single = 2131296741;
	public static final int spin_kit = 2131296752;
	public static final int stackview_main = 2131296763;
	public static final int textView10 = 2131296809;
	public static final int textView12 = 2131296810;
	public static final int textView2 = 2131296811;
	public static final int title_list = 2131296826;
	public static final int title_tv1 = 2131296830;
	public static final int title_tv2 = 2131296831;
	public static final int toast_icon = 2131296833;
	public static final int toast_root = 2131296834;
	public static final int toast_text = 2131296835;
	public static final int tv1 = 2131296845;
	public static final int tv2 = 2131296846;
	public static final int tvContent = 2131296847;
	public static final int tv_camera = 2131296856;
	public static final int tv_cancle = 2131296858;
	public static final int tv_collect_date = 2131296859;
	public static final int tv_contact_name = 2131296861;
	public static final int tv_file = 2131296864;
	public static final int tv_imply = 2131296866;
	public static final int tv_itpop = 2131296867;
	public static final int tv_number = 2131296869;
	public static final int tv_point_la = 2131296870;
	public static final int tv_point_lo = 2131296871;
	public static final int tv_reminder = 2131296873;
	public static final int wheelView_day = 2131296907;
	public static final int wheelView_month = 2131296908;
	public static final int wheelView_year = 2131296909;

	/**
	 * These fields are blank finals: Java demands that the static block assign each exactly once,
	 * and leaving one out or assigning it twice fails to compile. Because they are not constants,
	 * readers in other classes fetch the value at run time, which first triggers initialization of
	 * IdRes, and they cannot be used as switch case labels.
	 */
	public static final int tvMobileRx;
	public static final int tvMobileTx;
	public static final int tvSum;
	public static final int tvWlanRx;
	public static final int tvWlanTx;
	public static final int tv_cancel;
	public static final int tv_content;
	public static final int tv_left;
	public static final int tv_progress;
	public static final int tv_right;
	public static final int tv_rx_title;
	public static final int tv_sure;
	public static final int tv_title;

	/**
	 * Declaration order in this group follows no sorting, unlike the assignments below; the order
	 * does not matter because no field's value depends on another's.
	 */
	public static final int web_base;
	public static final int image_preview;
	public static final int promptTV;
	public static final int indication;
	public static final int color_indicator;
	public static final int afet_tv_title;
	public static final int pb_web_base;
	public static final int iv_right;
	public static final int iv_left;
	public static final int MobileRx;
	public static final int rlLayoutBig;
	public static final int WlanRx;
	public static final int WlanTx;
	public static final int MobileTx;
	public static final int layout_secondary_progress;
	public static final int ll_right;
	public static final int shapeLoadingView;
	public static final int iv_logo;
	public static final int ll_include_title;
	public static final int layout_background;
	public static final int iv_progress_icon;
	public static final int img_backgroud;
	public static final int iv_finish;
	public static final int root_layout;
	public static final int ll_left;
	public static final int layout_progress;

	// Assigned at class initialization so these are not compile-time constants
	static {
		// Assignments run in ascending value order, which is also the names' sort order with
		// capitals first; values interleave with the constant fields, e.g. 2131296275 and
		// 2131296276 fall between LinearLayout2 (2131296272) and MultiplePulse (2131296277).
		MobileRx = 2131296275;
		MobileTx = 2131296276;
		WlanRx = 2131296293;
		WlanTx = 2131296294;
		afet_tv_title = 2131296356;
		color_indicator = 2131296400;
		image_preview = 2131296498;
		img_backgroud = 2131296499;
		indication = 2131296500;
		iv_finish = 2131296510;
		iv_left = 2131296513;
		iv_logo = 2131296514;
		iv_progress_icon = 2131296517;
		iv_right = 2131296518;
		layout_background = 2131296523;
		layout_progress = 2131296524;
		layout_secondary_progress = 2131296526;
		ll_include_title = 2131296537;
		ll_left = 2131296538;
		ll_right = 2131296541;
		pb_web_base = 2131296660;
		promptTV = 2131296667;
		rlLayoutBig = 2131296693;
		root_layout = 2131296697;
		shapeLoadingView = 2131296725;
		tvMobileRx = 2131296848;
		tvMobileTx = 2131296849;
		tvSum = 2131296851;
		tvWlanRx = 2131296853;
		tvWlanTx = 2131296854;
		tv_cancel = 2131296857;
		tv_content = 2131296862;
		tv_left = 2131296868;
		tv_progress = 2131296872;
		tv_right = 2131296874;
		tv_rx_title = 2131296875;
		tv_sure = 2131296876;
		tv_title = 2131296877;
		web_base = 2131296905;
	}
}
