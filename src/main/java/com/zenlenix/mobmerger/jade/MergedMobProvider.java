/*
 * Shows a stack's size in Jade. On the server, appendServerData writes the merged count of a
 * class_1429 that implements IMergedMob into the entity's data tag under MergedCount. On the
 * client, appendTooltip reads that key back and adds the mobmerger.jade.merged_count text with the
 * count. Both methods must use the same key name.
 */
package com.zenlenix.mobmerger.jade;

import com.zenlenix.mobmerger.IMergedMob;
import com.zenlenix.mobmerger.MobMerger;

import net.minecraft.class_124;
import net.minecraft.class_1429;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

public class MergedMobProvider implements IEntityComponentProvider, IServerDataProvider<EntityAccessor> {

    @Override
    public void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config) {
        class_2487 serverData = accessor.getServerData();
        // Without the key, for example when appendServerData returned early, no line is added.
        if (!serverData.method_10545("MergedCount")) return;

        int count = serverData.method_10550("MergedCount");
        // A count of 1 is a lone entity, so it gets no line.
        if (count > 1) {
            tooltip.add(class_2561.method_43469("mobmerger.jade.merged_count", count)
                    .method_27692(class_124.field_1075));
        }
    }

    @Override
    public void appendServerData(class_2487 data, EntityAccessor accessor) {
        if (!(accessor.getEntity() instanceof class_1429 animal)) return;
        if (!(animal instanceof IMergedMob mergedMob)) return;

        int count = mergedMob.mobmerger$getMergedCount();
        data.method_10569("MergedCount", count);
    }

    @Override
    public class_2960 getUid() {
        return new class_2960(MobMerger.MOD_ID, "merged_mob");
    }
}
