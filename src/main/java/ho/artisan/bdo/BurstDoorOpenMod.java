/*
 * Every server tick, each player who passes the check at 48 has the block under their view ray
 * tested; if it is a closed door and they stand within 0.65 blocks of its face, it bursts open
 * with a sound. Doors outside the isWooden tag play a different sound and only open when the
 * config flag is set. openDoorWithNearby opens the hit door first and then the hinge-side
 * neighbour, so double doors open together.
 */
package ho.artisan.bdo;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2750;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5712;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BurstDoorOpenMod implements ModInitializer {
  public static final String MODID = "bdo";

  public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

  @Override
  public void onInitialize() {
    LOGGER.info("It's a dream~");
    // Runs at the end of every server tick, so a player pressed against a door opens it within a
    // tick.
    ServerTickEvents.END_SERVER_TICK.register(server -> {
      for(var player : server.method_3760().method_14571()) { onPlayerTick(player); }});
    LOGGER.info("BDO has set up!");
  }

  private static void onPlayerTick(class_3222 player) {
    var level = player.method_37908();

    if(!player.method_5624()) return;//ctrl tapping
    class_2338 pos = getPlayerPOVHitResult(level, player).method_17777();
    var state = level.method_8320(pos);

    // Only a door that is currently closed continues; this also stops an already-open door being
    // toggled shut on later ticks.
    if(!state.method_26164(class_3481.field_15495)) return;
    if(state.method_11654(class_2741.field_12537)) return;

    class_2350 face = state.method_11654(class_2323.field_10938);
    // The centre is shifted half a block against the facing; for a door at block x 10 whose facing
    // has x-step 1, centre 10.5 becomes 10.0.
    double newX = pos.method_46558().method_10216() - face.method_10148() * 0.5F;
    double newZ = pos.method_46558().method_10215() - face.method_10165() * 0.5F;
    class_243 doorTruePos = new class_243(newX, pos.method_46558().method_10214(), newZ);
    // The distance ignores height, so only horizontal closeness to the shifted point counts.
    if(euclidean(doorTruePos, player.method_19538()) <= 0.65D) {
      if(state.method_26164(class_3481.field_15494)) {
        openDoorWithNearby(level, pos, state, player, face, true);
        level.method_8396(null, pos, class_3417.field_14562, 
          class_3419.field_15245, 1F, 1F);
      } else {
        // The sound plays even when the flag is off and the door stays shut.
        level.method_8396(null, pos, class_3417.field_14670, 
          class_3419.field_15245, 1F, 1F);
        if(BurstDoorOpenConfig.ironDoorBreakFlag) {
          openDoorWithNearby(level, pos, state, player, face, false);
        }
      }
    }
  }

  private static void openDoorWithNearby(class_1937 level, class_2338 pos, 
      class_2680 state, class_3222 player, class_2350 face, boolean isWooden) {
    //the basic door opened
    state = openDoor(level, pos, state, player);

    // The neighbour's side is chosen from the hinge: offN is -1 for the right hinge and 1
    // otherwise, then flipped for the two facings at 81. For example, a right hinge and a flipped
    // facing with z-step 1 give offN 1, so the neighbour is one block along x.
    boolean rightHinge = state.method_11654(class_2323.field_10941) == class_2750.field_12586;
    int offN = rightHinge ? -1 : 1;
    int face180 = face == class_2350.field_11043 || face == class_2350.field_11035 ? -1 : 1;
    offN *= face180;

    pos = pos.method_10069(offN * face.method_10165(), face.method_10164(), offN * face.method_10148());
    state = level.method_8320(pos);
    if(!state.method_26164(class_3481.field_15495)) return;
    if(state.method_11654(class_2741.field_12537)) return;
    // The partner must have the opposite hinge, or it is a separate door rather than the other
    // half of a pair.
    if(state.method_11654(class_2323.field_10941) != (rightHinge ? class_2750.field_12588 : class_2750.field_12586)) return;
    // The XOR returns when the partner's tag membership differs from isWooden, so mixed pairs
    // never open together.
    if(state.method_26164(class_3481.field_15494) ^ isWooden) return;
    openDoor(level, pos, state, player);
  }

  private static class_2680 openDoor(class_1937 level, class_2338 pos, class_2680 state, class_3222 player) {
    // Cycles the open property and returns the new state, so the caller reads the hinge from what
    // was written.
    state = state.method_28493(class_2323.field_10945);
    level.method_8652(pos, state, 10);
    level.method_33596(player, class_5712.field_28168, pos);
    return state;
  }

  private static double euclidean(class_243 pos1, class_243 pos2) {
    // Only x and z are used; points 0.6 and 0.3 apart give sqrt(0.45) ≈ 0.67.
    double dltX = pos2.field_1352 - pos1.field_1352;
    double dltZ = pos2.field_1350 - pos1.field_1350;
    return Math.sqrt(dltX * dltX + dltZ * dltZ);
  }

  //ray trace along the player's view direction up to the block interaction range
  private static class_3965 getPlayerPOVHitResult(class_1937 level, class_3222 player) {
    float pitch = player.method_36455();
    float yaw = player.method_36454();
    class_243 eyePos = player.method_33571();
    // Degrees are turned into radians, and yaw is shifted by pi. At yaw 0 and pitch 0 this gives
    // the direction (0, 0, 1), and the vector always has unit length.
    float yawCos = class_3532.method_15362(-yaw * 0.017453292F - 3.1415927F);
    float yawSin = class_3532.method_15374(-yaw * 0.017453292F - 3.1415927F);
    float pitchCos = -class_3532.method_15362(-pitch * 0.017453292F);
    float pitchSin = class_3532.method_15374(-pitch * 0.017453292F);
    float dirX = yawSin * pitchCos;
    float dirZ = yawCos * pitchCos;
    double reach = player.method_55754();
    class_243 endPos = eyePos.method_1031(dirX * reach, pitchSin * reach, dirZ * reach);
    return level.method_17742(new class_3959(eyePos, endPos, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));
  }
}
