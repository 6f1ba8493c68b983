/* The event store whose dropped-event counts CallbackAdapter kind 17 clears. */
package unnamed;

public final class UploadTask {
  public final EventStore eventStore;

  public UploadTask(EventStore eventStore) {
    this.eventStore = eventStore;
  }
}
