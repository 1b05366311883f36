/*
 * Contract to set help by int index, read its id, query and finish showing.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface HelpListener {

	public void setHelp(int index);

	public int getCurrentHelpId();

	public boolean isIsHelpShown();

	public void setHelpShowingFinish();
}
