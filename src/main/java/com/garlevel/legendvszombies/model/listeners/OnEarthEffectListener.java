/*
 * Receives new OnEarthEffect objects; Weapons holds one statically for bomb and freezer throws.
 */
package com.garlevel.legendvszombies.model.listeners;

import com.garlevel.legendvszombies.model.OnEarthEffect;

public interface OnEarthEffectListener {

	public void addIntoEffectVect(OnEarthEffect newObj);
}
