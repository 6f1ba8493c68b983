/* A task completed once; then each listener, even one added later, runs on its executor. */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class CompletableTaskHandle extends TaskHandle {
    final ArrayList pending = new ArrayList();
    public boolean complete, canceled;

    public boolean isSuccessful() { return complete && !canceled && exception == null; }
    public void setResult(Object r) { complete(r, null, false); }
    public void setException(Exception e) { complete(null, e, false); }
    public void setCanceled() { complete(null, null, true); }

    synchronized void complete(Object r, Exception e, boolean c) {
        if (complete) return;
        complete = true; result = r; exception = e; canceled = c;
        for (Object d : pending) ((ExecutorCallbackDispatcher) d).dispatchResult(this);
    }

    public CompletableTaskHandle addSuccessListener(Executor x, SuccessListener l) { return add(new ExecutorCallbackDispatcher(x, l)); }
    public CompletableTaskHandle addFailureListener(Executor x, FailureListener l) { return add(new ExecutorCallbackDispatcher(x, l)); }
    public CompletableTaskHandle addCompleteListener(Executor x, CompleteListener l) { return add(new ExecutorCallbackDispatcher(x, l)); }

    synchronized CompletableTaskHandle add(ExecutorCallbackDispatcher d) {
        if (complete) d.dispatchResult(this); else pending.add(d);
        return this;
    }
}
