// Stand-in for Forge LivingDamageEvent: the amount after absorption.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingDamageEvent extends LivingEvent {
	public LivingDamageEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity, source, amount);
	}
}
