// Stand-in for Minecraft 1.20.1's Cow.
package net.minecraft;

public class class_1430 extends class_1429 {
    public class_1430(class_1299<class_1430> type, class_1937 level) { super(type, level); }
}
