/*
 * Replaces shear for a stacked class_1472. When method_27072 is true and mergedCount exceeds 1,
 * the original is cancelled and this hook emits the sound and game event itself. It then
 * multiplies a rolled base amount by the count and drops the item mapped from method_6633 in
 * stacks of at most 64. method_6635(true) follows, and a single entity keeps the original method.
 */
package com.zenlenix.mobmerger.mixin;

import com.zenlenix.mobmerger.IMergedMob;

import java.util.Map;

import net.minecraft.class_1472;
import net.minecraft.class_1542;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1472.class)
public abstract class SheepMixin {

    @Shadow
    public abstract boolean method_27072();

    @Shadow
    public abstract class_1767 method_6633();

    @Shadow
    public abstract void method_6635(boolean sheared);

    /**
     * Sixteen entries, looked up by the result of method_6633 in the shear hook.
     */
    @Unique
    private static final Map<class_1767, class_1935> mobmerger$WOOL_BY_COLOR = Map.ofEntries(
        Map.entry(class_1767.field_7952, class_1802.field_19044),
        Map.entry(class_1767.field_7946, class_1802.field_19045),
        Map.entry(class_1767.field_7958, class_1802.field_19046),
        Map.entry(class_1767.field_7951, class_1802.field_19047),
        Map.entry(class_1767.field_7947, class_1802.field_19048),
        Map.entry(class_1767.field_7961, class_1802.field_19049),
        Map.entry(class_1767.field_7954, class_1802.field_19050),
        Map.entry(class_1767.field_7944, class_1802.field_19051),
        Map.entry(class_1767.field_7967, class_1802.field_19052),
        Map.entry(class_1767.field_7955, class_1802.field_19053),
        Map.entry(class_1767.field_7945, class_1802.field_19054),
        Map.entry(class_1767.field_7966, class_1802.field_19055),
        Map.entry(class_1767.field_7957, class_1802.field_19056),
        Map.entry(class_1767.field_7942, class_1802.field_19057),
        Map.entry(class_1767.field_7964, class_1802.field_19058),
        Map.entry(class_1767.field_7963, class_1802.field_19059)
    );

    @Inject(method = "shear", at = @At("HEAD"), cancellable = true)
    private void mobmerger$multiplyWoolDrop(class_3419 category, CallbackInfo ci) {
        class_1472 self = (class_1472) (Object) this;
        class_1937 level = self.method_37908();
        if (level.method_8608()) return;
        // When method_27072 is false, this returns without cancelling and leaves the original
        // shear to run.
        if (!self.method_27072()) return;

        if (self instanceof IMergedMob mergedMob) {
            int count = mergedMob.mobmerger$getMergedCount();
            if (count > 1) {
                ci.cancel();

                // Shear sound + effects
                level.method_43129(null, self, class_3417.field_14975, category, 1.0F, 1.0F);
                level.method_43275(self, class_5712.field_28730, self.method_19538());

                class_1767 color = self.method_6633();
                class_1935 woolItem = mobmerger$WOOL_BY_COLOR.get(color);
                // One roll of 1 plus method_43048(3) covers the whole stack and is multiplied by
                // count, so base 2 with count 40 gives 80.
                int baseAmount = 1 + level.field_9229.method_43048(3);
                int totalAmount = baseAmount * count;
                while (totalAmount > 0) {
                    // Splits the total into stacks of at most 64, so 80 becomes 64 then 16; each
                    // pass subtracts a positive amount, so the loop ends.
                    int stackSize = Math.min(totalAmount, 64);
                    class_1799 dropStack = new class_1799(woolItem, stackSize);
                    class_1542 itemEntity = self.method_5699(dropStack, 1.0F);
                    // When method_5699 returns null, that stack is not nudged but is still
                    // subtracted from the total.
                    if (itemEntity != null) {
                        itemEntity.method_18799(itemEntity.method_18798().method_1031(
                            (level.field_9229.method_43057() - level.field_9229.method_43057()) * 0.1F,
                            level.field_9229.method_43057() * 0.05F,
                            (level.field_9229.method_43057() - level.field_9229.method_43057()) * 0.1F));
                    }
                    totalAmount -= stackSize;
                }

                // Called only on this cancelled path, after every stack has been dropped.
                self.method_6635(true);
            }
        }
    }
}
