/* A task completed once; then each listener, even one added later, runs on its executor. */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Writes the result and exception fields it inherits from TaskHandle when it completes.
 */
public final class CompletableTaskHandle extends TaskHandle {
    final ArrayList pending = new ArrayList();
    public boolean complete, canceled;

    /**
     * A canceled or failed task has complete set to true but still reports false here.
     */
    public boolean isSuccessful() { return complete && !canceled && exception == null; }
    public void setResult(Object value) { complete(value, null, false); }
    public void setException(Exception error) { complete(null, error, false); }
    public void setCanceled() { complete(null, null, true); }

    /**
     * Only the first call takes effect, so a setException after setResult leaves the result
     * unchanged. It shares its lock with add, so a listener is either queued before completion and
     * dispatched here, or sees complete already true and dispatches itself. It is never dispatched
     * twice and never missed.
     */
    synchronized void complete(Object value, Exception error, boolean cancel) {
        if (complete) return;
        complete = true; result = value; exception = error; canceled = cancel;
        // Each dispatcher gets this task while the lock is held; its executor decides when its
        // listener actually runs.
        for (Object dispatcher : pending) ((ExecutorCallbackDispatcher) dispatcher).dispatchResult(this);
    }

    /**
     * Each add method returns this, so calls chain: addSuccessListener(e, s).addFailureListener(e,
     * f).
     */
    public CompletableTaskHandle addSuccessListener(Executor executor, SuccessListener listener) { return add(new ExecutorCallbackDispatcher(executor, listener)); }
    public CompletableTaskHandle addFailureListener(Executor executor, FailureListener listener) { return add(new ExecutorCallbackDispatcher(executor, listener)); }
    public CompletableTaskHandle addCompleteListener(Executor executor, CompleteListener listener) { return add(new ExecutorCallbackDispatcher(executor, listener)); }

    synchronized CompletableTaskHandle add(ExecutorCallbackDispatcher dispatcher) {
        if (complete) dispatcher.dispatchResult(this); else pending.add(dispatcher);
        return this;
    }
}
