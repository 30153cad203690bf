/*
 * Holds styleable attribute id arrays and the position of each attribute within them, so code
 * reading a typed attribute array can fetch values by these constant indices.
 */
package app.ui.attrs;

public final class StyleableAttrs {

	public final static int[] LoadingImageView = new int[]{
			0x7f030098, 0x7f030129, 0x7f03012a};
	public final static int[] SignInButton = new int[]{
			0x7f03006b, 0x7f0300b6, 0x7f03020c};
	// Indices of each attribute within its styleable array
	public static final int SignInButton_buttonSize = 0;
	public static final int SignInButton_colorScheme = 1;
	public static final int LoadingImageView_circleCrop = 0;
	public static final int LoadingImageView_imageAspectRatio = 1;
	public static final int LoadingImageView_imageAspectRatioAdjust = 2;
	/**
	 * Index 2 picks 0x7f03020c, the third SignInButton entry.
	 */
	public static final int SignInButton_scopeUris = 2;
}
