package com.garlevel.effectengine;

import com.garlevel.util.Serilizable;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

/**
 * The root of an effect file: its effects, by id from 0. A new group is empty.
 */
public class EffectGroup implements Serilizable {

	private Vector effects = new Vector();

	public EffectGroup() {
	}

	EffectGroup(Vector effects) {
		this.effects = effects;
	}

	/**
	 * Returns a new effect that plays effect id on its own, starting at frame 0 with no tint.
	 */
	public Effect createEffect(int id) {
		return new Effect(getEffect(id).getEffectLayers());
	}

	public Effect getEffect(int id) {
		return (Effect) effects.elementAt(id);
	}

	public int getSize() {
		return effects.size();
	}

	public byte[] serialize() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Serilize.serialize(effects, out);
		return out.toByteArray();
	}

	public ByteArrayInputStream deserialize(ByteArrayInputStream in) throws Exception {
		effects = (Vector) Serilize.deserialize(in, EffectsSerilize.getInstance());
		return null;
	}

	public int getClassCode() {
		return 0;
	}
}
