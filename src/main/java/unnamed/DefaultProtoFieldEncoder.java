/*
 * Singleton ValueEncoder whose class initialization builds proto field descriptors for field
 * numbers 1 through 5, each with the default number encoding.
 */
package unnamed;

public final class DefaultProtoFieldEncoder
implements ValueEncoder {
    public static final DefaultProtoFieldEncoder INSTANCE = new DefaultProtoFieldEncoder();

    @Override
    public void encode(Object value, Object ctx) {
        if (value == null) {
            EncoderContext context = (EncoderContext)ctx;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Each call builds a descriptor from a ProtoField instance; the five calls differ only in
        // field number, so adding a field means one more line with the next number.
        DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
        DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
        DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
        DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(4, NumberEncoding.DEFAULT)));
        DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(5, NumberEncoding.DEFAULT)));
    }
}
