/* Focus, exposure and white balance states the camera (a device) reported. */
package unnamed;

public interface CaptureResult {
    FocusState getFocusState();
    ExposureState getExposureState();
    WhiteBalanceState getWhiteBalanceState();
}
