/* Thrown when bytes are not well-formed protobuf. */
package unnamed;

import java.io.IOException;

public final class MessageParseException extends IOException {
  public MessageParseException(String message) {
    super(message);
  }
}
