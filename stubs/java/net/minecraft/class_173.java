// Stand-in for Minecraft 1.20.1's LootContextParamSets, by name.
package net.minecraft;

public final class class_173 {
    public static final String field_1173 = "entity";
}
