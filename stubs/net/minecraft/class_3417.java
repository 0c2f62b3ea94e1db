// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public interface class_3417 { String field_14562 = "wooden_door", field_14670 = "iron_door"; }
