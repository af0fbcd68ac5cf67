// Stand-in for Minecraft 1.20.1's Sheep: white, and 1 to 3 wool when sheared.
package net.minecraft;

public class class_1472 extends class_1429 {
    private boolean sheared;

    public class_1472(class_1299<class_1472> type, class_1937 level) { super(type, level); }

    public boolean method_27072() { return method_5805() && !sheared && !method_6109(); }
    public class_1767 method_6633() { return class_1767.field_7952; }
    public boolean isSheared() { return sheared; }
    public void method_6635(boolean sheared) { this.sheared = sheared; }

    public void shear(class_3419 source) {
        method_37908().method_43129(null, this, class_3417.field_14975, source, 1.0F, 1.0F);
        method_6635(true);
        for (int i = 1 + method_6051().method_43048(3); i > 0; i--) {
            // Drops get no extra random push here, unlike the game's Sheep.
            method_5699(new class_1799(class_1802.WOOL.get(method_6633().ordinal())), 1.0F);
        }
    }
}
