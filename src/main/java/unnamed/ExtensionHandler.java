/* Handles extensions (the messages here have none). */
package unnamed;

public class ExtensionHandler {
}
