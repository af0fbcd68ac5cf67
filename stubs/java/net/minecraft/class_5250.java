// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft;

public record class_5250(String key, Object[] args, class_124 style) implements class_2561 {
    public class_5250 method_27692(class_124 style) { return new class_5250(key, args, style); }
}
