// Stand-in for Minecraft 1.20.1's Entity: an id, a position, a tick count and removal; no physics.
package net.minecraft;

public abstract class class_1297 {
    private static int lastId;
    private final int id = ++lastId;
    private final class_1299<?> type;
    private final class_1937 level;
    public int field_6012;
    private double x, y, z;
    private boolean removed;
    private class_243 deltaMovement = new class_243(0, 0, 0);

    protected class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
    }

    public void tick() { field_6012++; }
    public class_1937 method_37908() { return level; }
    public int method_5628() { return id; }
    public class_1299<?> method_5864() { return type; }
    public boolean method_31481() { return removed; }
    public boolean method_5805() { return !removed; }
    public void method_31472() {
        removed = true;
        level.getEntities().remove(this);
    }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_243 method_18798() { return deltaMovement; }
    public void method_18799(class_243 deltaMovement) { this.deltaMovement = deltaMovement; }

    public void method_5808(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; }

    public class_238 method_5829() {
        double half = type.width() / 2;
        return new class_238(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    /**
     * Draws from the level's seeded random, not from a random of the entity's own as the game's
     * Entity does.
     */
    public double method_23322(double scale) { return x + type.width() * (2 * level.field_9229.nextDouble() - 1) * scale; }
    public double method_23319() { return y + type.height() * level.field_9229.nextDouble(); }
    public double method_23325(double scale) { return z + type.width() * (2 * level.field_9229.nextDouble() - 1) * scale; }

    /**
     * Sets no pickup delay on the dropped item, unlike the game, which sets the default one.
     */
    public class_1542 method_5699(class_1799 stack, float yOffset) {
        if (stack.method_7960() || level.method_8608()) return null;
        class_1542 item = new class_1542(level, x, y + yOffset, z, stack);
        level.method_8649(item);
        return item;
    }

    public class_1542 method_5775(class_1799 stack) { return method_5699(stack, 0.0F); }
}
