/*
 * Holds constants read by the merge, breeding and Jade code, and an empty onInitialize.
 */
package com.zenlenix.mobmerger;

import net.fabricmc.api.ModInitializer;

public class MobMerger implements ModInitializer {
    public static final String MOD_ID = "mobmerger";
    public static final double MERGE_RADIUS = 5.0;
    public static final int MERGE_INTERVAL = 20;
    /**
     * Upper bound enforced by setMergedCount and by the room check in the merge loop.
     */
    public static final int MAX_MERGED_COUNT = 100;
    public static final int MIN_AGE_FOR_MERGE = 40;

    @Override
    public void onInitialize() {}
}
