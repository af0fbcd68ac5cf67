// Stand-in for Minecraft 1.20.1's Component: a translation key and its arguments.
package net.minecraft;

public interface class_2561 {
    String key();

    Object[] args();

    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args, null); }
}
