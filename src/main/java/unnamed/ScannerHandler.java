/* Sends each frame's barcodes, or the error, to Dart on "qrtoolkit/scanner". */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

/**
 * Bridges scan results to Dart: it owns a ScanController whose callback is this handler and
 * forwards each barcode list or error message as a call on the qrtoolkit/scanner method channel.
 */
public final class ScannerHandler implements ScanCallback {
    public final MethodChannel channel;
    public final ScanController controller = new ScanController(this);

    public ScannerHandler(BinaryMessenger messenger) { channel = new MethodChannel(messenger, "qrtoolkit/scanner"); }
    public void onBarcodes(Object barcodes) { channel.invokeMethod("onBarcodes", barcodes); }
    public void onError(String message) { channel.invokeMethod("onError", message); }
}
