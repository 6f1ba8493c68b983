/*
 * Singleton ValueEncoder whose class initialization builds proto field descriptors for field
 * numbers 1 to 3 with the default number encoding.
 */
package unnamed;

public final class SmallProtoFieldEncoder
implements ValueEncoder {
    public static final SmallProtoFieldEncoder INSTANCE = new SmallProtoFieldEncoder();

    @Override
    public void encode(Object value, Object ctx) {
        if (value == null) {
            EncoderContext context = (EncoderContext)ctx;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The calls differ only in field number; the descriptors are built once, when the class
        // first initializes, such as on first use of INSTANCE.
        DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
        DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
        DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
    }
}
