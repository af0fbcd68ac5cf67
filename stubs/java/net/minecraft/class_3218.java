// Stand-in for Minecraft 1.20.1's ServerLevel: ticks its entities; prints a line a particle sent.
package net.minecraft;

import java.util.ArrayList;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, long seed) {
        super(seed);
        this.server = server;
    }

    public MinecraftServer method_8503() { return server; }

    public void tick() {
        gameTime++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) entity.tick();
        }
    }

    /**
     * Only prints, returning count; Minecraft returns how many players received the particles.
     */
    public int method_14199(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("particle %s at %.1f %.1f %.1f%n", particle, x, y, z);
        return count;
    }
}
