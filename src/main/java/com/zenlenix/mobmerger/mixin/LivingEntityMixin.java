/*
 * Turns a die call on a stacked class_1429 into the loss of one copy. The call is cancelled,
 * mergedCount drops by one, health is set from method_6063, and one roll of the entity's
 * method_5989 loot table is dropped where it stands. lastDeathTick, compared against field_6012,
 * keeps a second die call in the same step from taking another copy.
 */
package com.zenlenix.mobmerger.mixin;

import com.zenlenix.mobmerger.IMergedMob;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_8567;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Shadow
    protected int field_6238;

    @Shadow
    protected abstract class_2960 method_5989();

    @Shadow
    public abstract float method_6063();

    @Shadow
    public abstract void method_6033(float health);

    /**
     * Holds field_6012 from the last absorbed death. A second die call with the same value is
     * cancelled with health refilled, so each step costs at most one from the stack.
     */
    private int mobmerger$lastDeathTick = -100;

    @Inject(method = "die", at = @At("HEAD"), cancellable = true)
    private void mobmerger$handleMergedDeath(class_1282 damageSource, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        // Only class_1429 entities that implement IMergedMob are handled; all others reach the
        // original die.
        if (!(self instanceof class_1429)) return;
        if (!(self instanceof IMergedMob mergedMob)) return;

        int currentTick = self.field_6012;
        if (currentTick == this.mobmerger$lastDeathTick) {
            ci.cancel();
            this.method_6033(this.method_6063());
            return;
        }

        int count = mergedMob.mobmerger$getMergedCount();
        // A count of 1 is not cancelled, so die proceeds as the original for the last copy.
        if (count > 1) {
            ci.cancel();
            this.mobmerger$lastDeathTick = currentTick;

            // count is above 1 here, so the result is at least 1; for example, 3 becomes 2.
            mergedMob.mobmerger$setMergedCount(count - 1);
            this.method_6033(this.method_6063());

            // Drop one copy's worth of loot at the death location
            class_1937 level = self.method_37908();
            if (level instanceof class_3218 serverLevel) {
                // Loot parameters are this entity, its position, the damage source, and the
                // source's method_5529 and method_5526 entities, which may be absent.
                var lootTableId = this.method_5989();
                var lootTable = serverLevel.method_8503().method_3857().getLootTable(lootTableId);
                class_8567.class_8568 builder = new class_8567.class_8568(serverLevel)
                    .method_51874(class_181.field_1226, self)
                    .method_51874(class_181.field_24424, self.method_19538())
                    .method_51874(class_181.field_1231, damageSource)
                    .method_51877(class_181.field_1230, damageSource.method_5529())
                    .method_51877(class_181.field_1227, damageSource.method_5526());
                // method_51871 gets the player's method_7292 only when field_6238 is positive and
                // method_5529 is a class_1657; otherwise it gets 0.
                if (this.field_6238 > 0) {
                    builder.method_51871(damageSource.method_5529() instanceof class_1657 player ? player.method_7292() : 0.0F);
                }
                class_8567 lootParams = builder.method_51875(class_173.field_1173);
                var drops = lootTable.method_51878(lootParams);
                for (var drop : drops) {
                    // Empty stacks are skipped, and each other stack is passed to method_5775 on
                    // this entity.
                    if (!drop.method_7960()) {
                        self.method_5775(drop);
                    }
                }
            }
        }
    }
}
