// Stand-in for Minecraft LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import host.ForgeLauncher;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity {
	public final String name;
	private float health = 20.0F;
	private float absorption;
	public boolean onFire;
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	public final List<MobEffectInstance> effects = new ArrayList<>();

	public LivingEntity(String name) {
		this.name = name;
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands[hand.ordinal()];
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	public void clearFire() {
		onFire = false;
	}

	public void addEffect(MobEffectInstance effect) {
		// Replaces any same-kind effect outright; the game merges, keeping the stronger.
		effects.removeIf(active -> active.effect().equals(effect.effect()));
		effects.add(effect);
		if (effect.effect().equals(MobEffects.ABSORPTION)) {
			absorption = Math.max(absorption, 4 * (effect.amplifier() + 1));
		}
	}

	/**
	 * No armor, invulnerability time, death or totem here; health just stops at 0.
	 */
	public void hurt(DamageSource source, float amount) {
		if (ForgeLauncher.post(new LivingHurtEvent(this, source, amount)).isCanceled()) {
			return;
		}
		float absorbed = Math.min(amount, absorption);
		absorption -= absorbed;
		if (!ForgeLauncher.post(new LivingDamageEvent(this, source, amount - absorbed)).isCanceled()) {
			health = Math.max(0, health - amount + absorbed);
		}
	}

	@Override
	public String toString() {
		return name + ": health " + health + ", off " + hands[1] + ", main " + hands[0] + ", effects " + effects
				+ (onFire ? ", on fire" : "");
	}
}
