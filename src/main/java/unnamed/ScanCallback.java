/* Takes a frame's barcodes (raw values), or an error message. */
package unnamed;

public interface ScanCallback {
    void onBarcodes(Object barcodes);
    void onError(String message);
}
