// Stand-in for Minecraft 1.20.1's Level: its entities, game time and seeded random; prints a line a sound and game event.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1937 {
    public final class_5819 field_9229;
    protected final List<class_1297> entities = new ArrayList<>();
    protected long gameTime;

    protected class_1937(long seed) { field_9229 = new class_5819(seed); }

    public boolean method_8608() { return false; }
    public long method_8510() { return gameTime; }
    public List<class_1297> getEntities() { return entities; }
    /**
     * Adds without checks, unlike the game's server level, which refuses an entity whose UUID is
     * already present.
     */
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
            .filter(entity -> entity.method_5829().intersects(box) && filter.test(entity)).toList();
    }

    public void method_43128(class_1657 player, double x, double y, double z, String sound, class_3419 source, float volume, float pitch) {
        System.out.printf("sound %s at %.1f %.1f %.1f%n", sound, x, y, z);
    }

    public void method_43129(class_1657 player, class_1297 entity, String sound, class_3419 source, float volume, float pitch) {
        method_43128(player, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, source, volume, pitch);
    }

    public void method_43275(class_1297 entity, class_5712 event, class_243 at) {
        System.out.printf("game event %s at %.1f %.1f %.1f%n", event.name(), at.x(), at.y(), at.z());
    }
}
