// Stand-in for Minecraft 1.20.1's ItemStack.
package net.minecraft;

public record class_1799(Item item, int count) {
    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this(item.asItem(), count); }

    /**
     * Only the count decides; the game also treats air as empty.
     */
    public boolean method_7960() { return count <= 0; }
}
