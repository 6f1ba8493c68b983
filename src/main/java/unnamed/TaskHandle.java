/* A task's outcome. */
package unnamed;

/**
 * Holds a finished task's result or exception; subclasses decide what counts as success.
 */
public abstract class TaskHandle {
    Object result;
    Exception exception;

    public abstract boolean isSuccessful();
    public Object getResult() { return result; }
    public Exception getException() { return exception; }
}
