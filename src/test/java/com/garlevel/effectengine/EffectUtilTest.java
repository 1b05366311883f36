/*
 * Writes a three-frame effect, loads it through EffectUtil.loadEffect, then steps it to check how
 * frames advance, stop and loop, and how findShape gives the rect's collision box. Each
 * createEffect call gives a new effect at frame 0, apart from any effect already stepped.
 */
package com.garlevel.effectengine;

import static org.junit.Assert.assertEquals;

import com.garlevel.util.Serilize;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectUtilTest {
	@Test
	public void loadEffectPlaysTheFramesAndFindShapeGivesTheCollisionBox() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(1);
		Serilize.serialize(new EffectGroup(EffectTest.v(new Effect(EffectTest.v(new EffectLayer(EffectTest.v(
				new TimeFrame(0, EffectTest.v()), new TimeFrame(1, EffectTest.v(new ERect(164, -50, -20, 100, 20, 0))),
				new TimeFrame(2, EffectTest.v()))))))), out);
		EffectGroup group = EffectUtil.loadEffect(out.toByteArray());
		Effect effect = group.createEffect(0);
		// After reset, three updates land on frame 2, the last of frames 0, 1 and 2.
		effect.reset();
		effect.updateEffect(false); effect.updateEffect(false); effect.updateEffect(false);
		assertEquals(2, effect.getTimeFrameId());
		effect.updateEffect(false);
		assertEquals(2, effect.getTimeFrameId()); // ends on its last frame
		assertEquals(0, group.createEffect(0).getTimeFrameId());
		// With looping on, stepping past the last frame goes back to frame 0.
		effect.updateEffect(true);
		assertEquals(0, effect.getTimeFrameId()); // or loops
		assertEquals(EffectUtil.getMaxTimeFrame(group, 0), effect.getMaximamTimeFrame());
		// BombEffectEnemy hits targets between effectX + x and effectX + x + width
		EShape box = EffectUtil.findShape(group, 164);
		// Trace with effectX 100: x -50 gives a left edge of 50, and adding width 100 gives a
		// right edge of 150.
		assertEquals(50, 100 + box.getX());
		assertEquals(150, 100 + box.getX() + box.getWidth());
	}
}
