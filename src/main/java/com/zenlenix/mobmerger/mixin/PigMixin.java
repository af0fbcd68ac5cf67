/*
 * Targets class_1452 with no members, so it changes no behaviour.
 */
package com.zenlenix.mobmerger.mixin;

import net.minecraft.class_1452;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1452.class)
public abstract class PigMixin {}
