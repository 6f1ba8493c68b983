/* Callbacks that produce or complete futures. */
package unnamed;

public interface FutureFunction {
  ListenableResult apply(Object value);

  Object applyVoid(Object value);

  Object attachCompleter(Completer completer);
}
