/* The vibration attributes of touch feedback (API 33+). */
package unnamed;

import android.os.VibrationAttributes;

public final class VibrationAttributesFactory {
    public static VibrationAttributes create() {
        return VibrationAttributes.createForUsage(VibrationAttributes.USAGE_TOUCH);
    }
}
