// Stand-in for Minecraft 1.20.1's RandomSource: a seeded java.util.Random.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public class_5819(long seed) { super(seed); }

    public double method_43059() { return nextGaussian(); }
    public float method_43057() { return nextFloat(); }
    public int method_43048(int bound) { return nextInt(bound); }
}
