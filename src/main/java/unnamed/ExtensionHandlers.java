/* The shared extension handlers. */
package unnamed;

public final class ExtensionHandlers {
  public static final ExtensionHandler LITE = new ExtensionHandler();
}
