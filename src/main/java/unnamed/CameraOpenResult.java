/* A camera open's outcome; flags (the default-argument mask) is dropped. */
package unnamed;

public final class CameraOpenResult {
  public final Object camera;
  public final CameraError error;

  public CameraOpenResult(Object camera, CameraError error, int flags) {
    this.camera = camera;
    this.error = error;
  }
}
