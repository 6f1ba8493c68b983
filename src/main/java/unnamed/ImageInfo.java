/* What the camera tells about a captured image. */
package unnamed;

public interface ImageInfo { int getRotationDegrees(); }
