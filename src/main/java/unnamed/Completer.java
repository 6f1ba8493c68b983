/* Completes its ListenableResult once. */
package unnamed;

/**
 * Both setters complete the same future; once it is done, the CompletableFuture base ignores any
 * later set or setException.
 */
public final class Completer {
  public final ListenableResult future = new ListenableResult();

  public void set(Object value) {
    future.set(value);
  }

  public void setException(Throwable error) {
    future.setException(error);
  }
}
