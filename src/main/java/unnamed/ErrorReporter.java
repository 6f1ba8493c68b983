/* Takes a failure's message. */
package unnamed;

public interface ErrorReporter { void report(String message); }
