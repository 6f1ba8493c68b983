package unnamed;

public final class TagFieldEncoder
implements ValueEncoder {
    public static final TagFieldEncoder INSTANCE = new TagFieldEncoder();

    @Override
    public void encode(Object object, Object object2) {
        if (object == null) {
            EncoderContext context = (EncoderContext)object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
    }
}
