/* The log upload's read timeout and JSON encoder (BatchedLogRequest's encoder registered). */
package unnamed;

public final class TransportBackend {
  public final int readTimeoutMs;
  public final DataEncoder encoder = new DataEncoder(new EncoderConfig().registerEncoder(BatchedLogRequest.class, BatchedLogRequest.ENCODER));

  public TransportBackend(int readTimeoutMs) {
    this.readTimeoutMs = readTimeoutMs;
  }
}
