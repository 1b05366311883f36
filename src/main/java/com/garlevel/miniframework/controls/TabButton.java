package com.garlevel.miniframework.controls;

/**
 * The label of a tab. The tab that is shown draws in the highlight palette.
 */
public class TabButton extends TextControl {

	boolean highlighted;
	private int highlightPallet = -1;
	private int additionalHeight;

	public void setPallet(int pallet) {
		setPallate(pallet);
	}

	public void setSelectionPallet(int pallet) {
		setSelectionPallate(pallet);
	}

	public void setHighlightPallet(int pallet) {
		highlightPallet = pallet;
	}

	/** Adds the padding above and below the text when add is true. */
	public void setAdditioalForTabButton(int padding, boolean add) {
		additionalHeight = add ? padding : 0;
	}

	protected int currentPallate() {
		return highlighted && highlightPallet >= 0 ? highlightPallet : super.currentPallate();
	}

	public int getPreferredHeight() {
		return super.getPreferredHeight() + 2 * additionalHeight;
	}
}
