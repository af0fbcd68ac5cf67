// Stand-in for Minecraft 1.20.1's AgeableMob: an age that moves one a tick toward 0; below 0 is a baby.
package net.minecraft;

public abstract class class_1296 extends class_1309 {
    private int age;

    protected class_1296(class_1299<?> type, class_1937 level) { super(type, level); }

    public int method_5618() { return age; }
    public void setAge(int age) { this.age = age; }
    public void method_7217(boolean baby) { setAge(baby ? -24000 : 0); }
    @Override public boolean method_6109() { return age < 0; }

    public class_1296 method_5613(class_3218 level, class_1296 partner) {
        return (class_1296) method_5864().create(level);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        if (method_5805()) age -= Integer.signum(age);
    }
}
