/*
 * Holds two int values, both assigned in the static block, so neither is inlined into callers.
 */
package app.resources;

public final class IntegerRes {
	public static final int anim_duration;
	public static final int heart_anim_bezier_factor;

	static {
		anim_duration = 2131361794;
		heart_anim_bezier_factor = 2131361802;
	}
}
