/*
 * Contract for a soft-key box: resets its blink, moves selection by key, and gets or sets its
 * selection and upper-box-use flags.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface SoftKeyBoxListener {

	public void resetBlink();

	public void setSoftKeyBoxSelectedWithLsk();

	public void setUpperBoxSelectedWithUpKey();

	public void setIsUpperBoxUsedAterSoftKey(boolean b);

	public boolean isIsLowerSoftKeyBoxSelected();

	public void setIsLowerSoftKeyBoxSelected(boolean b);

}
