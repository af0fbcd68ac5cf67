package com.zenlenix.mobmerger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class BreedingTest extends ServerTest {
    @Test
    void fedStacksBankFoodAndBreedOneBabyPerTwoUnits() {
        String a = stack("cow", 0, 3), b = stack("cow", 7, 3);
        for (String id : List.of(a, b)) {
            assertFalse(run("feed " + id).contains("in love"));
            assertTrue(run("feed " + id).contains("in love"));
        }
        run("tick 5");
        assertEquals(List.of(1, 1, 2, 2), counts("cow"));
        assertFalse(run("data get " + a).contains("Food"));
    }

    /** Two stacks in love with the food given, which breed on the next tick; their counts and food after. */
    private List<Integer> breed(int countA, int foodA, int countB, int foodB) {
        String a = stack("cow", 0, countA), b = stack("cow", 7, countB);
        run("data merge " + a + " BreedingFoodCount " + foodA);
        run("data merge " + b + " BreedingFoodCount " + foodB);
        run("data merge " + a + " InLove 600");
        run("data merge " + b + " InLove 600");
        run("tick 1");
        return List.of(count(a), value(a, "BreedingFoodCount", 0), count(b), value(b, "BreedingFoodCount", 0));
    }

    @Test
    void breedingRules() {
        // under two units: both parents' food is reset and only the game's baby is born
        assertEquals(List.of(3, 0, 3, 0), breed(3, 1, 3, 0));
        assertEquals(List.of(1, 3, 3), counts("cow"));
        server = new MinecraftServer();
        // the odd unit stays with the first parent
        assertEquals(List.of(2, 1, 3, 0), breed(3, 2, 3, 1));
        server = new MinecraftServer();
        // a stack of one keeps its count
        assertEquals(List.of(1, 0, 2, 0), breed(1, 2, 3, 2));
    }
}
