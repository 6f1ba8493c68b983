/* An executor that runs each task at once on the calling thread. */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorProvider {
  public static Executor directExecutor() {
    return Runnable::run;
  }
}
