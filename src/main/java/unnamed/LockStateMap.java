/*
 * Builds, once at class load, a table from each WorkerState ordinal to a case number from 1 to 5,
 * leaving 0 for any constant not listed.
 */
package unnamed;

public abstract class LockStateMap {
    // Maps WorkerState ordinals to switch case indices.
    public static final int[] CASE_BY_ORDINAL;

    static {
        int[] ordinals = new int[WorkerState.values().length];
        // Each lookup sits in its own try so a NoSuchFieldError for one missing constant leaves
        // the other entries filled.
        try {
            ordinals[WorkerState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WorkerState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WorkerState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WorkerState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        CASE_BY_ORDINAL = ordinals;
    }
}
