/*
 * Registers Cart objects and reports how many are held.
 */
package com.garlevel.legendvszombies.model.listeners;

import com.garlevel.legendvszombies.model.Cart;

public interface CartPowerListener {

	public void addCartRef(Cart cart);

	public int getCartVectSize();
}
