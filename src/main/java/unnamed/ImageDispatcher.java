/* Hands the reader's latest image, as a frame, to the analyzer. */
package unnamed;

public final class ImageDispatcher {
    public final Object lock = new Object();
    public int pendingImages;
    public final FrameAnalyzer analyzer;

    public ImageDispatcher(FrameAnalyzer analyzer) { this.analyzer = analyzer; }

    public void handleImageAvailable(ImageReaderProxy reader) {
        CapturedImage image = reader.acquireLatestImage();
        synchronized (lock) {
            pendingImages--;
        }
        if (image != null) analyzer.analyze(new ImageFrame(image));
    }
}
