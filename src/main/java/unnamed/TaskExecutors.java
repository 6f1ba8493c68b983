/* The main-thread executor for task listeners. */
package unnamed;

public final class TaskExecutors { public static final TaskExecutor DEFAULT = new TaskExecutor(); }
