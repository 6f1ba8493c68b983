/* Kind 13: calls a dispatcher's CancelListener. */
package unnamed;

public final class CallbackRunnable implements Runnable {
    final ExecutorCallbackDispatcher d;

    public CallbackRunnable(ExecutorCallbackDispatcher d, int kind) { this.d = d; }
    public void run() { ((CancelListener) d.callback).onCancellation(); }
}
