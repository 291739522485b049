/*
 * Provides a cache map, an index map and an item list, each built once by its factory method while
 * the object is constructed.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractRegistry {
  /**
   * Field initializers run cache, then index, then items, inside the superclass constructor,
   * before any subclass field is set, so overrides must not read subclass state.
   */
  public final Map cache = createCache();
  public final Map index = createIndex();
  public final List items = createItems();
  public abstract Map createCache();
 public List createItems() {
   return Collections.emptyList();
 }

 public Map createIndex() {
   return new HashMap<>();
 }
}
