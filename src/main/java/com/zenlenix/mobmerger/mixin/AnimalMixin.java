/*
 * Adds stack state to class_1429 and drives merging and breeding. At the head of
 * customServerAiStep, tryMerge runs on a staggered interval, pulls same-type neighbours into this
 * entity's mergedCount, and calls method_31472 on those fully absorbed. setInLove is intercepted
 * so that a stack needs two feedings before the call goes through. spawnChildFromBreeding uses the
 * pooled food of both parents to spawn extra babies and lower both counts. Both counters are
 * written to the save tag and read back from it.
 */
package com.zenlenix.mobmerger.mixin;

import com.zenlenix.mobmerger.IMergedMob;
import com.zenlenix.mobmerger.MobMerger;

import java.util.List;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1429.class)
public abstract class AnimalMixin implements IMergedMob {

    @Unique
    private int mobmerger$mergedCount = 1;

    @Unique
    private int mobmerger$breedingFoodCount = 0;

    @Override
    public int mobmerger$getMergedCount() {
        return this.mobmerger$mergedCount;
    }

    @Override
    public void mobmerger$setMergedCount(int count) {
        // Clamps, so 0 becomes 1 and 150 becomes 100; a count set here never reaches zero or
        // passes the cap.
        this.mobmerger$mergedCount = Math.max(1, Math.min(count, MobMerger.MAX_MERGED_COUNT));
    }

    @Override
    public int mobmerger$getBreedingFoodCount() {
        return this.mobmerger$breedingFoodCount;
    }

    @Override
    public void mobmerger$setBreedingFoodCount(int count) {
        this.mobmerger$breedingFoodCount = Math.max(0, count);
    }

    @Override
    public boolean mobmerger$canMerge() {
        class_1429 self = (class_1429) (Object) this;
        // Requires method_6109 to be false and method_5618 to be 0; tryMerge checks this on both
        // this entity and every neighbour.
        return !self.method_6109() && self.method_5618() == 0;
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void mobmerger$readMergedCount(class_2487 tag, CallbackInfo ci) {
        // Keys are optional because writeMergedCount leaves out default values, so a missing key
        // keeps the initial 1 or 0.
        if (tag.method_10545("MergedCount")) {
            this.mobmerger$mergedCount = tag.method_10550("MergedCount");
        }
        if (tag.method_10545("BreedingFoodCount")) {
            this.mobmerger$breedingFoodCount = tag.method_10550("BreedingFoodCount");
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void mobmerger$writeMergedCount(class_2487 tag, CallbackInfo ci) {
        // Only non-default values are written; the reader treats a missing key as the default.
        if (this.mobmerger$mergedCount > 1) {
            tag.method_10569("MergedCount", this.mobmerger$mergedCount);
        }
        if (this.mobmerger$breedingFoodCount > 0) {
            tag.method_10569("BreedingFoodCount", this.mobmerger$breedingFoodCount);
        }
    }

    @Inject(method = "customServerAiStep", at = @At("HEAD"))
    private void mobmerger$tryMerge(CallbackInfo ci) {
        class_1429 self = (class_1429) (Object) this;
        class_1937 level = self.method_37908();
        // Each guard returns before any search. Merging runs only where method_8608 is false, for
        // an entity that passes the same checks as the neighbour filter, is under the cap and has
        // field_6012 of at least MIN_AGE_FOR_MERGE.
        if (level.method_8608()) return;
        if (self.method_31481() || !self.method_5805()) return;
        if (self.method_6479()) return;
        if (!this.mobmerger$canMerge()) return;
        if (this.mobmerger$mergedCount >= MobMerger.MAX_MERGED_COUNT) return;
        if (self.field_6012 < MobMerger.MIN_AGE_FOR_MERGE) return;

        long gameTime = level.method_8510();
        // Adding method_5628 staggers entities across the interval. With MERGE_INTERVAL 20, game
        // time 100 and a value of 7, the sum is 107, 107 % 20 is 7, and no search runs. At game
        // time 113 the sum is 120 and the search runs.
        if ((gameTime + self.method_5628()) % MobMerger.MERGE_INTERVAL != 0) return;

        class_238 searchBox = self.method_5829().method_1014(MobMerger.MERGE_RADIUS);
        class_1299<?> myType = self.method_5864();

        // A neighbour must have the identical method_5864 type and pass the same checks as this
        // entity; one without IMergedMob skips the canMerge test.
        List<class_1429> neighbors = level.method_8390(class_1429.class, searchBox, other -> {
            if (other == self) return false;
            if (other.method_31481() || !other.method_5805()) return false;
            if (other.method_5864() != myType) return false;
            if (other.method_6479()) return false;
            if (other instanceof IMergedMob otherMerged && !otherMerged.mobmerger$canMerge()) return false;
            if (other.field_6012 < MobMerger.MIN_AGE_FOR_MERGE) return false;
            return true;
        });

        if (neighbors.isEmpty()) return;

        // Room left under the cap, shared across all neighbours; at 60, at most 40 more can be
        // absorbed.
        int available = MobMerger.MAX_MERGED_COUNT - this.mobmerger$mergedCount;

        for (class_1429 other : neighbors) {
            if (available <= 0) break;

            // A neighbour without IMergedMob counts as one entity.
            int otherCount = 1;
            if (other instanceof IMergedMob otherMerged) {
                otherCount = otherMerged.mobmerger$getMergedCount();
            }

            // The neighbor keeps what does not fit and is removed only when all of it is taken. For
            // example, 95 absorbing a stack of 10 ends at 100, and the neighbor keeps 5.
            int toAbsorb = Math.min(otherCount, available);
            this.mobmerger$mergedCount += toAbsorb;
            available -= toAbsorb;

            // A partial take is only possible for IMergedMob neighbours; any other neighbour has
            // otherCount 1, and with room above zero it is taken whole.
            if (toAbsorb < otherCount && other instanceof IMergedMob otherMerged) {
                otherMerged.mobmerger$setMergedCount(otherCount - toAbsorb);
            } else {
                other.method_31472();
            }
        }
    }

    @Inject(method = "spawnChildFromBreeding", at = @At("HEAD"))
    private void mobmerger$handleBreeding(class_3218 level, class_1429 partner, CallbackInfo ci) {
        class_1429 self = (class_1429) (Object) this;

        // Food from both parents is pooled; a partner without IMergedMob adds nothing.
        int totalFood = this.mobmerger$breedingFoodCount;
        if (partner instanceof IMergedMob partnerMerged) {
            totalFood += partnerMerged.mobmerger$getBreedingFoodCount();
        }

        // Two feedings make one baby, so a pool of 5 gives 2 babies with 1 left over.
        int babiesToSpawn = totalFood / 2;
        // This hook is not cancellable, so spawnChildFromBreeding still runs after it, even on
        // this early return that clears both counters.
        if (babiesToSpawn <= 0) {
            this.mobmerger$breedingFoodCount = 0;
            if (partner instanceof IMergedMob partnerMerged) {
                partnerMerged.mobmerger$setBreedingFoodCount(0);
            }
            return;
        }

        // Spawns babiesToSpawn - 1 here, so 3 gives 2, before the original method body runs.
        for (int i = 1; i < babiesToSpawn; i++) {
            class_1296 baby = self.method_5613(level, partner);
            // When method_5613 returns null, that baby is skipped, but the counts are still
            // lowered by the full babiesToSpawn.
            if (baby != null) {
                baby.method_7217(true);
                baby.method_5808(self.method_23317(), self.method_23318(), self.method_23321(), 0.0F, 0.0F);
                level.method_8649(baby);
            }
        }

        // Split the count reduction between the two parents
        int selfDecrement = babiesToSpawn / 2 + babiesToSpawn % 2;
        // This entity takes the extra one when the number is odd: 5 babies lower this entity by 3
        // and the partner by 2.
        int partnerDecrement = babiesToSpawn / 2;

        // A count never falls below 1, and a count already at 1 is left as it is.
        if (this.mobmerger$mergedCount > 1 && selfDecrement > 0) {
            this.mobmerger$mergedCount = Math.max(1, this.mobmerger$mergedCount - selfDecrement);
        }

        if (partner instanceof IMergedMob partnerMerged && partnerDecrement > 0) {
            int partnerMergedCount = partnerMerged.mobmerger$getMergedCount();
            if (partnerMergedCount > 1) {
                partnerMerged.mobmerger$setMergedCount(Math.max(1, partnerMergedCount - partnerDecrement));
            }
        }

        // The odd leftover feeding stays with this entity and the partner's is cleared; a pool of
        // 5 leaves this entity 1 and the partner 0.
        this.mobmerger$breedingFoodCount = totalFood % 2;
        if (partner instanceof IMergedMob partnerMerged) {
            partnerMerged.mobmerger$setBreedingFoodCount(0);
        }
    }

    @Inject(method = "setInLove", at = @At("HEAD"), cancellable = true)
    private void mobmerger$accumulateBreedingFood(class_1657 player, CallbackInfo ci) {
        class_1429 self = (class_1429) (Object) this;

        // A stack of one goes straight to the original setInLove and never touches the food
        // counter.
        if (this.mobmerger$mergedCount <= 1) return;

        this.mobmerger$breedingFoodCount++;

        // The first feeding of a stack is cancelled and only emits effects; the second lets
        // setInLove run. The counter is not reset here, so later feedings also pass until breeding
        // sets it to the leftover.
        if (this.mobmerger$breedingFoodCount < 2) {
            ci.cancel();

            if (self.method_37908() instanceof class_3218 serverLevel) {
                // Seven method_14199 calls with random offsets scaled by 0.02, made only when the
                // level is a class_3218.
                for (int i = 0; i < 7; i++) {
                    double dx = self.method_6051().method_43059() * 0.02;
                    double dy = self.method_6051().method_43059() * 0.02;
                    double dz = self.method_6051().method_43059() * 0.02;
                    serverLevel.method_14199(
                        class_2398.field_11201,
                        self.method_23322(1.0), self.method_23319() + 0.5, self.method_23325(1.0),
                        1, dx, dy, dz, 0.0
                    );
                }
            }
        }
    }
}
