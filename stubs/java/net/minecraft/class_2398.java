// Stand-in for Minecraft 1.20.1's ParticleTypes, by name.
package net.minecraft;

public final class class_2398 {
    public static final String field_11201 = "heart";
}
