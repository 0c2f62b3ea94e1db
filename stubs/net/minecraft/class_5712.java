// Stand-in for Minecraft's GameEvent.
package net.minecraft;

public interface class_5712 { String field_28168 = "block_open"; }
