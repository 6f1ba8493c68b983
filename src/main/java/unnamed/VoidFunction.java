/* A function handed in by the caller. */
package unnamed;

public interface VoidFunction {
  Object apply(Object value);
}
