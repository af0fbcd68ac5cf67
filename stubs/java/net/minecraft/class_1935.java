// Stand-in for Minecraft 1.20.1's ItemLike.
package net.minecraft;

public interface class_1935 {
    Item asItem();
}
