package com.zenlenix.mobmerger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import org.junit.jupiter.api.Test;

class MergeTest extends ServerTest {
    @Test
    void nearbyCowsMergeIntoOneStack() {
        run("summon cow 0 64 0");
        run("summon cow 2 64 1");
        run("summon cow 1 64 3");
        run("summon pig 1 64 1");
        String far = run("summon cow 40 64 0");
        run("tick 100");
        assertEquals(List.of(1, 3), counts("cow"));
        assertEquals(List.of(1), counts("pig"));
        assertFalse(run("data get " + far).contains("MergedCount"));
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
        run("tick 20");
        assertEquals(List.of(1, 1), counts("cow"));
        run("tick 60");
        assertEquals(List.of(2), counts("cow"));
    }

    @Test
    void fullStackAbsorbsNothing() {
        run("data merge " + run("summon cow 0 64 0") + " MergedCount 100");
        run("data merge " + run("summon cow 1 64 0") + " MergedCount 100");
        run("tick 60");
        assertEquals(List.of(100, 100), counts("cow"));
    }

    @Test
    void stackKeepsWhatDoesNotFit() {
        run("data merge " + run("summon cow 0 64 0") + " MergedCount 95");
        run("data merge " + run("summon cow 1 64 0") + " MergedCount 10");
        run("tick 60");
        assertEquals(List.of(5, 100), counts("cow"));
    }
}
