/*
 * Registers one shared MergedMobProvider for class_1429 twice: as a server data provider in
 * register and as a client component in registerClient. The same instance therefore writes
 * MergedCount on one side and reads it on the other.
 */
package com.zenlenix.mobmerger.jade;

import net.minecraft.class_1429;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class MobMergerJadePlugin implements IWailaPlugin {

    private static final MergedMobProvider PROVIDER = new MergedMobProvider();

    @Override
    public void register(IWailaCommonRegistration registration) {
        registration.registerEntityDataProvider(PROVIDER, class_1429.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerEntityComponent(PROVIDER, class_1429.class);
    }
}
