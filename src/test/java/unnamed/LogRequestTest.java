/*
 * Checks that each LogRequest.newBuilder call holds the registered default LogRequest plus its own
 * fresh instance, and that setName writes the private name_ field, which the test reads by
 * reflection.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

public class LogRequestTest {
  @Test
  public void newBuilderWrapsAFreshRequest() throws Exception {
    MessageBuilder builder = LogRequest.newBuilder();
    assertSame(LiteMessage.defaultInstanceOf(LogRequest.class), builder.defaultInstance);
    assertNotSame(builder.defaultInstance, builder.instance);
    assertNotSame(builder.instance, LogRequest.newBuilder().instance);
  }

  @Test
  public void setNameSetsTheName() throws Exception {
    LogRequest request = (LogRequest) LogRequest.newBuilder().instance;
    LogRequest.setName(request, "upload");
    Field name = LogRequest.class.getDeclaredField("name_"); name.setAccessible(true);
    assertEquals("upload", name.get(request));
  }
}
