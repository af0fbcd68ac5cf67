// Stand-in for Minecraft 1.20.1's LootContextParams, by name.
package net.minecraft;

public final class class_181 {
    public static final String field_1226 = "this_entity", field_24424 = "origin", field_1231 = "damage_source",
        field_1230 = "killer_entity", field_1227 = "direct_killer_entity";
}
