// Stand-in for Forge LivingHurtEvent: the amount before armour and absorption.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingHurtEvent extends LivingEvent {
	public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity, source, amount);
	}
}
