/* Delivers a frame's barcodes unless empty or, under NO_DUPLICATES, as last delivered. */
package unnamed;

import com.google.mlkit.vision.common.InputImage;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameResultHandler {
    public final ScanController controller;

    public FrameResultHandler(ScanController controller, ImageFrame frame, InputImage image, AtomicBoolean released, ObjectHolder bitmapHolder) {
        this.controller = controller;
    }

    public void handle(Object barcodes) {
        List list = (List) barcodes;
        // && binds tighter than ||, so an empty list always returns early. A non-empty list
        // returns only under NO_DUPLICATES when it equals the last one; under any other policy a
        // repeated list is delivered again.
        if (list.isEmpty() || controller.duplicatePolicy == DuplicatePolicy.NO_DUPLICATES && list.equals(controller.lastBarcodes)) return;
        // Recorded before the callback runs, so an equal list from the next frame is suppressed.
        controller.lastBarcodes = list;
        controller.callback.onBarcodes(list);
    }
}
