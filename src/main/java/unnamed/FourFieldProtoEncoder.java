/*
 * Declares an encoder whose class setup builds four field descriptors, for field numbers 1 through
 * 4, each with the default encoding, and exposes one shared INSTANCE.
 */
package unnamed;

public final class FourFieldProtoEncoder implements Encoder {

  public static final FourFieldProtoEncoder INSTANCE = new FourFieldProtoEncoder();

  static {
    // Descriptors are built in field order, 1 to 4, and the value each call returns is not stored.
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(4, NumberEncoding.DEFAULT)));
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
