// Stand-in for Minecraft's Direction: NORTH, SOUTH, EAST.
package net.minecraft;

public enum class_2350 {
  field_11043, field_11035, field_11034;

  public int method_10148() { return this == field_11034 ? 1 : 0; }
  public int method_10164() { return 0; }
  public int method_10165() { return this == field_11034 ? 0 : this == field_11043 ? -1 : 1; }
}
