// Stand-in for Minecraft 1.20.1's server: one level, one player, loot tables, Jade, and a command console.
package net.minecraft.server;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import snownee.jade.Jade;

public class MinecraftServer {
    private final LootDataManager lootData = new LootDataManager();
    private final class_3218 level = new class_3218(this, 0L);
    private final class_1657 player = class_1299.PLAYER.create(level);
    private final Jade jade;

    public MinecraftServer() {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        jade = new Jade();
    }

    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) System.out.println(server.execute(line.trim()));
        }
    }

    public LootDataManager method_3857() {
        return lootData;
    }

    public String execute(String command) {
        String[] words = command.split("\\s+");
        try {
            switch (words[0]) {
                case "summon":
                    class_1297 entity = class_1299.BY_NAME.get(words[1]).create(level);
                    entity.method_5808(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
                    level.method_8649(entity);
                    // Prints the numeric entity id, which the other commands take; the game's
                    // summon replies with a message and targets entities by selector or UUID.
                    return String.valueOf(entity.method_5628());
                case "tick":
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) level.tick();
                    return "game time " + level.method_8510();
                case "list":
                    return level.getEntities().stream().map(MinecraftServer::describe).collect(Collectors.joining("\n", "entities:\n", ""));
                case "data":
                    class_1429 animal = find(words[2], class_1429.class);
                    if (words[1].equals("merge")) {
                        class_2487 tag = save(animal);
                        // Sets a single int key, where the game's data merge takes a whole SNBT
                        // compound.
                        tag.method_10569(words[3], Integer.parseInt(words[4]));
                        animal.readAdditionalSaveData(tag);
                    } else if (!words[1].equals("get")) {
                        return "Unknown command: " + command;
                    }
                    return save(animal).toString();
                case "feed":
                    class_1429 fed = find(words[1], class_1429.class);
                    if (fed.method_5618() == 0 && !fed.method_6479()) fed.setInLove(player);
                    return describe(fed);
                case "kill":
                    class_1309 living = find(words[1], class_1309.class);
                    // Hurts by the current health with a player damage source, unlike the game's
                    // /kill, which calls kill() directly.
                    living.hurt(new class_1282(player, player), living.getHealth());
                    return living.method_31481() ? words[1] + " died" : describe(living);
                case "shear":
                    class_1472 sheep = find(words[1], class_1472.class);
                    if (sheep.method_27072()) sheep.shear(class_3419.field_15248);
                    return describe(sheep);
                case "look":
                    List<String> lines = jade.look(find(words[1], class_1297.class));
                    return lines.isEmpty() ? "nothing to show" : String.join("\n", lines);
                default:
                    return "Unknown command: " + command;
            }
        } catch (NoSuchElementException e) {
            return e.getMessage();
        } catch (RuntimeException e) {
            return "Incorrect argument for command: " + command;
        }
    }

    private <T extends class_1297> T find(String id, Class<T> type) {
        return level.getEntities().stream().filter(e -> String.valueOf(e.method_5628()).equals(id) && type.isInstance(e))
            .map(type::cast).findFirst().orElseThrow(() -> new NoSuchElementException("No fitting entity with id " + id));
    }

    private static class_2487 save(class_1429 animal) {
        class_2487 tag = new class_2487();
        animal.addAdditionalSaveData(tag);
        return tag;
    }

    private static String describe(class_1297 entity) {
        String line = String.format("%d %s at %.1f %.1f %.1f", entity.method_5628(), entity.method_5864().name(),
            entity.method_23317(), entity.method_23318(), entity.method_23321());
        if (entity instanceof class_1542 item) return line + " " + item.getItem().item().name() + " x" + item.getItem().count();
        if (entity instanceof class_1309 living) line += " health " + living.getHealth();
        if (entity instanceof class_1429 animal && animal.method_6109()) line += " baby";
        if (entity instanceof class_1429 animal && animal.method_6479()) line += " in love";
        if (entity instanceof class_1472 sheep && sheep.isSheared()) line += " sheared";
        return line;
    }
}
