/*
 * Checks that parsing keeps every field, in order, as unknown bytes across each wire type,
 * including nested groups and a ten-byte varint, that the name and page count keep their defaults,
 * and that empty input leaves the unknown fields empty.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class CacheRecordMessageTest {
  static byte[] bytes(int... values) {
    byte[] data = new byte[values.length];
    for (int i = 0; i < data.length; i++) data[i] = (byte) values[i];
    return data;
  }

  @Test
  public void keepsEveryFieldAsUnknownBytes() throws Exception {
    byte[] data = bytes(0x08, 0x96, 0x01, 0x10, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 1, // varints
        0x19, 1, 2, 3, 4, 5, 6, 7, 8, 0x21, 0, 0, 0, 0, 0, 0, 0xf0, 0x3f, // 64-bit
        0x2a, 3, 'a', 'b', 'c', 0x32, 0, // length-delimited
        0x3b, 0x08, 1, 0x43, 0x4d, 1, 2, 3, 4, 0x44, 0x3c, // nested groups
        0x55, 1, 2, 3, 4, 0x5d, 0, 0, 0x80, 0x3f); // 32-bit
    CacheRecordMessage m = CacheRecordMessage.parseFrom(data);
    // A parse returns a new message, not the shared default instance.
    assertNotSame(LiteMessage.defaultInstanceOf(CacheRecordMessage.class), m);
    assertArrayEquals(data, m.unknownFields);
    assertEquals("", m.getName());
    assertEquals(0, m.getPageCount());
    assertEquals(0, CacheRecordMessage.parseFrom(new byte[0]).unknownFields.length);
  }
}
