// Stand-in for Minecraft's BlockState: its tags, and its property values by name.
package net.minecraft;

import java.util.*;

public record class_2680(Set<String> tags, Map<String, Object> values) {
  public boolean method_26164(String tag) { return tags.contains(tag); }
  public <T> T method_11654(class_2741<T> property) { return (T)values.get(property.name()); }

  public class_2680 method_28493(class_2741<?> property) {
    var next = new TreeMap<>(values);
    var all = property.values();
    next.put(property.name(), all.get((all.indexOf(method_11654(property)) + 1) % all.size()));
    return new class_2680(tags, next);
  }
}
