/* Kind 13: calls a dispatcher's CancelListener. */
package unnamed;

/**
 * run casts the dispatcher's callback to CancelListener, so a callback of any other type throws
 * ClassCastException.
 */
public final class CallbackRunnable implements Runnable {
    final ExecutorCallbackDispatcher dispatcher;

    /**
     * kind is accepted but not stored.
     */
    public CallbackRunnable(ExecutorCallbackDispatcher dispatcher, int kind) { this.dispatcher = dispatcher; }
    public void run() { ((CancelListener) dispatcher.callback).onCancellation(); }
}
