// Stand-in for Minecraft 1.20.1's LootContextParamSets: the parameters that an entity's loot requires.
package net.minecraft;

public final class class_173 {
    public static final java.util.Set<String> field_1173 = java.util.Set.of(class_181.field_1226, class_181.field_24424, class_181.field_1231);
}
