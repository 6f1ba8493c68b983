/* Encoders by class for JsonEncoderContext; fallbackEncoder fails for any other type. */
package unnamed;

import java.util.HashMap;

public final class EncoderConfig implements EncoderRegistry {
  public final HashMap objectEncoders = new HashMap();
  public final HashMap valueEncoders = new HashMap();
  /**
   * Used for a value whose class has no registered encoder; it throws EncodingException naming the
   * class, for example "No encoder for java.lang.Object".
   */
  public final Encoder fallbackEncoder = (value, context) -> {
    throw new EncodingException("No encoder for " + value.getClass().getCanonicalName());
  };
  public boolean ignoreNullValues;

  /**
   * A second registration for the same class replaces the first; returns this so calls chain.
   */
  public EncoderConfig registerEncoder(Class type, Encoder encoder) {
    objectEncoders.put(type, encoder);
    return this;
  }
}
