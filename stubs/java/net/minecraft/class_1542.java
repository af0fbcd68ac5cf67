// Stand-in for Minecraft 1.20.1's ItemEntity: a stack lying in the level, dropped with a small push.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 level, double x, double y, double z, class_1799 stack) {
        super(class_1299.ITEM, level);
        this.stack = stack;
        method_5808(x, y, z, 0.0F, 0.0F);
        method_18799(new class_243(level.field_9229.nextDouble() * 0.2 - 0.1, 0.2, level.field_9229.nextDouble() * 0.2 - 0.1));
    }

    public class_1799 getItem() { return stack; }
}
