/* Kind 6: a dispatcher's CompleteListener gets the task; 7: its SuccessListener the task's result. */
package unnamed;

public final class TaskResultRunnable implements Runnable {
    final ExecutorCallbackDispatcher dispatcher;
    final TaskHandle task;
    final int kind;

    public TaskResultRunnable(ExecutorCallbackDispatcher dispatcher, TaskHandle task, int kind, boolean unused) { this.dispatcher = dispatcher; this.task = task; this.kind = kind; }

    public void run() {
        if (kind == 6) ((CompleteListener) dispatcher.callback).onComplete(task);
        else ((SuccessListener) dispatcher.callback).onSuccess(task.result);
    }
}
