/*
 * Declares an encoder whose class setup builds two field descriptors, for field numbers 1 and 2,
 * each with the default encoding, and exposes one shared INSTANCE.
 */
package unnamed;

public final class TwoFieldProtoEncoder implements Encoder {

  public static final TwoFieldProtoEncoder INSTANCE = new TwoFieldProtoEncoder();

  static {
    // The descriptor each call returns is not stored in a field.
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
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
