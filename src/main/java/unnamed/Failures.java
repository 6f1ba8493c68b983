/* Logs failures at error level. */
package unnamed;

import android.util.Log;

public final class Failures {
  /**
   * Logs at error level under the tag "Failures", with the exception's stack trace.
   */
  public static void report(String message, Exception e) {
    Log.e("Failures", message, e);
  }

  /**
   * Same tag, but with no exception and so no stack trace.
   */
  public static void reportUnsupported(String message) {
    Log.e("Failures", message);
  }
}
