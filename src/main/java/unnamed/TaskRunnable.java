/* Kinds 6 and 8 relay the task's outcome to the target dispatcher, 7 the task's exception to its
 * FailureListener; 15 unthrottles the target ScanController. */
package unnamed;

public final class TaskRunnable implements Runnable {
    final Object target, task;
    final int kind;

    public TaskRunnable(Object target, int kind) { this(target, null, kind, false); }
    public TaskRunnable(Object target, Object task, int kind, boolean unused) { this.target = target; this.task = task; this.kind = kind; }

    public void run() {
        if (kind == 15) { ((ScanController) target).throttled = false; return; }
        ExecutorCallbackDispatcher dispatcher = (ExecutorCallbackDispatcher) target;
        CompletableTaskHandle t = (CompletableTaskHandle) task;
        if (kind == 7) synchronized (dispatcher.lock) { if (dispatcher.callback != null) ((FailureListener) dispatcher.callback).onFailure(t.exception); }
        else if (t.canceled) dispatcher.onCancellation();
        else if (t.exception == null) dispatcher.onSuccess(t.result);
        else dispatcher.onFailure(t.exception);
    }
}
