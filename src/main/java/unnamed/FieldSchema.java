/* Schema of a message (the infos here declare no field). */
package unnamed;

public final class FieldSchema extends Schema {
  FieldSchema(UnknownFieldHandler unknownFields) {
    super(unknownFields);
  }

  public static FieldSchema create(MessageInfo info, UnknownFieldHandler unknownFields, ExtensionHandler extensions) {
    return new FieldSchema(unknownFields);
  }
}
