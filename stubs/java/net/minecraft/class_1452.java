// Stand-in for Minecraft 1.20.1's Pig.
package net.minecraft;

public class class_1452 extends class_1429 {
    public class_1452(class_1299<class_1452> type, class_1937 level) { super(type, level); }
}
