// Stand-in for Fabric Loader's ModInitializer: the type of the "main" entrypoints.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
