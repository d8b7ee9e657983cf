package top.quaravia.infinitetotem.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.quaravia.infinitetotem.logic.InfinityTotemLogic;

@Mixin(class_1309.class)
public class InfinityTotemMixin {
	/**
	 * Runs at the head of the game's totem check: when a held item was used the check returns true, otherwise the game's
	 * own check goes on.
	 */
	@Inject(method = "method_6095", at = @At("HEAD"), cancellable = true)
	private void infinitetotem$useHeldItem(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
		if (InfinityTotemLogic.tryUseHeldItem((class_1309) (Object) this, source)) {
			cir.setReturnValue(true);
		}
	}
}
