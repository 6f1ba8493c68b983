/* Turns a callback taking a Completer into a future. */
package unnamed;

public abstract class FutureAdapter {
  public static ListenableResult getFuture(FutureFunction function) {
    Completer completer = new Completer();
    function.attachCompleter(completer);
    return completer.future;
  }
}
