/* A failed scan: frees the frame, reports the message to the callback. */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles a failed scan by first freeing the frame through the inherited onComplete and then
 * sending an error message to the controller's callback.
 */
public final class ScanFailureHandler extends FrameReleaseCallback implements FailureListener {
    public final ScanCallback callback;

    public ScanFailureHandler(ScanController controller, AtomicBoolean released, ObjectHolder bitmapHolder, ImageFrame frame) {
        super(released, bitmapHolder, frame, 1);
        callback = controller.callback;
    }

    public void onFailure(Exception e) {
        onComplete(null);
        String message = e.getLocalizedMessage();
        // A null message falls back to toString, which names the exception class.
        callback.onError(message != null ? message : e.toString());
    }
}
