/* Sends a log upload request (URL, BatchedLogRequest, api key). */
package unnamed;

import java.io.IOException;

public interface TransportSender {
  SendResponse sendRequest(MultiHolder request) throws IOException;
}
