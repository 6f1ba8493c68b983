/*
 * Runs submitted tasks one at a time on a delegate executor. Tasks wait in a queue whose monitor
 * guards all shared state. A single drainer is handed to the delegate only when the worker is
 * neither running nor queued. The state moves from IDLE to QUEUING before that hand-off and to
 * QUEUED once the delegate accepts it, so later calls only append.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor delegate;
    public final QueueDrainer drainer = new QueueDrainer(this, 7);
    /**
     * A snapshot of this value is taken before submission and compared after the delegate accepts
     * the drainer, so a drain that has already run is not marked QUEUED.
     */
    public long runCount = 0;
    public WorkerState state = WorkerState.IDLE;

    public SerialExecutor(Executor delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        Objects.requireNonNull(command);
        TaggedRunnable submittedTask;
        long runCount;
        synchronized (this.queue) {
            WorkerState state = this.state;
            if (state == WorkerState.RUNNING || state == WorkerState.QUEUED) {
                this.queue.add(command);
                return;
            }
            runCount = this.runCount;
            // Wrapping the first task gives a distinct object, so removeLastOccurrence can find it
            // if the delegate refuses the drainer.
            submittedTask = new TaggedRunnable(1, command);
            this.queue.add(submittedTask);
            this.state = WorkerState.QUEUING;
        }
        try {
            // Called outside the lock, so the delegate never runs while this thread holds the
            // queue monitor.
            this.delegate.execute(this.drainer);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                WorkerState state = this.state;
                boolean removed = (state == WorkerState.IDLE || state == WorkerState.QUEUING)
                        && this.queue.removeLastOccurrence(submittedTask);
                // A rejection is swallowed only when the task could not be taken back out of the queue.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        // Any state other than QUEUING means the drainer has already moved the worker on, so there
        // is nothing to mark.
        if (this.state != WorkerState.QUEUING) {
            return;
        }
        synchronized (this.queue) {
            if (this.runCount == runCount && this.state == WorkerState.QUEUING) {
                this.state = WorkerState.QUEUED;
            }
        }
    }
}
