/* Worker states (rename R5). */
package unnamed;

public enum WorkerState {
    IDLE, QUEUING, QUEUED, RUNNING, PARKING, BLOCKING, CPU_ACQUIRED, DORMANT, TERMINATED
}
