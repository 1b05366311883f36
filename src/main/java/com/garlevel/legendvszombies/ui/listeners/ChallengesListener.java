/*
 * One-method callback; implementors decide what resetScreenAndIndex resets.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface ChallengesListener {
	void resetScreenAndIndex();
}
