/*
 * Delivers the newest value of an AtomicReference to a listener on an executor, merging bursts of
 * version bumps into one scheduled run. scheduleUpdate records only rising versions and schedules
 * at most one run. run keeps delivering while the version moved during delivery, and it skips
 * values equal to the last one delivered.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {

    /**
     * A sentinel equal only to itself, so the first real value always differs from lastValue.
     */
    public static final Object UNSET = new Object();

    public final AtomicReference valueRef;
    public final Executor executor;
    public final ValueObserver listener;

    public final AtomicBoolean active = new AtomicBoolean(true);
    public Object lastValue = UNSET;
    public int latestVersion = -1;
    public boolean scheduled = false;

    public LatestValueDispatcher(
            AtomicReference valueRef,
            Executor executor,
            ValueObserver listener
    ) {
        this.valueRef = valueRef;
        this.executor = executor;
        this.listener = listener;
    }

    public final void scheduleUpdate(int version) {
        synchronized (this) {
            if (!this.active.get() || version <= this.latestVersion) {
                return;
            }

            this.latestVersion = version;
            if (this.scheduled) {
                return;
            }

            this.scheduled = true;
        }

        try {
            this.executor.execute(this);
        } catch (Throwable ignored) {
            // Clearing the flag after the executor throws lets a later, higher version schedule
            // again.
            synchronized (this) {
                this.scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object current;
        int deliveredVersion;
        synchronized (this) {
            if (!this.active.get()) {
                this.scheduled = false;
                return;
            }

            current = this.valueRef.get();
            deliveredVersion = this.latestVersion;
        }

        while (true) {
            // Listener calls happen outside the lock. Only run touches lastValue, and the
            // scheduled flag keeps it to one run at a time.
            if (!Objects.equals(this.lastValue, current)) {
                this.lastValue = current;
                if (current instanceof ErrorValue) {
                    this.listener.onError(((ErrorValue) current).error);
                } else {
                    this.listener.onNewValue(current);
                }
            }

            synchronized (this) {
                // Example: versions 2 and 3 arrive while version 1 is being delivered;
                // latestVersion is now 3, so the loop reads the reference once more and delivers
                // only that newest value.
                if (deliveredVersion == this.latestVersion || !this.active.get()) {
                    this.scheduled = false;
                    return;
                }

                current = this.valueRef.get();
                deliveredVersion = this.latestVersion;
            }
        }
    }
}
