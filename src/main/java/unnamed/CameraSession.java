/* A camera open attempt and the camera it holds. */
package unnamed;

public final class CameraSession {
  public Object camera;
}
