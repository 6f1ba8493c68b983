/* Told a succeeded task's result. */
package unnamed;

public interface SuccessListener { void onSuccess(Object r); }
