/* Takes a task's result. */
package unnamed;

public interface ResultHandler { void handle(Object result); }
