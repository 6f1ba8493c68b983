/* A captured image (may lack a media Image) and its info. */
package unnamed;

import android.media.Image;

public class CapturedImage {
    final Image image;
    final ImageInfo imageInfo;

    public CapturedImage(Image image, ImageInfo imageInfo) {
        this.image = image;
        this.imageInfo = imageInfo;
    }

    public Image getImage() { return image; }
    public ImageInfo getImageInfo() { return imageInfo; }
    public void close() { if (image != null) image.close(); }
}
