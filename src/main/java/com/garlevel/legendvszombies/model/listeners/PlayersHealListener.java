package com.garlevel.legendvszombies.model.listeners;

import java.util.Vector;

/**
 * Gives heal logic access to the player and enemy character lists.
 */
public interface PlayersHealListener {

	/**
	 * @return all single tick player's entity ref vect
	 */
	public Vector getPlayersCharactersVect();

	/**
	 * @return enemy vector
	 */
	public Vector getEnemyCharactersVect();
}
