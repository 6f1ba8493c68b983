/* Constants of the lite messages; MEMOIZED_SIZE means "serialized size not computed yet". */
package unnamed;

public final class ProtoDefaults {
  public static final int MEMOIZED_SIZE = -1;
}
