/* Kind 7: camera b of repository a released (the last completes the deinit future). Kind 9: completes b. */
package unnamed;

public final class PairTask implements Runnable {
  public final int kind;
  public final Object a, b;

  public PairTask(int kind, Object a, Object b) {
    this.kind = kind;
    this.a = a;
    this.b = b;
  }

  @Override
  public void run() {
    if (kind == 9) {
      ((Completer) b).set(null);
      return;
    }
    CameraRepository repository = (CameraRepository) a;
    synchronized (repository.lock) {
      repository.releasingCameras.remove(b);
      if (repository.releasingCameras.isEmpty()) {
        repository.deinitCompleter.set(null);
        repository.deinitCompleter = null;
        repository.deinitFuture = null;
      }
    }
  }
}
