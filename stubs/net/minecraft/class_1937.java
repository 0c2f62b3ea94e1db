// Stand-in for Minecraft's World: block states by position, a stepped ray trace, and a log in order.
package net.minecraft;

import java.util.*;

public class class_1937 {
  public final Map<class_2338, class_2680> blocks = new HashMap<>();
  public final List<String> log = new ArrayList<>();

  public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, new class_2680(Set.of(), Map.of())); }

  public void method_8652(class_2338 pos, class_2680 state, int flags) {
    blocks.put(pos, state);
    log.add("set " + pos + " " + state.values() + " flags " + flags);
  }

  public void method_8396(Object except, class_2338 pos, String sound, String category, float volume, float pitch) {
    log.add("sound " + sound + " " + category + " " + pos);
  }

  public void method_33596(Object entity, String event, class_2338 pos) { log.add("event " + event + " " + pos); }

  /**
   * Samples the line in 0.001 steps and stops at any stored position whatever its shape; Minecraft
   * traces exact block shapes and can report a miss.
   */
  public class_3965 method_17742(class_3959 context) {
    class_243 s = context.start(), e = context.end();
    class_2338 pos = null;
    for(double t = 0; t < 1.0005 && !blocks.containsKey(pos); t += 0.001) {
      pos = new class_2338((int)Math.floor(s.field_1352 + (e.field_1352 - s.field_1352) * t),
        (int)Math.floor(s.field_1351 + (e.field_1351 - s.field_1351) * t), (int)Math.floor(s.field_1350 + (e.field_1350 - s.field_1350) * t));
    }
    return new class_3965(pos);
  }
}
