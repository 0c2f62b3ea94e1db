/*
 * Holds one mutable global flag that lets non-wooden doors burst open too.
 */
package ho.artisan.bdo;

public final class BurstDoorOpenConfig {
  public static boolean ironDoorBreakFlag = false;
}
