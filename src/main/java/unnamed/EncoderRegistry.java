package unnamed;

/**
 * Registry of encoders by type.
 */
public interface EncoderRegistry {

  /**
   * Registers encoder for {@code type}.
   *
   * @param type type to register {@code encoder} for
   * @param encoder type specific encoder
   */
  EncoderRegistry registerEncoder(Class type, Encoder encoder);
}
