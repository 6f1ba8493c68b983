/* A camera that events refer to. */
package unnamed;

public final class CameraItem {
}
