/*
 * Camera event that asks to close, compared, hashed and printed by the camera it carries.
 */
package unnamed;

public final class RequestCloseEvent
extends CameraEvent {
    public final CameraItem activeCamera;

    public RequestCloseEvent(CameraItem camera) {
        super();
        this.activeCamera = camera;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RequestCloseEvent)) {
            return false;
        }
        RequestCloseEvent requestCloseEvent = (RequestCloseEvent)object;
        // ObjectChecks.areEqual does the comparison, so equality follows the cameras, and equal
        // events hash alike because hashCode also comes only from activeCamera.
        return ObjectChecks.areEqual(this.activeCamera, requestCloseEvent.activeCamera);
    }

    @Override
    public int hashCode() {
        return this.activeCamera.hashCode();
    }

    @Override
    public String toString() {
        return "RequestClose(activeCamera=" + this.activeCamera + ")";
    }
}
