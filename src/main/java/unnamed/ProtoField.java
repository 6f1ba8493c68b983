/* A protobuf field's number and number encoding. */
package unnamed;

public @interface ProtoField {
  int tag();

  NumberEncoding encoding();
}
