/* What an encoder writes a value's fields to. */
package unnamed;

import java.io.IOException;

public interface EncoderContext {
  EncoderContext add(String name, Object value) throws IOException;
}
