/* Image info with the camera's capture result. */
package unnamed;

/**
 * Only the rotation is reachable through ImageInfo; callers need this type to read focus, exposure
 * and white balance from captureResult.
 */
public final class CaptureResultImageInfo implements ImageInfo {
    public final int rotation;
    public final CaptureResult captureResult;

    public CaptureResultImageInfo(int rotation, CaptureResult captureResult) {
        this.rotation = rotation;
        this.captureResult = captureResult;
    }

    public int getRotationDegrees() { return rotation; }
}
