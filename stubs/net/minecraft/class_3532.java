// Stand-in for Minecraft's MathHelper.
package net.minecraft;

/**
 * Exact Math.cos and Math.sin here; Minecraft's MathHelper reads a sine lookup table instead.
 */
public interface class_3532 {
  static float method_15362(float radians) { return (float)Math.cos(radians); }
  static float method_15374(float radians) { return (float)Math.sin(radians); }
}
