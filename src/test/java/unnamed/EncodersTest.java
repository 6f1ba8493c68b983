/*
 * Checks that each encoder singleton loads and fails at once on bad input: a wrong value type or a
 * context that is not an EncoderContext gives ClassCastException, and a null value gives
 * NullPointerException. Also checks that registerEncoder returns its config for chaining and
 * stores the encoder by class.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class EncodersTest {
    /**
     * The encoders implement either Encoder or ValueEncoder, so the call goes through whichever
     * interface the object has.
     */
    static void encode(Object encoder, Object value, Object context) throws Exception {
        if (encoder instanceof Encoder) {
            ((Encoder) encoder).encode(value, context);
        } else {
            ((ValueEncoder) encoder).encode(value, context);
        }
    }

    @Test
    public void encodersInitialiseAndRejectEveryValue() {
        EncoderContext context = (name, value) -> null;
        for (Object e : new Object[] {DefaultProtoFieldEncoder.INSTANCE, SmallProtoFieldEncoder.INSTANCE, TagFieldEncoder.INSTANCE,
                FourFieldProtoEncoder.INSTANCE, TwoFieldProtoEncoder.INSTANCE, ObjectEncoder.INSTANCE, ValueTypeRegistry.instance,
                ValueTypeRegistryBasic.instance}) {
            assertThrows(ClassCastException.class, () -> encode(e, "x", context));
            assertThrows(NullPointerException.class, () -> encode(e, null, context));
            assertThrows(ClassCastException.class, () -> encode(e, null, "not a context"));
        }
    }

    @Test
    public void configRegistersEncoders() {
        EncoderConfig config = new EncoderConfig();
        assertSame(config, config.registerEncoder(String.class, ObjectEncoder.INSTANCE));
        assertSame(ObjectEncoder.INSTANCE, config.objectEncoders.get(String.class));
    }
}
