/*
 * Provides named int values for other classes to read through StyleRes, nearly all as compile-time
 * constants; SpinKitView alone is a blank final set in the static block. The SpinKitView_ family
 * comes in three sets of fifteen names each, an unprefixed set plus _Large and _Small, and values
 * rise in the same order as the names sort.
 */
package app.resources;

public final class StyleRes {
	public static final int PushUpInDialogThem = 2131886352;
	public static final int SpinKitView;
	public static final int SpinKitView_ChasingDots = 2131886393;
	public static final int SpinKitView_Circle = 2131886394;
	public static final int SpinKitView_CubeGrid = 2131886395;
	public static final int SpinKitView_DoubleBounce = 2131886396;
	public static final int SpinKitView_FadingCircle = 2131886397;
	public static final int SpinKitView_FoldingCube = 2131886398;
	/**
	 * Values follow name order rather than size groups: SpinKitView_Large (2131886399) falls
	 * between SpinKitView_FoldingCube (2131886398) and SpinKitView_Large_ChasingDots (2131886400)
	 * because Large sorts after FoldingCube.
	 */
	public static final int SpinKitView_Large = 2131886399;
	public static final int SpinKitView_Large_ChasingDots = 2131886400;
	public static final int SpinKitView_Large_Circle = 2131886401;
	public static final int SpinKitView_Large_CubeGrid = 2131886402;
	public static final int SpinKitView_Large_DoubleBounce = 2131886403;
	public static final int SpinKitView_Large_FadingCircle = 2131886404;
	public static final int SpinKitView_Large_FoldingCube = 2131886405;
	public static final int SpinKitView_Large_MultiplePulse = 2131886406;
	public static final int SpinKitView_Large_MultiplePulseRing = 2131886407;
	public static final int SpinKitView_Large_Pulse = 2131886408;
	public static final int SpinKitView_Large_PulseRing = 2131886409;
	public static final int SpinKitView_Large_RotatingCircle = 2131886410;
	public static final int SpinKitView_Large_RotatingPlane = 2131886411;
	public static final int SpinKitView_Large_ThreeBounce = 2131886412;
	public static final int SpinKitView_Large_WanderingCubes = 2131886413;
	public static final int SpinKitView_Large_Wave = 2131886414;
	/**
	 * The unprefixed set resumes at 2131886415 once the _Large names run out, since MultiplePulse
	 * sorts after Large_Wave; the fifteen shapes share names with fields in IdRes, but the shown
	 * code links none of them.
	 */
	public static final int SpinKitView_MultiplePulse = 2131886415;
	public static final int SpinKitView_MultiplePulseRing = 2131886416;
	public static final int SpinKitView_Pulse = 2131886417;
	public static final int SpinKitView_PulseRing = 2131886418;
	public static final int SpinKitView_RotatingCircle = 2131886419;
	public static final int SpinKitView_RotatingPlane = 2131886420;
	public static final int SpinKitView_Small = 2131886421;
	public static final int SpinKitView_Small_ChasingDots = 2131886422;
	public static final int SpinKitView_Small_Circle = 2131886423;
	public static final int SpinKitView_Small_CubeGrid = 2131886424;
	public static final int SpinKitView_Small_DoubleBounce = 2131886425;
	public static final int SpinKitView_Small_FadingCircle = 2131886426;
	public static final int SpinKitView_Small_FoldingCube = 2131886427;
	public static final int SpinKitView_Small_MultiplePulse = 2131886428;
	public static final int SpinKitView_Small_MultiplePulseRing = 2131886429;
	public static final int SpinKitView_Small_Pulse = 2131886430;
	public static final int SpinKitView_Small_PulseRing = 2131886431;
	public static final int SpinKitView_Small_RotatingCircle = 2131886432;
	public static final int SpinKitView_Small_RotatingPlane = 2131886433;
	public static final int SpinKitView_Small_ThreeBounce = 2131886434;
	public static final int SpinKitView_Small_WanderingCubes = 2131886435;
	public static final int SpinKitView_Small_Wave = 2131886436;
	public static final int SpinKitView_ThreeBounce = 2131886437;
	public static final int SpinKitView_WanderingCubes = 2131886438;
	public static final int SpinKitView_Wave = 2131886439;
	/**
	 * After the SpinKitView_ run the values jump from 2131886439 to 2131886658, and names starting
	 * in lower case come last, matching character-code order where capitals precede small letters.
	 */
	public static final int TickerTextAppearance = 2131886658;
	public static final int custom_dialog = 2131886848;
	public static final int push_up_in = 2131886854;
	public static final int tran_dialog = 2131886855;

	static {
		// The only blank final here; reading SpinKitView from another class triggers class
		// initialization and yields 2131886392, one below SpinKitView_ChasingDots.
		SpinKitView = 2131886392;
	}
}
