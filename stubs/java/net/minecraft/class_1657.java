// Stand-in for Minecraft 1.20.1's Player.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1299<class_1657> type, class_1937 level) { super(type, level); }

    public float method_7292() { return 0.0F; }
}
