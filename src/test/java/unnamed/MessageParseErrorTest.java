/*
 * Feeds malformed protobuf wire bytes to CacheRecordMessage.parseFrom and checks the message of
 * the MessageParseException that it throws.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class MessageParseErrorTest {
  static void fails(String message, int... values) {
    byte[] data = CacheRecordMessageTest.bytes(values);
    assertEquals(message, assertThrows(MessageParseException.class, () -> CacheRecordMessage.parseFrom(data)).getMessage());
  }

  @Test
  public void truncated() {
    fails("Truncated message", 0x08);
    // 0x2a is field 5, length-delimited, and claims 5 bytes where only 1 follows.
    fails("Truncated message", 0x2a, 5, 1);
    fails("Truncated message", 0x0b, 0x08, 1); // group not closed
  }

  @Test
  public void badTags() {
    // The low three bits of the tag give wire types 6 and 7, which are undefined.
    fails("Invalid wire type", 0x0e, 0);
    fails("Invalid wire type", 0x0f, 0);
    fails("Field number 0", 0, 1);
  }

  @Test
  public void varintOverTenBytes() {
    // Ten continuation bytes of 0xff before the final 1 make the varint eleven bytes long.
    fails("Varint over ten bytes", 0x08, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 1);
  }

  @Test
  public void unmatchedEndGroup() {
    fails("Unmatched end group", 0x0c);
    // 0x14 ends group 2 while group 1, opened by 0x0b, is still open.
    fails("Unmatched end group", 0x0b, 0x14);
  }
}
