/*
 * Checks when nearby animals of one type fold into one stack (distance, type, babyhood, a minimum
 * age and a cap of 100 decide), and that the count survives saving and shows in the look output.
 */
package com.zenlenix.mobmerger;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_2487;
import org.junit.jupiter.api.Test;

class MergeTest extends ServerTest {
    @Test
    void nearbyCowsMergeIntoOneStack() {
        run("summon cow 0 64 0");
        run("summon cow 2 64 1");
        run("summon cow 1 64 3");
        run("summon pig 1 64 1");
        // At x=40 this cow is too far to join the three near the origin, so the counts end as 1
        // and 3.
        run("summon cow 40 64 0");
        run("tick 100");
        assertEquals(List.of(1, 3), counts("cow"));
        assertEquals(List.of(1), counts("pig"));
    }

    @Test
    void babyIsNotAbsorbed() {
        run("summon cow 0 64 0");
        run("data merge " + run("summon cow 1 64 0") + " Age -24000");
        run("tick 60");
        assertEquals(List.of(1, 1), counts("cow"));
    }

    @Test
    void animalYoungerThan40TicksIsNotAbsorbedUntilOlder() {
        run("summon cow 0 64 0");
        run("tick 40");
        run("summon cow 1 64 0");
        // The newcomer is only 20 ticks old here, so it stays apart; 60 ticks later, at 80, it has
        // merged.
        run("tick 20");
        assertEquals(List.of(1, 1), counts("cow"));
        run("tick 60");
        assertEquals(List.of(2), counts("cow"));
    }

    private List<Integer> mergeStacks(int a, int b) {
        stack("cow", 0, a);
        stack("cow", 1, b);
        run("tick 60");
        return counts("cow");
    }

    @Test
    void fullStackAbsorbsNothing() {
        assertEquals(List.of(100, 100), mergeStacks(100, 100));
    }

    @Test
    void stackKeepsWhatDoesNotFit() {
        // 95 takes 5 to reach the cap of 100 and the other stack keeps the 5 left over; counts
        // come back sorted.
        assertEquals(List.of(5, 100), mergeStacks(95, 10));
    }

    @Test
    void stackIsSavedAndLoaded() {
        // Made with no level: only the save and load methods run, so the two keys must round-trip
        // through one tag.
        class_1429 saved = class_1299.COW.create(null), loaded = class_1299.COW.create(null);
        ((IMergedMob) saved).mobmerger$setMergedCount(7);
        ((IMergedMob) saved).mobmerger$setBreedingFoodCount(1);
        class_2487 tag = new class_2487();
        saved.addAdditionalSaveData(tag);
        loaded.readAdditionalSaveData(tag);
        assertEquals(7, ((IMergedMob) loaded).mobmerger$getMergedCount());
        assertEquals(1, ((IMergedMob) loaded).mobmerger$getBreedingFoodCount());
    }

    @Test
    void unmergedAnimalSavesNeitherKey() {
        // A lone animal writes neither MergedCount nor BreedingFoodCount, which is why count falls
        // back to 1.
        assertEquals("{Age: 0, InLove: 0}", run("data get " + run("summon cow 0 64 0")));
    }

    @Test
    void lookShowsTheMergedCount() {
        String id = stack("cow", 0, 5);
        assertEquals("Merged: 5 animals", run("look " + id));
        run("kill " + id);
        assertEquals("Merged: 4 animals", run("look " + id));
    }

    @Test
    void singleAnimalGetsNoJadeLine() {
        assertEquals("nothing to show", run("look " + run("summon cow 0 64 0")));
    }
}
