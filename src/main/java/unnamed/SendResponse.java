/* The outcome of a log upload: HTTP status, redirect target (or null) and the server's wait. */
package unnamed;

import java.net.URL;

public final class SendResponse {
  public final int code;
  public final URL redirect;
  public final long nextRequestWaitMillis;

  public SendResponse(int code, URL redirect, long nextRequestWaitMillis) {
    this.code = code;
    this.redirect = redirect;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }
}
