/* A named, typed option; REGISTRY holds every key by id. */
package unnamed;

import java.util.HashMap;

public final class OptionKey {
  public static final HashMap REGISTRY = new HashMap();
  public final String id;
  public final Class valueClass;

  public OptionKey(String id, Class valueClass) {
    this.id = id;
    this.valueClass = valueClass;
  }
}
