/* Work run as one unit against the event store. */
package unnamed;

public interface CriticalSection {
  Object execute();
}
