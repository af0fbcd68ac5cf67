/*
 * Checks what a stack gives as its animals die, lay and are sheared, driven by text commands
 * except for one test that ticks a bare level so an unmerged chicken keeps the game's egg timing.
 */
package com.zenlenix.mobmerger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class DropsTest extends ServerTest {
    @Test
    void killingAStackCostsOneAnimalAndDropsItsLoot() {
        String id = stack("cow", 0, 3);
        assertTrue(run("kill " + id).endsWith("health 10.0"));
        assertEquals(2, count(id));
        assertEquals(1, items("beef").size());
        // The tick between kills matters: a second kill in the same tick takes nothing, as the
        // next test shows.
        run("tick");
        run("kill " + id);
        run("tick");
        assertEquals(id + " died", run("kill " + id));
        assertEquals(3, items("beef").size());
    }

    @Test
    void secondDeathInOneTickCostsNothingMore() {
        String id = stack("cow", 0, 3);
        run("kill " + id);
        assertTrue(run("kill " + id).endsWith("health 10.0"));
        assertEquals(2, count(id));
        assertEquals(1, items("beef").size());
    }

    @Test
    void stackOfFourLaysFourEggsAtOnce() {
        stack("chicken", 0, 4);
        while (items("egg").isEmpty()) run("tick");
        assertEquals(List.of(1, 1, 1, 1), items("egg"));
    }

    @Test
    void singleChickenLaysAsTheGameHasIt() {
        class_3218 level = new class_3218(server, 0);
        class_1428 chicken = class_1299.CHICKEN.create(level);
        level.method_8649(chicken);
        // Runs field_6739 - 1 ticks, say 5999 for an egg time of 6000, so the egg must come on
        // exactly the next tick.
        for (int i = chicken.field_6739; i > 1; i--) level.tick();
        assertEquals(1, level.getEntities().size());
        level.tick();
        assertEquals(2, level.getEntities().size());
    }

    @Test
    void shearingAStackDropsWoolForEachSheepInStacksOf64() {
        String id = stack("sheep", 0, 100);
        run("shear " + id);
        List<Integer> wool = items("white_wool");
        // Only whole multiples of 100 pass, so every sheep must give the same 1 to 3; 200, say,
        // sorts into 8, 64, 64, 64, with the short stack first.
        assertTrue(List.of(100, 200, 300).contains(wool.stream().mapToInt(i -> i).sum()), wool::toString);
        assertTrue(wool.get(0) < 64 && wool.subList(1, wool.size()).stream().allMatch(size -> size == 64), wool::toString);
        // A sheared stack drops nothing more.
        run("shear " + id);
        assertEquals(wool, items("white_wool"));
    }
}
