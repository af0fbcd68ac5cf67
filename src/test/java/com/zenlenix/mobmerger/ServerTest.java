package com.zenlenix.mobmerger;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.server.MinecraftServer;

/** Drives the server stand-in by its commands, as a player does, with the mod loaded by the agent. */
abstract class ServerTest {
    final MinecraftServer server = new MinecraftServer();

    String run(String command) {
        return server.execute(command);
    }

    /** The stack size of each entity of that type, smallest first; an unmerged animal counts 1. */
    List<Integer> counts(String type) {
        return run("list").lines().filter(line -> line.contains(" " + type + " at "))
            .map(line -> count(line.split(" ")[0])).sorted().toList();
    }

    int count(String id) {
        Matcher matcher = Pattern.compile("MergedCount: (\\d+)").matcher(run("data get " + id));
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 1;
    }
}
