// Stand-in for Minecraft's BlockTags.
package net.minecraft;

public interface class_3481 { String field_15495 = "doors", field_15494 = "wooden_doors"; }
