/* Controls of a bound camera. */
package unnamed;

public interface CameraControl {}
