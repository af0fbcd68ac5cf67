// Stand-in for Jade 11's plugin type, found on Fabric through the "jade" entrypoint.
package snownee.jade.api;

public interface IWailaPlugin {
    default void register(IWailaCommonRegistration registration) {}

    default void registerClient(IWailaClientRegistration registration) {}
}
