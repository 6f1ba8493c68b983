/* Creates option keys and registers them by id. */
package unnamed;

public abstract class OptionKeys {
  public static OptionKey create(String id, Class valueClass) {
    OptionKey key = new OptionKey(id, valueClass);
    OptionKey.REGISTRY.put(id, key);
    return key;
  }
}
