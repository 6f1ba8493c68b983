package unnamed;

public final class ObjectEncoder implements Encoder {
   public static final ObjectEncoder INSTANCE = new ObjectEncoder();

   static {
      Class<ProtoTag> tagType = ProtoTag.class;
      IntEncoding encoding = IntEncoding.DEFAULT;
      Maps.freeze(Maps.mapOf(tagType, new ProtoTagImpl(1, encoding)));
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
