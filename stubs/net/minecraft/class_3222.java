// Stand-in for Minecraft's ServerPlayerEntity: world, sprinting, feet, yaw and pitch.
package net.minecraft;

public record class_3222(class_1937 method_37908, boolean method_5624, class_243 method_19538,
    float method_36454, float method_36455) {
  public class_243 method_33571() { return method_19538.method_1031(0, 1.62, 0); }
  public double method_55754() { return 4.5; }
}
