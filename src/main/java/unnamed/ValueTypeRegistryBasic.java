/*
 * A singleton encoder that builds four field descriptors, numbered 1 to 4 with the default
 * encoding, when the class initializes. Its encode method never completes normally.
 */
package unnamed;

public final class ValueTypeRegistryBasic implements Encoder {
  public static final ValueTypeRegistryBasic instance = new ValueTypeRegistryBasic();

  static {
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(4, NumberEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object ctx) {
    // Every value is rejected: null fails after the context cast, anything else is a type mismatch.
    if (value == null) {
      EncoderContext context = (EncoderContext) ctx;
      // Raises NullPointerException, unless the cast above has already failed for a
      // non-EncoderContext ctx.
      throw null;
    }
    throw new ClassCastException();
  }
}
