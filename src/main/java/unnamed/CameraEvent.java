/* Base of the camera's events. */
package unnamed;

public abstract class CameraEvent {
}
