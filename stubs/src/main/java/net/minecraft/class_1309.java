// Stand-in for Minecraft LivingEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 {
	public final String name;
	private final class_1937 world;
	public float health = 20.0F;
	public boolean onFire;
	private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
	public final List<class_1293> effects = new ArrayList<>();

	public class_1309(class_1937 world, String name) {
		this.world = world;
		this.name = name;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands[hand.ordinal()];
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		hands[hand.ordinal()] = stack;
	}

	public class_1799 method_6079() {
		return method_5998(class_1268.field_5810);
	}

	public class_1799 method_6047() {
		return method_5998(class_1268.field_5808);
	}

	public void method_6033(float health) {
		this.health = health;
	}

	public void method_5646() {
		onFire = false;
	}

	public void method_6092(class_1293 effect) {
		// Replaces any same-kind effect outright; the game merges them.
		effects.removeIf(active -> active.effect().equals(effect.effect()));
		effects.add(effect);
	}

	public void method_6012() {
		effects.clear();
	}

	public void method_5783(String sound, float volume, float pitch) {
		world.events.add(name + " sound " + sound);
	}

	public void method_32876(String event) {
		world.events.add(name + " game event " + event);
	}

	/**
	 * No armor, absorption or invulnerability time here; without a usable totem health stops at 0.
	 */
	public void damage(class_1282 source, float amount) {
		health -= amount;
		if (health <= 0 && !method_6095(source)) {
			health = 0;
		}
	}

	private boolean method_6095(class_1282 source) {
		if (source.method_48789(class_8103.field_42242)) {
			return false;
		}
		for (class_1268 hand : class_1268.values()) {
			class_1799 stack = method_5998(hand);
			if (stack.method_31574(class_1802.field_8288)) {
				// No used-item stat or criterion is awarded here.
				stack.method_7934(1);
				method_6033(1.0F);
				method_6012();
				method_6092(new class_1293(class_1294.field_5924, 900, 1));
				method_6092(new class_1293(class_1294.field_5898, 100, 1));
				method_6092(new class_1293(class_1294.field_5918, 800, 0));
				world.method_8421(this, (byte) 35);
				return true;
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return name + ": health " + health + ", off " + hands[1] + ", main " + hands[0] + ", effects " + effects
				+ (onFire ? ", on fire" : "");
	}
}
