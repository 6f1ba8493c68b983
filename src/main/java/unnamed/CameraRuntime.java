/* Camera thread, lazy orientation tracker and camera repository. */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CameraRuntime {
  /**
   * A single worker thread, so tasks submitted to deviceManager run one at a time, in submission
   * order.
   */
  public final ExecutorService deviceManager = Executors.newSingleThreadExecutor();
  public final Lazy orientationTracker;
  public final CameraRepository repository = new CameraRepository();
  /**
   * Runs each task on the thread that submits it, unlike deviceManager.
   */
  public final Executor executor = ExecutorProvider.directExecutor();

  public CameraRuntime(Context context) {
    // The tracker is built on the first value() call, so no OrientationTracker exists until then.
    orientationTracker = LazyKt.lazy(() -> new OrientationTracker(context));
  }
}
