/* Logging of the transport code under "TRuntime." + tag. */
package unnamed;

import android.util.Log;

public final class TransportLog {
  static void error(String tag, String message, Throwable t) {
    Log.e("TRuntime." + tag, message, t);
  }

  static void debug(String tag, String format, Object arg) {
    String t = "TRuntime." + tag;
    if (Log.isLoggable(t, Log.DEBUG)) {
      Log.d(t, String.format(format, arg));
    }
  }
}
