/* The camera's image reader (a device). */
package unnamed;

public interface ImageReaderProxy { CapturedImage acquireLatestImage(); }
