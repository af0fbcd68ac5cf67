// Stand-in for Minecraft 1.20.1's LootTable, plain: one item, min to max of it.
package net.minecraft;

import java.util.List;

public record class_52(Item item, int min, int max) {
    public List<class_1799> method_51878(class_8567 params) {
        return List.of(new class_1799(item, min + params.level().field_9229.method_43048(max - min + 1)));
    }
}
