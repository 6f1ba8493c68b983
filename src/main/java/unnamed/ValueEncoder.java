/* Writes a value as a single value into an encoder context (an EncoderContext). */
package unnamed;

import java.io.IOException;

public interface ValueEncoder {
  void encode(Object value, Object context) throws IOException;
}
