/* Told that a task completed. */
package unnamed;

public interface CompleteListener { void onComplete(TaskHandle t); }
