/*
 * Declares an encoder whose class setup builds four tag descriptors, for field numbers 1 through
 * 4, each with the default tag encoding, and exposes one shared INSTANCE.
 */
package unnamed;

public final class FourFieldProtoEncoder implements Encoder {

  public static final FourFieldProtoEncoder INSTANCE = new FourFieldProtoEncoder();

  static {
    // Descriptors are built in field order, 1 to 4, and the value each call returns is not stored.
    Common.fieldDescriptor(
        Common.tagPropertiesOf(ProtoTagSpec.class, new ProtoTagSpecValue(1, ProtoTagEncoding.DEFAULT)));
    Common.fieldDescriptor(
        Common.tagPropertiesOf(ProtoTagSpec.class, new ProtoTagSpecValue(2, ProtoTagEncoding.DEFAULT)));
    Common.fieldDescriptor(
        Common.tagPropertiesOf(ProtoTagSpec.class, new ProtoTagSpecValue(3, ProtoTagEncoding.DEFAULT)));
    Common.fieldDescriptor(
        Common.tagPropertiesOf(ProtoTagSpec.class, new ProtoTagSpecValue(4, ProtoTagEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object val) {
    // Any non-null value fails the type check.
    if (obj == null) {
      EncoderContext ctx = (EncoderContext) val;
      throw null;
    }
    throw new ClassCastException();
  }
}
