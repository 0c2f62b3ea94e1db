// Stand-in for Fabric API's server tick events, and Event: its listeners.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
  public static final Event END_SERVER_TICK = new Event();

  public interface EndTick { void onEndTick(MinecraftServer server); }
  public static class Event extends ArrayList<EndTick> { public void register(EndTick listener) { add(listener); } }
}
