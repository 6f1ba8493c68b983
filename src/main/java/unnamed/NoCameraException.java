/* No camera is bound. */
package unnamed;

public final class NoCameraException extends Exception {}
