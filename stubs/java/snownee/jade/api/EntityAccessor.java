// Stand-in for Jade 11's view of the entity looked at.
package snownee.jade.api;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

public interface EntityAccessor {
    class_1297 getEntity();

    class_2487 getServerData();
}
