// Stand-in for Minecraft 1.20.1's Items: the egg, the wools in DyeColor order, and the animals' meat.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1802 {
    /**
     * Not in the game's Items; declared above the wool fields, which fill it as they initialize.
     */
    public static final List<Item> WOOL = new ArrayList<>();
    public static final Item field_8803 = new Item("egg"), BEEF = new Item("beef"), PORKCHOP = new Item("porkchop"),
        MUTTON = new Item("mutton"), CHICKEN = new Item("chicken"),
        field_19044 = wool("white"), field_19045 = wool("orange"), field_19046 = wool("magenta"), field_19047 = wool("light_blue"),
        field_19048 = wool("yellow"), field_19049 = wool("lime"), field_19050 = wool("pink"), field_19051 = wool("gray"),
        field_19052 = wool("light_gray"), field_19053 = wool("cyan"), field_19054 = wool("purple"), field_19055 = wool("blue"),
        field_19056 = wool("brown"), field_19057 = wool("green"), field_19058 = wool("red"), field_19059 = wool("black");

    private static Item wool(String colour) {
        WOOL.add(new Item(colour + "_wool"));
        return WOOL.get(WOOL.size() - 1);
    }
}
