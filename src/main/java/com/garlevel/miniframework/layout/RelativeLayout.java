package com.garlevel.miniframework.layout;

/**
 * Places a control against its parent's inner area instead of in the flow. Relation 5 puts it at
 * the start (left or top), 6 at the end (right or bottom), 7 in the centre; the additional
 * padding then moves it by that many pixels.
 */
public class RelativeLayout {

	private int relationX = 7, relationY = 7;
	private int paddingX, paddingY;

	public void setRelativeRelationX(int relation) {
		relationX = relation;
	}

	public void setRelativeRelationY(int relation) {
		relationY = relation;
	}

	public void setAdditionalPaddingX(int padding) {
		paddingX = padding;
	}

	public void setAdditionalPaddingY(int padding) {
		paddingY = padding;
	}

	/** Offset from the inner left edge, where free is the inner width less the control's. */
	public int getX(int free) {
		return align(relationX, free) + paddingX;
	}

	public int getY(int free) {
		return align(relationY, free) + paddingY;
	}

	public static int align(int relation, int free) {
		if (relation == 5) {
			return 0;
		}
		return relation == 6 ? free : free / 2;
	}
}
