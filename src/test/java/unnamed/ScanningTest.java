/*
 * Drives the barcode pipeline with synthetic YUV frames that hold zxing-made QR codes. A frame
 * enters through the controller's image listener and is decoded by the scanner. Results go to the
 * BinaryMessenger, whose sent list the tests read as "method payload". Idling the main looper runs
 * posted work, so results are in before the checks. Other tests cover throttling, duplicate
 * filtering, error paths, zoom, task callbacks and image buffering.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.Image;
import android.os.Looper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import io.flutter.plugin.common.BinaryMessenger;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScanningTest {
    /* A camera frame: YUV_420_888 planes (Y rows padded to a stride of n + 4). */
    static class Img extends Image {
        final Plane[] planes;
        /**
         * Counts close calls; the tests expect each scanned frame to be closed exactly once.
         */
        int closes;

        Img(Plane... planes) { this.planes = planes; }
        /**
         * 35 is ImageFormat.YUV_420_888; every Img reports 100 by 100 pixels, even one with no
         * planes.
         */
        public int getFormat() { return 35; }
        public int getWidth() { return 100; }
        public int getHeight() { return 100; }
        public long getTimestamp() { return 0; }
        public int getTransform() { return 0; }
        public int getScalingMode() { return 0; }
        public Plane[] getPlanes() { return planes; }
        public void close() { closes++; }
    }

    static Image.Plane plane(byte[] data, int rowStride, int pixelStride) {
        return new Image.Plane() {
            public int getRowStride() { return rowStride; }
            public int getPixelStride() { return pixelStride; }
            // Each call wraps the array anew at position 0, so callers that read the buffer twice
            // still see all the data.
            public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
        };
    }

    /**
     * Row stride 104 puts pixel i at row i/100, column i%100, index row*104 + column (i = 205
     * lands at 213), leaving four padding bytes per row. A set module is 0 (dark) unless
     * lightOnDark flips it to 255.
     */
    static Img qr(String text, boolean lightOnDark) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 100, 100);
        byte[] y = new byte[104 * 100], uv = new byte[5000];
        for (int i = 0; i < 10000; i++) y[i / 100 * 104 + i % 100] = (byte) (m.get(i % 100, i / 100) != lightOnDark ? 0 : 255);
        // Chroma 128 is neutral, and the U and V planes share one array with pixel stride 2.
        Arrays.fill(uv, (byte) 128);
        return new Img(plane(y, 104, 1), plane(uv, 100, 2), plane(uv, 100, 2));
    }

    final BinaryMessenger dart = new BinaryMessenger();
    final ScannerHandler handler = new ScannerHandler(dart);
    final ScanController controller = handler.controller;

    /* The camera hands a captured frame to the reader listener; the tasks then complete. */
    Img feed(Img img) {
        // idle() runs the tasks the scan posted to the main looper, so the result is in sent when
        // feed returns.
        controller.imageListener.onImageAvailable(() -> new CapturedImage(img, () -> 0));
        shadowOf(Looper.getMainLooper()).idle();
        return img;
    }

    List sent() {
        List out = new ArrayList();
        // Element 1 of each sent call is the method and element 2 the payload, joined as
        // "onBarcodes [hello]".
        for (Object s : dart.sent) out.add(((Object[]) s)[1] + " " + ((Object[]) s)[2]);
        return out;
    }

    @Test
    public void frameIsScannedAndSentToDart() throws Exception {
        assertEquals(1, feed(qr("hello", false)).closes);
        assertEquals(List.of("onBarcodes [hello]"), sent());
    }

    @Test
    public void bitmapConversionReadsLightOnDarkCode() throws Exception {
        controller.useBitmapConversion = true;
        assertEquals(1, feed(qr("inverted", true)).closes);
        assertEquals(List.of("onBarcodes [inverted]"), sent());
    }

    @Test
    public void framesInsideThrottleDelayAreClosedUnread() throws Exception {
        feed(qr("a", false));
        // b comes inside the throttle delay after a, so it is closed without being decoded.
        // Advancing the clock by the delay lets c through.
        assertEquals(1, feed(qr("b", false)).closes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(controller.throttleDelayMs));
        feed(qr("c", false));
        assertEquals(List.of("onBarcodes [a]", "onBarcodes [c]"), sent());
    }

    @Test
    public void noDuplicatesDeliversSameCodesOnce() throws Exception {
        controller.duplicatePolicy = DuplicatePolicy.NO_DUPLICATES;
        feed(qr("a", false));
        // The repeated a sends nothing; a different code, b, is sent again.
        feed(qr("a", false));
        feed(qr("b", false));
        assertEquals(List.of("onBarcodes [a]", "onBarcodes [b]"), sent());
    }

    @Test
    public void frameWithoutImageIsClosed() {
        boolean[] closed = {false};
        // A captured image with no Image is still closed, and nothing is sent.
        controller.imageListener.onImageAvailable(() -> new CapturedImage(null, () -> 0) {
            public void close() { closed[0] = true; }
        });
        assertTrue(closed[0]);
        assertEquals(List.of(), sent());
    }

    @Test
    public void failingScanReportsError() throws Exception {
        // onComplete closes the scanner (checked in taskCallbacks). The stub's process then fails
        // with "Scanner closed", which arrives as onError while the frame is still closed once.
        new CallbackAdapter(controller.scanner, 0).onComplete(null);
        assertEquals(1, feed(qr("a", false)).closes);
        assertEquals(List.of("onError Scanner closed"), sent());
    }

    @Test
    public void zoomSuggestionZoomsBoundCamera() {
        CallbackAdapter zoom = new CallbackAdapter(handler, 0);
        // With no camera bound the zoom suggestion is refused; once a CameraHandle is set, the
        // ratio reaches its control.
        assertFalse(zoom.setZoom(2.5f));
        CameraControlImpl control = new CameraControlImpl();
        controller.camera = new CameraHandle(control);
        assertTrue(zoom.setZoom(2.5f));
        assertEquals(2.5f, control.zoomRatio, 0);
    }

    @Test
    public void taskCallbacks() {
        List got = new ArrayList();
        CompletableTaskHandle task = new CompletableTaskHandle();
        task.addFailureListener(TaskExecutors.DEFAULT, new CallbackAdapter((ErrorReporter) got::add, 0));
        task.addCompleteListener(TaskExecutors.DEFAULT, new CallbackAdapter(controller.scanner, 0));
        // Listeners on TaskExecutors.DEFAULT run only at the idle below, which is why "boom" is
        // recorded after the two direct calls.
        task.setException(new IOException("boom"));
        // The reporter receives text: the message when there is one ("boom"), otherwise the
        // exception's class name.
        new CallbackAdapter((ErrorReporter) got::add, 0).onFailure(new IOException());
        new CallbackAdapter((ResultHandler) got::add, 0).onSuccess("result");
        // FrameResultHandler turns a success list into an onBarcodes call.
        new CallbackAdapter(new FrameResultHandler(controller, null, null, null, null), 11).onSuccess(List.of("q"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("java.io.IOException", "result", "boom"), got);
        assertEquals(List.of("onBarcodes [q]"), sent());
        assertTrue(controller.scanner.closed);
    }

    /**
     * Makes a frame whose capture result reports the given focus state, with exposure and white
     * balance converged.
     */
    static CapturedImage settled(Img img, FocusState focus) {
        return new CapturedImage(img, new CaptureResultImageInfo(0, new CaptureResult() {
            public FocusState getFocusState() { return focus; }
            public ExposureState getExposureState() { return ExposureState.CONVERGED; }
            public WhiteBalanceState getWhiteBalanceState() { return WhiteBalanceState.CONVERGED; }
        }));
    }

    @Test
    public void imageAvailable() {
        List frames = new ArrayList();
        ImageDispatcher dispatcher = new ImageDispatcher(frames::add);
        new CallbackAdapter(dispatcher, 10).onImageAvailable(() -> new CapturedImage(new Img(), () -> 0));
        assertEquals(1, frames.size());
        // After the frame is handed to the consumer, the pending count returns to 0.
        assertEquals(0, dispatcher.pendingImages);

        ImageCollector collector = new ImageCollector();
        CallbackAdapter listener = new CallbackAdapter(collector, 0);
        // Frames 0, 1, 3 and 4 report a locked or passive focus, and frame 2 reports OTHER.
        FocusState[] states = {FocusState.LOCKED_FOCUSED, FocusState.PASSIVE_FOCUSED, FocusState.OTHER, FocusState.LOCKED_FOCUSED, FocusState.LOCKED_FOCUSED};
        List<CapturedImage> images = new ArrayList<>();
        for (FocusState s : states) {
            CapturedImage image = settled(new Img(), s);
            images.add(image);
            listener.onImageAvailable(() -> image);
        }
        // A supplier that throws is logged as "Failed to acquire latest image" rather than thrown
        // to the caller.
        listener.onImageAvailable(() -> { throw new IllegalStateException(); });
        // The buffer ends with frames 4, 3 and 1, newest first. Frames 0 and 2 are closed, and the
        // kept frames stay open.
        assertEquals(List.of(images.get(4), images.get(3), images.get(1)), new ArrayList((ArrayDeque) collector.buffer.first));
        int[] closes = new int[5];
        for (int i = 0; i < 5; i++) closes[i] = ((Img) images.get(i).getImage()).closes;
        assertArrayEquals(new int[]{1, 0, 1, 0, 0}, closes);
        assertEquals("Failed to acquire latest image", ShadowLog.getLogsForTag("").get(0).msg);
    }
}
