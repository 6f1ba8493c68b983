/* Stand-in for a camera device: release() closes at once (a future done with null). */
package unnamed;

public class CameraUnit {
  public ListenableResult release() {
    return ImmediateFutures.NULL_FUTURE;
  }
}
