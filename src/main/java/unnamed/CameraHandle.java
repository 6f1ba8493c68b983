/* A bound camera. */
package unnamed;

/**
 * getCameraControl returns the very instance given to the constructor, never a copy.
 */
public final class CameraHandle {
    public final CameraControl cameraControl;

    public CameraHandle(CameraControl cameraControl) { this.cameraControl = cameraControl; }
    public CameraControl getCameraControl() { return cameraControl; }
}
