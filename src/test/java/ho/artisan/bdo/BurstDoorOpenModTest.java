/*
 * Runs the mod against the stubbed world: load starts the entrypoint named in fabric.mod.json
 * once, and tick builds a fresh closed double door and player, fires every end-of-tick listener
 * and returns the shortened log for each test to compare.
 */
package ho.artisan.bdo;

import static org.junit.Assert.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.*;

public class BurstDoorOpenModTest {
  static final String DOOR = "set 10 open=true flags 10, event block_open 10", PAIR = ", set 11 open=true flags 10, event block_open 11",
    WOODEN = ", sound wooden_door blocks 10", KNOCK = "sound iron_door blocks 10";

  @BeforeClass
  public static void load() throws Exception { MinecraftServer.load(); }

  // A tick of the example's scene, the pair changed; z gives each upper half.
  static String tick(boolean wooden, double distance, boolean sprinting, java.util.function.UnaryOperator<class_2680> pair) {
    var server = new MinecraftServer(wooden, distance, sprinting);
    // Only the neighbouring door's halves at z=11 pass through pair; the door at z=10 stays as
    // built.
    server.world().blocks.replaceAll((pos, state) -> pos.z() > 10 ? pair.apply(state) : state);
    server.tick();
    // Shortens entries: a position at x=10, y=65 becomes its z, and a braced value map ending in
    // open=... becomes that entry.
    return String.join(", ", server.world().log).replaceAll("class_2338\\[x=10, y=65, z=(\\d+)]|\\{.*?(open=\\w+)}", "$1$2");
  }

  @Test
  public void loadRegistersTheTickListener() { assertEquals(1, ServerTickEvents.END_SERVER_TICK.size()); }

  @Test
  public void woodenDoorBurstsWithItsPair() { assertEquals(DOOR + PAIR + WOODEN, tick(true, 0.3, true, s -> s)); }

  @Test
  public void ironDoorKnocksOrOpensWithTheFlag() {
    assertEquals(KNOCK, tick(false, 0.3, true, s -> s));
    BurstDoorOpenConfig.ironDoorBreakFlag = true;
    assertEquals(KNOCK + ", " + DOOR + PAIR, tick(false, 0.3, true, s -> s));
    // Set back because the static flag is shared with later tests.
    BurstDoorOpenConfig.ironDoorBreakFlag = false;
  }

  @Test
  public void walkingOrTooFarChangesNothing() {
    assertEquals("", tick(true, 0.3, false, s -> s) + tick(true, 1.0, true, s -> s));
  }

  @Test
  public void neighbourOfSameHingeOrOtherKindStaysShut() {
    // Cycling hinge wraps the z=11 door to index (1 + 1) % 2 = 0, the z=10 door's hinge.
    assertEquals(DOOR + WOODEN, tick(true, 0.3, true, s -> s.method_28493(class_2323.field_10941)));
    assertEquals(DOOR + WOODEN, tick(true, 0.3, true, s -> new class_2680(java.util.Set.of(class_3481.field_15495), s.values())));
  }
}
