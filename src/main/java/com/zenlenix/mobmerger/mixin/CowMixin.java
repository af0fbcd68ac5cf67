package com.zenlenix.mobmerger.mixin;

import net.minecraft.class_1430;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Declares only a target and adds no cow-specific behavior here.
 */
@Mixin(class_1430.class)
public abstract class CowMixin {
    // Breeding food accumulation is handled centrally in AnimalMixin
}
