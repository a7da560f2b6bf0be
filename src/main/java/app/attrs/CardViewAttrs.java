/*
 * Integer constants named for card settings: view style, background colour, corner radius,
 * elevation, maximum elevation, compat padding, corner overlap, and content padding overall and
 * per side. Being static final ints, their values are copied into callers at compile time.
 */
package app.attrs;

public final class CardViewAttrs {

	public static final int cardViewStyle = 2130968735;
	public static final int cardBackgroundColor = 2130968727;
	public static final int cardCornerRadius = 2130968728;
	public static final int cardElevation = 2130968729;
	public static final int cardMaxElevation = 2130968731;
	public static final int cardUseCompatPadding = 2130968734;
	public static final int cardPreventCornerOverlap = 2130968732;
	public static final int contentPadding = 2130968872;
	public static final int contentPaddingLeft = 2130968875;
	public static final int contentPaddingTop = 2130968878;
	public static final int contentPaddingRight = 2130968876;
	public static final int contentPaddingBottom = 2130968873;

}
