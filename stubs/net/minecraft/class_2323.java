// Stand-in for Minecraft's DoorBlock's properties.
package net.minecraft;

import java.util.List;

public interface class_2323 {
  /**
   * Lacks west, unlike Minecraft's four facings.
   */
  class_2741<class_2350> field_10938 = new class_2741<>("facing", List.of(class_2350.values()));
  class_2741<class_2750> field_10941 = new class_2741<>("hinge", List.of(class_2750.values()));
  class_2741<Boolean> field_10945 = class_2741.field_12537;
}
