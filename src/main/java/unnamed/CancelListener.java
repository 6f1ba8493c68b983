/* Told that a task was canceled. */
package unnamed;

public interface CancelListener { void onCancellation(); }
