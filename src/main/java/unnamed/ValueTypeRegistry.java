/*
 * A singleton encoder whose class initialization builds five field descriptors,
 * numbered 1 to 5 and all using the default encoding. Its encode method never completes normally, so
 * it accepts no value of any kind.
 */
package unnamed;

public final class ValueTypeRegistry implements Encoder {
  /**
   * Static initializers run in textual order, so instance is built before the static block
   * builds the descriptors.
   */
  public static final ValueTypeRegistry instance = new ValueTypeRegistry();

  static {
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(4, NumberEncoding.DEFAULT)));
    DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(5, NumberEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object ctx) {
    // Every value is rejected: null fails after the context cast, anything else is a type mismatch.
    if (value == null) {
      EncoderContext context = (EncoderContext) ctx;
      // Throwing null raises a NullPointerException; the cast above throws ClassCastException
      // first when ctx is not an EncoderContext.
      throw null;
    }
    throw new ClassCastException();
  }
}
