/* A suspend function of one argument, the continuation. */
package unnamed;

public interface SuspendFunction {
  Object invoke(Object continuation);
}
