/* A value that stands for an error. */
package unnamed;

public final class ErrorValue {
}
