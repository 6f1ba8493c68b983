/* Told when the image reader has a new image. */
package unnamed;

public interface ImageAvailableListener { void onImageAvailable(ImageReaderProxy reader); }
