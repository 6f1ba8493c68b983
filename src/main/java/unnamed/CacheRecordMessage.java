/*
 * Lite message holding a name and a page count; parseFrom decodes bytes against the shared default
 * instance, which the static block creates and registers once when the class initializes.
 */
package unnamed;

public final class CacheRecordMessage extends LiteMessage {
    private String name = "";
    private int pageCount;
    private int flags;
    private static final CacheRecordMessage DEFAULT_INSTANCE;

    public final String getName() {
        return this.name;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    /**
     * Class initialization runs the static block before any static method, so DEFAULT_INSTANCE is
     * already set and registered when this parses.
     */
    public static CacheRecordMessage parseFrom(byte[] data) throws MessageParseException {
        return (CacheRecordMessage)LiteMessage.parseMessage(DEFAULT_INSTANCE, data);
    }

    static {
        CacheRecordMessage cacheRecordMessage = new CacheRecordMessage();
        DEFAULT_INSTANCE = cacheRecordMessage;
        LiteMessage.registerDefaultInstance(CacheRecordMessage.class, cacheRecordMessage);
    }

    public CacheRecordMessage() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The switch is zero-based on methodToInvoke, so for example methodToInvoke 4 reaches case
        // 3 and yields a fresh empty message, while 6 returns the shared default instance.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                break;
            }
            case 2: {
                Object[] objects = {"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new CacheRecordMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}
