/* A request whose latch opens when its value arrives. */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class OpenRequest {
  public final CountDownLatch pending = new CountDownLatch(1);
}
