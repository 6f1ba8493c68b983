/*
 * Builds and caches one Schema per message class, shared through INSTANCE. Only LiteMessage
 * subclasses are supported. Other classes, and failures while reading message info, are reported
 * through Failures and yield null without being cached.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Registry for schemas. */
public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();

  public final Schema schemaFor(Class klass) {

    Schema schema = (Schema) schemaCache.get(klass);
    if (schema == null) {
      boolean assignableFrom = LiteMessage.class.isAssignableFrom(klass);
      if (assignableFrom) {
        MessageInfo messageInfo;
        try {
          messageInfo = (MessageInfo) LiteMessage.defaultInstanceOf(klass.asSubclass(LiteMessage.class)).dynamicMethod(3);
        } catch (Exception e) {
          Failures.report("Unable to get message info for " + klass.getName(), e);
          return null;
        }
        // Bit 2 of the flags selects a message-set schema. Otherwise a syntax() of 2 gets no
        // extension handler and any other value gets the lite handler. For example, flags 3 give 3
        // & 2 = 2, a message set.
        if ((messageInfo.flags & 2) == 2) {
          schema = new MessageSetSchema(SchemaSupport.UNKNOWN_FIELDS, messageInfo.defaultInstance);
        } else if ((messageInfo.syntax() - 1) != 1) {
          schema = (FieldSchema.create(messageInfo, SchemaSupport.UNKNOWN_FIELDS, ExtensionHandlers.LITE));
        } else {
          schema = (FieldSchema.create(messageInfo, SchemaSupport.UNKNOWN_FIELDS, null));
        }
        // With putIfAbsent, racing threads agree: the first store wins and the others return that
        // stored schema.
        Schema previous = (Schema) schemaCache.putIfAbsent(klass, schema);
        return previous == null ? schema : previous;
      } else {
        Failures.reportUnsupported("Unsupported message type: " + klass.getName());
        return null;
      }
    } else {
      return schema;
    }
  }
}
