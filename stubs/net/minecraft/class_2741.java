// Stand-in for Minecraft's Properties (OPEN) and Property: a name and values in order.
package net.minecraft;

import java.util.List;

public record class_2741<T>(String name, List<T> values) {
  public static final class_2741<Boolean> field_12537 = new class_2741<>("open", List.of(false, true));
}
