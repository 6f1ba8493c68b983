/*
 * Singleton ValueEncoder that, on class initialization, builds a single proto field descriptor for
 * field number 1 using the default number encoding.
 */
package unnamed;

public final class TagFieldEncoder
implements ValueEncoder {
    public static final TagFieldEncoder INSTANCE = new TagFieldEncoder();

    @Override
    public void encode(Object value, Object ctx) {
        if (value == null) {
            EncoderContext context = (EncoderContext)ctx;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
    }
}
