/* SerialExecutor's drainer: runs queued tasks one by one outside the lock, then IDLE. */
package unnamed;

import java.util.logging.*;

/**
 * Drains a SerialExecutor's queue on the thread it runs on. It claims RUNNING under the queue
 * lock, then takes the lock only to poll, so each task runs unlocked. An empty poll sets IDLE
 * under that same lock, so no task can be queued unseen.
 */
public final class QueueDrainer implements Runnable {
    public final SerialExecutor executor;

    public QueueDrainer(SerialExecutor executor, int kind) {
        this.executor = executor;
    }

    public void run() {
        Runnable task;
        synchronized (executor.queue) {
            if (executor.state == WorkerState.RUNNING) return; // handed off twice while QUEUING
            executor.runCount++;
            executor.state = WorkerState.RUNNING;
        }
        while (true) {
            synchronized (executor.queue) {
                if ((task = executor.queue.poll()) == null) {
                    executor.state = WorkerState.IDLE;
                    return;
                }
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                Logger.getGlobal().log(Level.SEVERE, "task failed", e);
            }
        }
    }
}
