// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft;

public record Item(String name) implements class_1935 {
    public Item asItem() { return this; }
}
