/* Rounds the orientation to 0/90/180/270; runs the listeners when it changes. */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;

/**
 * Turns raw orientation degrees into a rotation of 0, 90, 180 or 270 and runs every Runnable in
 * listeners when that rotation changes. The check of lastRotation, its update and the run over
 * listeners all happen under lock; -1 means no rotation seen yet.
 */
public final class OrientationTracker {
  public final Object lock = new Object();
  public final ArrayList listeners = new ArrayList();
  public int lastRotation = -1;
  public final OrientationEventListener listener;

  public OrientationTracker(Context context) {
    listener = new OrientationEventListener(context) {
      @Override
      public void onOrientationChanged(int degrees) {
        // Rounds to the nearest quarter turn: 44 gives 0, 45 gives 90, 350 gives 360 % 360 = 0.
        int rotation = (degrees + 45) / 90 % 4 * 90;
        synchronized (lock) {
          if (degrees == ORIENTATION_UNKNOWN || rotation == lastRotation) {
            return;
          }
          lastRotation = rotation;
          for (Object each : listeners) {
            ((Runnable) each).run();
          }
        }
      }
    };
  }
}
