// Stand-in for Jade 11: keeps the providers of the "jade" entrypoints by entity class; look runs their server
// half, then their client half, and renders its lines with the provider's assets/<namespace>/lang/en_us.json.
package snownee.jade;

import com.google.gson.Gson;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import snownee.jade.api.*;
import snownee.jade.api.config.IPluginConfig;

public class Jade implements IWailaCommonRegistration, IWailaClientRegistration {
    private final Map<IServerDataProvider<EntityAccessor>, Class<?>> dataProviders = new LinkedHashMap<>();
    private final Map<IEntityComponentProvider, Class<?>> componentProviders = new LinkedHashMap<>();

    private record Accessor(class_1297 getEntity, class_2487 getServerData) implements EntityAccessor {}

    public Jade() {
        for (IWailaPlugin plugin : FabricLoader.getInstance().getEntrypoints("jade", IWailaPlugin.class)) {
            plugin.register(this);
            plugin.registerClient(this);
        }
    }

    public void registerEntityDataProvider(IServerDataProvider<EntityAccessor> provider, Class<? extends class_1297> entityClass) {
        dataProviders.put(provider, entityClass);
    }

    public void registerEntityComponent(IEntityComponentProvider provider, Class<? extends class_1297> entityClass) {
        componentProviders.put(provider, entityClass);
    }

    /**
     * Runs both halves on one tag in one call, where Jade sends the server data to the client over
     * the network.
     */
    public List<String> look(class_1297 entity) {
        Accessor accessor = new Accessor(entity, new class_2487());
        dataProviders.forEach((provider, type) -> {
            if (type.isInstance(entity)) provider.appendServerData(accessor.getServerData(), accessor);
        });
        List<String> lines = new ArrayList<>();
        componentProviders.forEach((provider, type) -> {
            if (!type.isInstance(entity)) return;
            // Loads only en_us from the classpath on every call, where the game uses the client's
            // chosen language.
            Map<String, String> language = language(provider.getUid().namespace());
            provider.appendTooltip(line -> lines.add(String.format(language.getOrDefault(line.key(), line.key()), line.args())),
                    accessor, new IPluginConfig() {});
        });
        return lines;
    }

    private static Map<String, String> language(String namespace) {
        InputStream in = Jade.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
    }
}
