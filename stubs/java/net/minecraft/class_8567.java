// Stand-in for Minecraft 1.20.1's LootParams and its Builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_8567(class_3218 level, Map<String, Object> params, float luck) {
    public static class class_8568 {
        private final class_3218 level;
        private final Map<String, Object> params = new HashMap<>();
        private float luck;

        public class_8568(class_3218 level) { this.level = level; }

        public class_8568 method_51874(String param, Object value) {
            params.put(param, value);
            return this;
        }

        public class_8568 method_51877(String param, Object value) { return value == null ? this : method_51874(param, value); }

        public class_8568 method_51871(float luck) {
            this.luck = luck;
            return this;
        }

        /**
         * Ignores the parameter set, unlike Minecraft, which throws when a required parameter is
         * missing.
         */
        public class_8567 method_51875(String paramSet) {
            return new class_8567(level, params, luck);
        }
    }
}
