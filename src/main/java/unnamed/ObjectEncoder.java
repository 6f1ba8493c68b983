/*
 * Holds one shared encoder instance. Loading the class also builds a field descriptor from field
 * number 1 and the default number encoding, and the result is not kept.
 */
package unnamed;

public final class ObjectEncoder implements Encoder {
   public static final ObjectEncoder INSTANCE = new ObjectEncoder();

   static {
      Class<ProtoField> tagType = ProtoField.class;
      NumberEncoding encoding = NumberEncoding.DEFAULT;
      DescriptorUtils.buildDescriptor(DescriptorUtils.protoFieldDescriptor(tagType, new ProtoFieldImpl(1, encoding)));
   }

   @Override
   public final void encode(Object value, Object output) {
      if (value == null) {
         EncoderContext context = (EncoderContext)output;
         throw null;
      }
      throw new ClassCastException();
   }
}
