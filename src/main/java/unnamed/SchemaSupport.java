/* Shared helpers of the schemas. */
package unnamed;

public final class SchemaSupport {
  public static final UnknownFieldHandler UNKNOWN_FIELDS = new UnknownFieldHandler();
}
