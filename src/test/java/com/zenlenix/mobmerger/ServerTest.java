/*
 * Gives the tests short helpers over the server's text commands: summoning stacks, reading saved
 * values back by regex, and listing counts and item stacks sorted ascending.
 */
package com.zenlenix.mobmerger;

import java.util.List;
import net.minecraft.server.MinecraftServer;

/** Drives the server stand-in by its commands, as a player does, with the mod loaded by the agent. */
abstract class ServerTest {
    /**
     * JUnit makes a new instance per test by default, so each test gets its own server.
     */
    MinecraftServer server = new MinecraftServer();

    String run(String command) {
        return server.execute(command);
    }

    String stack(String type, int x, int count) {
        String id = run("summon " + type + " " + x + " 64 0");
        run("data merge " + id + " MergedCount " + count);
        return id;
    }

    int count(String id) {
        return value(id, "MergedCount", 1);
    }

    int value(String id, String key, int otherwise) {
        String tag = run("data get " + id);
        // For "{Age: 0, MergedCount: 7}" and MergedCount, the replace leaves "7"; a key not in the
        // tag gives the fallback.
        return tag.contains(key) ? Integer.parseInt(tag.replaceAll(".*" + key + ": (\\d+).*", "$1")) : otherwise;
    }

    List<Integer> counts(String type) {
        return run("list").lines().filter(line -> line.contains(" " + type + " at ")).map(line -> count(line.split(" ")[0])).sorted().toList();
    }

    List<Integer> items(String name) {
        return run("list").lines().filter(line -> line.contains(" " + name + " x"))
            .map(line -> Integer.parseInt(line.replaceAll(".* x", ""))).sorted().toList();
    }
}
