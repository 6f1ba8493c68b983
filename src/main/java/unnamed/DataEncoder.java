/* Holds the encoder configuration (an EncoderConfig) that a request body is encoded with. */
package unnamed;

public final class DataEncoder {
  public final Object config;

  public DataEncoder(Object config) {
    this.config = config;
  }
}
