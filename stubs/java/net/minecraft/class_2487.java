// Stand-in for Minecraft 1.20.1's CompoundTag, of ints, printed with its keys in order.
package net.minecraft;

import java.util.TreeMap;

public class class_2487 {
    private final TreeMap<String, Integer> tags = new TreeMap<>();

    public boolean method_10545(String key) { return tags.containsKey(key); }
    public int method_10550(String key) { return tags.getOrDefault(key, 0); }
    public void method_10569(String key, int value) { tags.put(key, value); }
    @Override public String toString() { return tags.toString().replace("=", ": "); }
}
