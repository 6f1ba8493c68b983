/* Encodes a value as JSON: plain values, maps, collections and arrays as such, a class of
 * objectEncoders through its encoder, any other through the fallback (valueEncoders stays empty). */
package unnamed;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class JsonEncoderContext implements EncoderContext {
  public final JsonWriter writer;
  final Map objectEncoders;
  final Encoder fallback;
  /**
   * When true, add skips a null value entirely, writing neither the name nor a null.
   */
  final boolean ignoreNullValues;

  /**
   * valueEncoders is accepted but not stored; only objectEncoders and the fallback are consulted.
   */
  public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Encoder fallback, boolean ignoreNullValues) {
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.fallback = fallback;
    this.ignoreNullValues = ignoreNullValues;
  }

  /**
   * Writes one named member, so it must be called while an object is open on the writer, as inside
   * a Map or an object encoder. Returns this so encoders can chain add calls.
   */
  public EncoderContext add(String name, Object value) throws IOException {
    if (value != null || !ignoreNullValues) {
      writer.name(name);
      encode(value);
    }
    return this;
  }

  void encode(Object value) throws IOException {
    // A Collection is turned into an array first, so a List is written by the array branch below.
    if (value instanceof Collection) {
      value = ((Collection) value).toArray();
    }
    if (value == null) {
      writer.nullValue();
    } else if (value instanceof String) {
      writer.value((String) value);
    } else if (value instanceof Number) {
      writer.value((Number) value);
    } else if (value instanceof Boolean) {
      writer.value((boolean) (Boolean) value);
    } else if (value instanceof Map) {
      writer.beginObject();
      // Keys pass through String.valueOf, so key 1 becomes "1" and a null key becomes "null".
      // Entries go through add, so ignoreNullValues also drops null map values.
      for (Object key : ((Map) value).keySet()) {
        add(String.valueOf(key), ((Map) value).get(key));
      }
      writer.endObject();
    } else if (value.getClass().isArray()) {
      writer.beginArray();
      // java.lang.reflect.Array handles primitive arrays too: the elements of an int[] are boxed
      // to Integer and written as numbers.
      for (int i = 0; i < Array.getLength(value); i++) {
        encode(Array.get(value, i));
      }
      writer.endArray();
    } else if (objectEncoders.get(value.getClass()) != null) {
      writer.beginObject();
      ((Encoder) objectEncoders.get(value.getClass())).encode(value, this);
      writer.endObject();
    } else {
      // If the fallback throws, any objects or arrays opened by outer calls stay open on the
      // writer.
      fallback.encode(value, this);
    }
  }

  // encode closes all it opens; the caller flushes the stream.
  void finish() {
  }
}
