/*
 * Integer constants, one per card style name, copied into callers when compiled.
 */
package app.attrs;

public final class CardViewStyles {

	public static final int CardView_Dark = 2132017429;
	public static final int CardView = 2132017428;
	public static final int CardView_Light = 2132017430;
	public static final int Base_CardView = 2132017171;


}
