/* Schema of a message set; its items stay unknown bytes. */
package unnamed;

public final class MessageSetSchema extends Schema {
  public MessageSetSchema(UnknownFieldHandler unknownFields, LiteMessage defaultInstance) {
    super(unknownFields);
  }
}
