/* Kind 6: a dispatcher's CompleteListener gets task t; 7: its SuccessListener t's result. */
package unnamed;

public final class TaskResultRunnable implements Runnable {
    final ExecutorCallbackDispatcher d;
    final TaskHandle t;
    final int kind;

    public TaskResultRunnable(ExecutorCallbackDispatcher d, TaskHandle t, int kind, boolean u) { this.d = d; this.t = t; this.kind = kind; }

    public void run() {
        if (kind == 6) ((CompleteListener) d.callback).onComplete(t);
        else ((SuccessListener) d.callback).onSuccess(t.result);
    }
}
