/* Appends a field's bytes (tag and value) to the message's unknownFields. */
package unnamed;

import java.util.Arrays;

public class UnknownFieldHandler {
  public void append(LiteMessage message, byte[] data, int from, int to) {
    byte[] old = message.unknownFields, fields = Arrays.copyOf(old, old.length + to - from);
    System.arraycopy(data, from, fields, old.length, to - from);
    message.unknownFields = fields;
  }
}
