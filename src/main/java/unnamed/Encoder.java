/* Writes a value's fields into an encoder context (an EncoderContext). */
package unnamed;

import java.io.IOException;

public interface Encoder {
  void encode(Object value, Object context) throws IOException;
}
