/* Walks protobuf wire format and hands each top-level field's bytes to the UnknownFieldHandler. */
package unnamed;

/**
 * Parses protobuf wire format without knowing any field: mergeFrom calls skipField to find where
 * each top-level field ends and passes that byte range, tag included, to the unknown-field
 * handler. skipField skips a value by its wire type and recurses into groups; readVarint and skip
 * advance a shared one-element position array and throw on truncated or malformed data.
 */
public class Schema {
  public final UnknownFieldHandler unknownFields;

  public Schema(UnknownFieldHandler unknownFields) {
    this.unknownFields = unknownFields;
  }

  public void mergeFrom(LiteMessage message, byte[] data) throws MessageParseException {
    int[] pos = {0};
    while (pos[0] < data.length) {
      int start = pos[0];
      // An end-group tag at top level has no matching start, so any nonzero result fails.
      check(skipField(data, pos) == 0, "Unmatched end group");
      unknownFields.append(message, data, start, pos[0]);
    }
  }

  /** Skips one field; returns the field number of an end group tag, else 0. */
  static int skipField(byte[] data, int[] pos) throws MessageParseException {
    long tag = readVarint(data, pos);
    int number = (int) (tag >>> 3);
    check(number != 0, "Field number 0");
    switch ((int) tag & 7) {
      case 0: readVarint(data, pos); break;
      case 1: skip(data, pos, 8); break;
      case 2: skip(data, pos, readVarint(data, pos)); break;
      case 3:
        int end;
        // Skips nested fields until an end-group tag returns a nonzero number, which must equal
        // this group's field number.
        do end = skipField(data, pos); while (end == 0);
        check(end == number, "Unmatched end group");
        break;
      case 4: return number;
      case 5: skip(data, pos, 4); break;
      default: throw new MessageParseException("Invalid wire type");
    }
    return 0;
  }

  static long readVarint(byte[] data, int[] pos) throws MessageParseException {
    long value = 0;
    for (int shift = 0; shift < 70; shift += 7) {
      skip(data, pos, 1);
      byte b = data[pos[0] - 1];
      value |= (long) (b & 0x7f) << shift;
      // A byte whose high bit is clear is non-negative as a signed byte and ends the varint.
      if (b >= 0) return value;
    }
    throw new MessageParseException("Varint over ten bytes");
  }

  static void skip(byte[] data, int[] pos, long n) throws MessageParseException {
    check(n >= 0 && n <= data.length - pos[0], "Truncated message");
    pos[0] += (int) n;
  }

  static void check(boolean ok, String message) throws MessageParseException {
    if (!ok) throw new MessageParseException(message);
  }
}
