// Stand-in for Minecraft 1.20.1's LootDataManager: the animals' loot tables, plain: their meat, 1 to 3.
package net.minecraft;

import java.util.Map;

public class LootDataManager {
    private final Map<class_2960, class_52> tables = Map.of(
        class_1299.COW.getDefaultLootTable(), new class_52(class_1802.BEEF, 1, 3),
        class_1299.PIG.getDefaultLootTable(), new class_52(class_1802.PORKCHOP, 1, 3),
        class_1299.SHEEP.getDefaultLootTable(), new class_52(class_1802.MUTTON, 1, 3),
        class_1299.CHICKEN.getDefaultLootTable(), new class_52(class_1802.CHICKEN, 1, 3));

    public class_52 getLootTable(class_2960 id) { return tables.get(id); }
}
