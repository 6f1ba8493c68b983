/* SerialExecutor's drainer: runs queued tasks one by one outside the lock, then IDLE. */
package unnamed;

import java.util.logging.*;

public final class QueueDrainer implements Runnable {
    public final SerialExecutor executor;

    public QueueDrainer(SerialExecutor executor, int kind) {
        this.executor = executor;
    }

    public void run() {
        SerialExecutor ex = executor;
        Runnable task;
        synchronized (ex.queue) {
            if (ex.state == WorkerState.RUNNING) return; // handed off twice while QUEUING
            ex.runCount++;
            ex.state = WorkerState.RUNNING;
        }
        while (true) {
            synchronized (ex.queue) {
                if ((task = ex.queue.poll()) == null) {
                    ex.state = WorkerState.IDLE;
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
