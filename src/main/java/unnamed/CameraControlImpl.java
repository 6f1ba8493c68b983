/* A camera's controls (a device): keeps the zoom ratio. */
package unnamed;

public final class CameraControlImpl implements CameraControl {
    public float zoomRatio;

    public void setZoom(float ratio) { zoomRatio = ratio; }
}
