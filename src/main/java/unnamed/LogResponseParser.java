/* Reads the upload response's JSON object; keeps nextRequestWaitMillis (0 when absent). */
package unnamed;

import android.util.JsonReader;
import java.io.IOException;
import java.io.Reader;

public final class LogResponseParser {
  public final long nextRequestWaitMillis;

  LogResponseParser(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  /**
   * Expects a top-level JSON object. Other names are skipped along with their values, and a
   * repeated nextRequestWaitMillis keeps the last value read.
   */
  static LogResponseParser parse(Reader reader) throws IOException {
    JsonReader json = new JsonReader(reader);
    long wait = 0;
    try {
      json.beginObject();
      while (json.hasNext()) {
        if (json.nextName().equals("nextRequestWaitMillis")) {
          wait = json.nextLong(); // also reads a numeric string
        } else {
          json.skipValue();
        }
      }
      json.endObject();
    } catch (IllegalStateException e) {
      throw new IOException(e);
    }
    return new LogResponseParser(wait);
  }
}
