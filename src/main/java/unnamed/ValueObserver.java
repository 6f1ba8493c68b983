/* Receives what a LatestValueDispatcher delivers. */
package unnamed;

public interface ValueObserver {
  void onNewValue(Object value);

  void onError(Throwable error);
}
