/* How a protobuf field's number is written. */
package unnamed;

public enum NumberEncoding {
  DEFAULT
}
