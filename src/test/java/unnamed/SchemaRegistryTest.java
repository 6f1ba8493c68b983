/*
 * Checks that SchemaRegistry.INSTANCE gives the same non-null Schema for LogRequest to two threads
 * that ask at once. It gives null for a class that is not a message and for a message whose
 * dynamicMethod throws, leaves that failure out of the cache, and logs two entries under the
 * Failures tag.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SchemaRegistryTest {
  /**
   * Registers a default instance as a LiteMessage subclass would, but every dynamicMethod call
   * throws, so building its schema must fail.
   */
  static final class Broken extends LiteMessage {
    static { registerDefaultInstance(Broken.class, new Broken()); }

    public Object dynamicMethod(int method) { throw new IllegalStateException(); }
  }

  @Test
  public void oneSchemaPerClassAcrossThreads() throws Exception {
    Schema[] other = new Schema[1];
    Thread thread = new Thread(() -> other[0] = SchemaRegistry.INSTANCE.schemaFor(LogRequest.class));
    thread.start();
    Schema schema = SchemaRegistry.INSTANCE.schemaFor(LogRequest.class);
    thread.join();
    assertNotNull(schema);
    assertSame(schema, other[0]);
  }

  @Test
  public void otherOrBrokenClassesGiveNull() {
    assertNull(SchemaRegistry.INSTANCE.schemaFor(String.class));
    assertNull(SchemaRegistry.INSTANCE.schemaFor(Broken.class));
    assertFalse(SchemaRegistry.INSTANCE.schemaCache.containsKey(Broken.class));
    assertEquals(2, ShadowLog.getLogsForTag("Failures").size());
  }
}
