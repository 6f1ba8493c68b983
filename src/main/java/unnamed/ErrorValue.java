/* A value that stands for an error. */
package unnamed;

public final class ErrorValue {
  public final Throwable error;
  public ErrorValue(Throwable error) {
    this.error = error;
  }
}
