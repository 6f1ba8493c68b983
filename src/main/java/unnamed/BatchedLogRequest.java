/* A batch of log requests, encoded as an object whose "logRequest" holds the list. */
package unnamed;

import java.util.List;

public final class BatchedLogRequest {
  public static final Encoder ENCODER = (value, context) -> ((EncoderContext) context).add("logRequest", ((BatchedLogRequest) value).logRequests);
  public final List logRequests;

  public BatchedLogRequest(List logRequests) {
    this.logRequests = logRequests;
  }
}
