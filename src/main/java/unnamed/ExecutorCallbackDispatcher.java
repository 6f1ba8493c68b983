/*
 * Bridges task completion to callbacks by posting work onto a caller-supplied Executor, with kind
 * choosing the behavior. The listener constructors fix kind at 1 to 4 for cancel, complete,
 * failure and success listeners, while the handle constructor takes kind from the caller.
 * dispatchResult picks a runnable by kind and hands it to the executor, never calling the callback
 * on the current thread. The listener methods instead forward straight to a CompletableTaskHandle
 * held as callback.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackDispatcher
        implements SuccessListener,
        FailureListener,
        CancelListener {
    public final Executor executor;
    public final Object lock;
    public final Object callback;
    /**
     * Selects the branch in dispatchResult; values outside 0 to 4 fall to the default branch.
     */
    public final int kind;

    /**
     * Both branches do the same thing, so kind does not matter here; callback must be a
     * CompletableTaskHandle, as from the four-argument constructor, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onCancellation() {
        switch (this.kind) {
            case 0: {
                CompletableTaskHandle handle = (CompletableTaskHandle)this.callback;
                handle.setCanceled();
                return;
            }
        }
        CompletableTaskHandle handle = (CompletableTaskHandle)this.callback;
        handle.setCanceled();
    }

    @Override
    public void onSuccess(Object object) {
        switch (this.kind) {
            case 0: {
                CompletableTaskHandle handle = (CompletableTaskHandle)this.callback;
                handle.setResult(object);
                return;
            }
        }
        CompletableTaskHandle handle = (CompletableTaskHandle)this.callback;
        handle.setResult(object);
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.kind) {
            case 0: {
                CompletableTaskHandle handle = (CompletableTaskHandle)this.callback;
                handle.setException(exception);
                return;
            }
        }
        CompletableTaskHandle handle = (CompletableTaskHandle)this.callback;
        handle.setException(exception);
    }

    public final void dispatchResult(TaskHandle task) {
        switch (this.kind) {
            case 0: {
                TaskRunnable runnable = new TaskRunnable(this, task, 6, false);
                this.executor.execute(runnable);
                return;
            }
            // Posts only for cancelled tasks; task must be a CompletableTaskHandle for the
            // canceled check.
            case 1:
                if (((CompletableTaskHandle)task).canceled) {
                    synchronized (this.lock) {}
                    this.executor.execute(new CallbackRunnable(this, 13));
                }
                return;
            case 2:
                synchronized (this.lock) {}
                this.executor.execute(new TaskResultRunnable(this, task, 6, false));
                return;
            // Posts only for a task that failed, meaning neither successful nor cancelled, and
            // skips posting if callback is null.
            case 3:
                if (!task.isSuccessful() && !((CompletableTaskHandle)task).canceled) {
                    synchronized (this.lock) {
                        if (this.callback == null) {
                            return;
                        }
                    }
                    this.executor.execute(new TaskRunnable(this, task, 7, false));
                }
                return;
            // Posts only when the task succeeded, whereas kind 2 above posts for every outcome.
            case 4:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {}
                    this.executor.execute(new TaskResultRunnable(this, task, 7, false));
                }
                return;
            default: {
                TaskRunnable runnable = new TaskRunnable(this, task, 8, false);
                this.executor.execute(runnable);
                return;
            }
        }
    }

    /**
     * Unlike the listener constructors, which each make a private lock, this one shares the
     * caller's lock object.
     */
    public ExecutorCallbackDispatcher(Executor executor, Object lock, CompletableTaskHandle handle, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.lock = lock;
        this.callback = handle;
    }

    public ExecutorCallbackDispatcher(Executor executor, CancelListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }

    public ExecutorCallbackDispatcher(Executor executor, CompleteListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }

    public ExecutorCallbackDispatcher(Executor executor, FailureListener listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }

    public ExecutorCallbackDispatcher(Executor executor, SuccessListener listener) {
        this.kind = 4;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }
}
