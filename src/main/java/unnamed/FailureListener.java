/* Told a failed task's exception. */
package unnamed;

public interface FailureListener { void onFailure(Exception e); }
