/* A job: completes once with a cause (null: normal), then runs its handlers. */
package unnamed;

public final class JobHandle {
  final ListenableResult done = new ListenableResult();

  public void complete(Throwable cause) {
    done.set(cause);
  }

  public void invokeOnCompletion(CompleterFunction handler) {
    done.thenAccept(handler::apply);
  }
}
