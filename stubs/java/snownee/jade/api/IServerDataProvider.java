// Stand-in for Jade 11's server half: writes data that the client half reads.
package snownee.jade.api;

import net.minecraft.class_2487;

public interface IServerDataProvider<T> extends IJadeProvider {
    void appendServerData(class_2487 data, T accessor);
}
