/* Base of the lite messages: default instances, parsing through a Schema, unknown field bytes. */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
  /**
   * Registered default instances keyed by class, shared across threads.
   */
  static final ConcurrentHashMap defaults = new ConcurrentHashMap();
  public byte[] unknownFields = new byte[0];

  public static void registerDefaultInstance(Class klass, LiteMessage instance) {
    defaults.put(klass, instance);
  }

  /**
   * On a miss, loading the class by name with initialisation runs its static initializer, which
   * has to call registerDefaultInstance; if it does not, null is returned.
   */
  public static LiteMessage defaultInstanceOf(Class klass) throws ClassNotFoundException {
    if (!defaults.containsKey(klass)) {
      Class.forName(klass.getName(), true, klass.getClassLoader());
    }
    return (LiteMessage) defaults.get(klass);
  }

  /**
   * Dispatches on a code: 4 yields the fresh instance that parseMessage and MessageBuilder fill,
   * and 5 yields a builder.
   */
  public abstract Object dynamicMethod(int method);

  public Object createBuilder() {
    return dynamicMethod(5);
  }

  /**
   * Parses into a new instance, never into defaultInstance, so the shared default stays unchanged.
   */
  public static LiteMessage parseMessage(LiteMessage defaultInstance, byte[] data) throws MessageParseException {
    LiteMessage m = (LiteMessage) defaultInstance.dynamicMethod(4);
    SchemaRegistry.INSTANCE.schemaFor(m.getClass()).mergeFrom(m, data);
    return m;
  }
}
