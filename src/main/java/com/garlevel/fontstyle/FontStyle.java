package com.garlevel.fontstyle;

/**
 * One text style as FontStyleGenerator fills it, read by GFont when it draws. Font style values
 * are those of Typeface: 0 plain, 1 bold, 2 italic, 3 bold italic.
 */
public class FontStyle {
	private int fontSize;
	private int fontStyle;
	private int fontColor;

	private boolean enableBorder;
	private int borderColor;
	private int strokeSize;
	private boolean roundJoint;
	// true draws the fill first and the border over it; false draws the border under the fill.
	private boolean reverseBorderDrawSequence;

	private boolean useShadow;
	private float shadowRadious;
	private float shadowDx;
	private float shadowDy;
	private int shadowColor;

	// A vertical gradient from fontColor at the top of the line to gradientEndColor at its bottom.
	private boolean useGradient;
	private int gradientEndColor;

	/**
	 * Scales the size, given for a screen baseHeight high, to one screenHeight high. For example,
	 * size 10 for 240 becomes 20 on a 480 high screen.
	 */
	public void port(int baseHeight, int screenHeight) {
		fontSize = fontSize * screenHeight / baseHeight;
	}

	public int getFontSize() { return fontSize; }
	public void setFontSize(int fontSize) { this.fontSize = fontSize; }
	public int getFontStyle() { return fontStyle; }
	public void setFontStyle(int fontStyle) { this.fontStyle = fontStyle; }
	public int getFontColor() { return fontColor; }
	public void setFontColor(int fontColor) { this.fontColor = fontColor; }
	public boolean isEnableBorder() { return enableBorder; }
	public void setEnableBorder(boolean enableBorder) { this.enableBorder = enableBorder; }
	public int getBorderColor() { return borderColor; }
	public void setBorderColor(int borderColor) { this.borderColor = borderColor; }
	public int getStrokeSize() { return strokeSize; }
	public void setStrokeSize(int strokeSize) { this.strokeSize = strokeSize; }
	public boolean isRoundJoint() { return roundJoint; }
	public void setRoundJoint(boolean roundJoint) { this.roundJoint = roundJoint; }
	public boolean isReverseBorderDrawSequence() { return reverseBorderDrawSequence; }
	public void setReverseBorderDrawSequence(boolean reverse) { this.reverseBorderDrawSequence = reverse; }
	public boolean isUseShadow() { return useShadow; }
	public void setUseShadow(boolean useShadow) { this.useShadow = useShadow; }
	public float getShadowRadious() { return shadowRadious; }
	public void setShadowRadious(float shadowRadious) { this.shadowRadious = shadowRadious; }
	public float getShadowDx() { return shadowDx; }
	public void setShadowDx(float shadowDx) { this.shadowDx = shadowDx; }
	public float getShadowDy() { return shadowDy; }
	public void setShadowDy(float shadowDy) { this.shadowDy = shadowDy; }
	public int getShadowColor() { return shadowColor; }
	public void setShadowColor(int shadowColor) { this.shadowColor = shadowColor; }
	public boolean isUseGradient() { return useGradient; }
	public void setUseGradient(boolean useGradient) { this.useGradient = useGradient; }
	public int getGradientEndColor() { return gradientEndColor; }
	public void setGradientEndColor(int gradientEndColor) { this.gradientEndColor = gradientEndColor; }
}
