/* A camera frame: the captured image and its info. */
package unnamed;

public final class ImageFrame {
    public final CapturedImage source;
    public final ImageInfo imageInfo;

    public ImageFrame(CapturedImage source) {
        this.source = source;
        imageInfo = source.getImageInfo();
    }

    public void close() { source.close(); }
}
