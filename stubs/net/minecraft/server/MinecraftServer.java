// Stand-in for Minecraft's server, its own player manager; its main is the example.
package net.minecraft.server;

import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public record MinecraftServer(class_1937 world, List<class_3222> method_14571) {
  // A closed double door facing east, and a player distance west of it looking at it.
  public MinecraftServer(boolean wooden, double distance, boolean sprinting) {
    this(new class_1937(), new ArrayList<>());
    var tags = wooden ? Set.of(class_3481.field_15495, class_3481.field_15494) : Set.of(class_3481.field_15495);
    for(int i = 0; i < 4; i++) {
      world.blocks.put(new class_2338(10, 64 + i / 2, 10 + i % 2),
        new class_2680(tags, Map.of(class_2323.field_10938.name(), class_2350.field_11034,
          class_2323.field_10941.name(), class_2750.values()[i % 2], class_2323.field_10945.name(), false)));
    }
    method_14571.add(new class_3222(world, sprinting, new class_243(10 - distance, 64, 10.5), -90, 0));
  }

  public MinecraftServer method_3760() { return this; }
  public void tick() { for(var listener : ServerTickEvents.END_SERVER_TICK) listener.onEndTick(this); }

  // The loader's part: makes fabric.mod.json's main entrypoint.
  public static void load() throws Exception {
    var json = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
    var main = json.replaceAll("(?s).*\"main\"\\W*([\\w.$]+).*", "$1");
    ((ModInitializer)Class.forName(main).getConstructor().newInstance()).onInitialize();
  }

  // Arguments: wooden or iron, and the distance in blocks.
  public static void main(String[] args) throws Exception {
    load();
    var server = new MinecraftServer(args[0].equals("wooden"), Double.parseDouble(args[1]), true);
    server.tick();
    server.world.log.forEach(System.out::println);
  }
}
