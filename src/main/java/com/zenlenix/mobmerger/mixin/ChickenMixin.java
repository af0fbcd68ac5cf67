/*
 * Scales class_1428 output with stack size. At the head of aiStep, field_6739 is lowered by up to
 * 10 extra per step for stacks. At the tail, the hook spawns count - 1 extra class_1802.field_8803
 * items and plays a sound when field_6739 was at most 100 on the previous step and is now above
 * 6000. lastEggTime carries field_6739 from one step to the next.
 */
package com.zenlenix.mobmerger.mixin;

import com.zenlenix.mobmerger.IMergedMob;

import net.minecraft.class_1428;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1428.class)
public abstract class ChickenMixin {

    @Shadow
    public int field_6739;

    @Unique
    private int mobmerger$lastEggTime = -1;

    @Inject(method = "aiStep", at = @At("HEAD"))
    private void mobmerger$accelerateEggProduction(CallbackInfo ci) {
        class_1428 self = (class_1428) (Object) this;
        class_1937 level = self.method_37908();
        if (level.method_8608()) return;
        if (self.method_6109()) return;

        if (self instanceof IMergedMob mergedMob) {
            int count = mergedMob.mobmerger$getMergedCount();
            if (count > 1) {
                // Reduction is count - 1, capped at 10: a stack of 4 subtracts 3 more per step, a
                // stack of 50 subtracts 10, and the result stays at least 1.
                int reduction = Math.min(count - 1, 10);
                this.field_6739 = Math.max(1, this.field_6739 - reduction);
            }
        }
    }

    @Inject(method = "aiStep", at = @At("TAIL"))
    private void mobmerger$multiplyEggs(CallbackInfo ci) {
        class_1428 self = (class_1428) (Object) this;
        class_1937 level = self.method_37908();
        if (level.method_8608()) return;
        if (self.method_6109()) return;

        // A jump from 0..100 to above 6000 within one step marks a reset of field_6739; the
        // initial -1 blocks the check on the first step.
        if (this.mobmerger$lastEggTime >= 0 && this.mobmerger$lastEggTime <= 100 && this.field_6739 > 6000) {
            if (self instanceof IMergedMob mergedMob) {
                int count = mergedMob.mobmerger$getMergedCount();
                if (count > 1) {
                    // Starting at 1 adds count - 1 items, so a stack of 5 gets 4.
                    for (int i = 1; i < count; i++) {
                        class_1542 egg = new class_1542(level, self.method_23317(), self.method_23318(), self.method_23321(),
                            new class_1799(class_1802.field_8803));
                        level.method_8649(egg);
                    }
                    level.method_43128(null, self.method_23317(), self.method_23318(), self.method_23321(),
                        class_3417.field_15219, class_3419.field_15254, 1.0F,
                        (level.field_9229.method_43057() - level.field_9229.method_43057()) * 0.2F + 1.0F);
                }
            }
        }

        // Recorded on every server step where method_6109 is false, whether or not items spawned.
        this.mobmerger$lastEggTime = this.field_6739;
    }
}
