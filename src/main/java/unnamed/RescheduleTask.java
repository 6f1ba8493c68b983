/* The event store and scheduler that reschedule every context with events. */
package unnamed;

public final class RescheduleTask {
  public final EventStore eventStore;
  public final MultiHolder scheduler;

  public RescheduleTask(EventStore eventStore, MultiHolder scheduler) {
    this.eventStore = eventStore;
    this.scheduler = scheduler;
  }
}
