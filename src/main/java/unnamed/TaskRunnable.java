/* 6, 8: relay task b's outcome to dispatcher a; 7: b's exception to a's FailureListener; 15: unthrottle a. */
package unnamed;

public final class TaskRunnable implements Runnable {
    final Object a, b;
    final int kind;

    public TaskRunnable(Object a, int kind) { this(a, null, kind, false); }
    public TaskRunnable(Object a, Object b, int kind, boolean u) { this.a = a; this.b = b; this.kind = kind; }

    public void run() {
        if (kind == 15) { ((ScanController) a).throttled = false; return; }
        ExecutorCallbackDispatcher d = (ExecutorCallbackDispatcher) a;
        CompletableTaskHandle t = (CompletableTaskHandle) b;
        if (kind == 7) synchronized (d.lock) { if (d.callback != null) ((FailureListener) d.callback).onFailure(t.exception); }
        else if (t.canceled) d.onCancellation();
        else if (t.exception == null) d.onSuccess(t.result);
        else d.onFailure(t.exception);
    }
}
