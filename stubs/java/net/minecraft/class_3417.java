// Stand-in for Minecraft 1.20.1's SoundEvents, by name.
package net.minecraft;

public final class class_3417 {
    public static final String field_15219 = "entity.chicken.egg", field_14975 = "entity.sheep.shear";
}
