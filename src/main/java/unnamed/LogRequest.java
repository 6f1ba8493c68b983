/*
 * Message type holding a single string name, registered as the default instance when the class
 * loads. Builders come from that default instance, and setName stores the value together with a
 * presence bit.
 */
package unnamed;

public final class LogRequest extends LiteMessage {
   private static final LogRequest DEFAULT_INSTANCE;
   private int bitField0_;
   private String name_ = "";

   static {
      LogRequest instance = new LogRequest();
      DEFAULT_INSTANCE = instance;
      LiteMessage.registerDefaultInstance(LogRequest.class, instance);
   }

   public static MessageBuilder newBuilder() {
      return (MessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setName(LogRequest request, String name) {
      // Bit 0 marks the name as explicitly set, so a name set through setName is recorded even
      // when it equals the initial value.
      request.bitField0_ |= 1;
      request.name_ = name;
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
         return new LogRequest();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }
}
