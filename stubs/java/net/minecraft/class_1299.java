// Stand-in for Minecraft 1.20.1's EntityType: the types a player can summon by name, with size, health and loot table.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

public record class_1299<T extends class_1297>(String name, BiFunction<class_1299<T>, class_1937, T> factory,
        float width, float height, float maxHealth) {
    public static final Map<String, class_1299<?>> BY_NAME = new HashMap<>();
    public static final class_1299<class_1430> COW = register(new class_1299<>("cow", class_1430::new, 0.9F, 1.4F, 10));
    public static final class_1299<class_1452> PIG = register(new class_1299<>("pig", class_1452::new, 0.9F, 0.9F, 10));
    public static final class_1299<class_1472> SHEEP = register(new class_1299<>("sheep", class_1472::new, 0.9F, 1.3F, 8));
    public static final class_1299<class_1428> CHICKEN = register(new class_1299<>("chicken", class_1428::new, 0.4F, 0.7F, 4));
    public static final class_1299<class_1657> PLAYER = new class_1299<>("player", class_1657::new, 0.6F, 1.8F, 20);
    /**
     * No factory, so create throws a NullPointerException for this type, unlike the game's item
     * type, which builds an ItemEntity.
     */
    public static final class_1299<class_1542> ITEM = new class_1299<>("item", null, 0.25F, 0.25F, 0);

    private static <T extends class_1297> class_1299<T> register(class_1299<T> type) {
        BY_NAME.put(type.name, type);
        return type;
    }

    public T create(class_1937 level) { return factory.apply(this, level); }
    public class_2960 getDefaultLootTable() { return new class_2960("minecraft", "entities/" + name); }
}
