/* A settable future; listeners run on their executor when it is done. */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class ListenableResult extends CompletableFuture {
  public void set(Object value) {
    complete(value);
  }

  public void setException(Throwable error) {
    completeExceptionally(error);
  }

  public void addListener(Runnable listener, Executor executor) {
    whenComplete((v, e) -> executor.execute(listener));
  }
}
