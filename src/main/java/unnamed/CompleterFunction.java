/* Job completion handler (kind 1 only): completes the Completer from the cause. */
package unnamed;

public final class CompleterFunction {
  public final Completer completer;

  public CompleterFunction(Object completer, int kind) {
    this.completer = (Completer) completer;
  }

  public Object apply(Object cause) {
    if (cause == null) {
      completer.set(null);
    } else {
      completer.setException((Throwable) cause);
    }
    return null;
  }
}
