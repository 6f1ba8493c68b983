/* Log level check, priority first. */
package unnamed;

import android.util.Log;

public final class Logging {
    public static boolean isLoggable(int priority, String tag) { return Log.isLoggable(tag, priority); }
}
