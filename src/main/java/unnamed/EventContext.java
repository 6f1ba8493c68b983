/* A transport context: the backend its events go to and their priority. */
package unnamed;

public final class EventContext {
  public final String backendName;
  public final int priority;

  public EventContext(String backendName, int priority) {
    this.backendName = backendName;
    this.priority = priority;
  }
}
