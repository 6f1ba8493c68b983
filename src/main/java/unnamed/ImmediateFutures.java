/* A future already done with null. */
package unnamed;

public abstract class ImmediateFutures {
  public static final ListenableResult NULL_FUTURE = new ListenableResult();

  static {
    NULL_FUTURE.set(null);
  }
}
