/* Kind 7: the item (a camera) of the owner (a repository) has released; the last completes the
 * deinit future. Kind 9: completes the item (a Completer). */
package unnamed;

public final class PairTask implements Runnable {
  public final int kind;
  public final Object owner, item;

  public PairTask(int kind, Object owner, Object item) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
  }

  @Override
  public void run() {
    if (kind == 9) {
      ((Completer) item).set(null);
      return;
    }
    CameraRepository repository = (CameraRepository) owner;
    synchronized (repository.lock) {
      repository.releasingCameras.remove(item);
      if (repository.releasingCameras.isEmpty()) {
        repository.deinitCompleter.set(null);
        repository.deinitCompleter = null;
        repository.deinitFuture = null;
      }
    }
  }
}
