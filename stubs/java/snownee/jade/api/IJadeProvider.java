// Stand-in for Jade 11's provider: each has an id, whose namespace names its language file.
package snownee.jade.api;

import net.minecraft.class_2960;

public interface IJadeProvider {
    class_2960 getUid();
}
