// Stand-in for Jade 11's client-side registration.
package snownee.jade.api;

import net.minecraft.class_1297;

public interface IWailaClientRegistration {
    void registerEntityComponent(IEntityComponentProvider provider, Class<? extends class_1297> entityClass);
}
