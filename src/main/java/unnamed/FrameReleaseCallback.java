/* Frees a scanned frame when its task completes. */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * As a CompleteListener it runs whatever the outcome (success, failure or cancel), so the frame is
 * freed on every path.
 */
public class FrameReleaseCallback implements CompleteListener {
    public final AtomicBoolean released;
    public final ObjectHolder bitmapHolder;
    public final ImageFrame frame;

    /**
     * kind is accepted but not stored.
     */
    public FrameReleaseCallback(AtomicBoolean released, ObjectHolder bitmapHolder, ImageFrame frame, int kind) {
        this.released = released;
        this.bitmapHolder = bitmapHolder;
        this.frame = frame;
    }

    public void onComplete(TaskHandle task) { ScanController.releaseFrame(released, bitmapHolder, frame); }
}
