/* Worker states of SerialExecutor and LockStateMap. */
package unnamed;

public enum WorkerState {
    IDLE, QUEUING, QUEUED, RUNNING, PARKING, BLOCKING, CPU_ACQUIRED, DORMANT, TERMINATED
}
