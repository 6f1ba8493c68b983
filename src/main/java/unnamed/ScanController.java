/* Scanning state and the camera reader's listener; releaseFrame frees a frame once. */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function2;

/**
 * Holds one scanner's state: the callback for results, duplicate policy, throttling, the ML Kit
 * scanner, the bound camera and the last barcodes. imageListener chains adapters so that frames
 * from the camera reader reach this controller.
 */
public final class ScanController {
    public final ScanCallback callback;
    public DuplicatePolicy duplicatePolicy = DuplicatePolicy.NORMAL;
    public boolean throttled, useBitmapConversion;
    public final long throttleDelayMs = 1000;
    /**
     * Wraps a camera Image and its rotation in degrees as an ML Kit InputImage.
     */
    public final Function2 inputImageFactory = (image, rotation) -> InputImage.fromMediaImage((Image) image, (Integer) rotation);
    public final BarcodeScanner scanner = new BarcodeScanner();
    public CameraHandle camera;
    public Object lastBarcodes;
    public final ImageAvailableListener imageListener = new CallbackAdapter(new ImageDispatcher(new CallbackAdapter(this, 3)), 10);

    public ScanController(ScanCallback callback) { this.callback = callback; }

    public static void releaseFrame(AtomicBoolean released, ObjectHolder bitmapHolder, ImageFrame frame) {
        // compareAndSet lets only the first of several completion paths close the frame; the
        // bitmap is recycled only if a conversion made one.
        if (released.compareAndSet(false, true)) {
            frame.close();
            if (bitmapHolder.value != null) ((Bitmap) bitmapHolder.value).recycle();
        }
    }
}
