/* Argument failures. */
package unnamed;

public interface Errors {
    /**
     * Never returns normally; the message becomes the IllegalArgumentException's message.
     */
    static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
