/* Posts runnables to the main looper. */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public void execute(Runnable r) { new android.os.Handler(android.os.Looper.getMainLooper()).post(r); }
}
