// Stand-in for Minecraft 1.20.1's Chicken: lays an egg when its egg time runs out.
package net.minecraft;

public class class_1428 extends class_1429 {
    public int field_6739;

    public class_1428(class_1299<class_1428> type, class_1937 level) {
        super(type, level);
        field_6739 = method_6051().method_43048(6000) + 6000;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // No chicken-jockey check and no game event here, unlike the game's Chicken.
        if (!method_37908().method_8608() && method_5805() && !method_6109() && --field_6739 <= 0) {
            method_37908().method_43129(null, this, class_3417.field_15219, class_3419.field_15254, 1.0F,
                (method_6051().method_43057() - method_6051().method_43057()) * 0.2F + 1.0F);
            method_5775(new class_1799(class_1802.field_8803));
            field_6739 = method_6051().method_43048(6000) + 6000;
        }
    }
}
