// Stand-in for Forge LivingEvent, holding what its hurt and damage events carry.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingEvent {
	private final LivingEntity entity;
	private final DamageSource source;
	/**
	 * Final here, while Forge's hurt and damage events let handlers change it with setAmount.
	 */
	private final float amount;
	private boolean canceled;

	protected LivingEvent(LivingEntity entity, DamageSource source, float amount) {
		this.entity = entity;
		this.source = source;
		this.amount = amount;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public DamageSource getSource() {
		return source;
	}

	public float getAmount() {
		return amount;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}
}
