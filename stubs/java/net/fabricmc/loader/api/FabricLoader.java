// Stand-in for Fabric Loader, as a Java agent: reads each fabric.mod.json on the class path, has the real
// Mixin library apply their mixins configs to the net/minecraft/ classes, and makes their entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.loader.impl.FabricMixinService;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    /** fabric.mod.json by mod id: a mod twice on the class path loads once. */
    private final Map<String, JsonObject> mods = new LinkedHashMap<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            JsonObject mod = new JsonParser().parse(new InputStreamReader(url.openStream(), "UTF-8")).getAsJsonObject();
            if (INSTANCE.mods.putIfAbsent(mod.get("id").getAsString(), mod) == null && mod.has("mixins")) {
                // Each mixins entry must be a plain string here; Fabric Loader also accepts an
                // object with config and environment.
                mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        IMixinTransformer mixins = FabricMixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                String dotted = name == null ? "" : name.replace('/', '.');
                try {
                    return dotted.startsWith("net.minecraft.") ? mixins.transformClassBytes(dotted, dotted, bytes) : null;
                } catch (Throwable e) {
                    e.printStackTrace(); // the JVM drops what a transformer throws unseen
                    throw e;
                }
            }
        });
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods.values()) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            for (JsonElement name : all != null && all.has(key) ? all.getAsJsonArray(key) : List.<JsonElement>of()) {
                try {
                    // Entries must be class-name strings, built anew on each call by the
                    // no-argument constructor; Fabric Loader also takes objects with an adapter
                    // and Class::member references.
                    entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return entrypoints;
    }
}
