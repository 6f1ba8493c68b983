/*
 * A singleton encoder that registers four ValueType bindings, numbered 1 to 4 with the default
 * policy, when the class initializes. Its encode method never completes normally.
 */
package unnamed;

public final class ValueTypeRegistryBasic implements Encoder {
  public static final ValueTypeRegistryBasic instance = new ValueTypeRegistryBasic();

  static {
    Bindings.register(Bindings.bind(ValueType.class, new Binding(1, Policy.DEFAULT)));
    Bindings.register(Bindings.bind(ValueType.class, new Binding(2, Policy.DEFAULT)));
    Bindings.register(Bindings.bind(ValueType.class, new Binding(3, Policy.DEFAULT)));
    Bindings.register(Bindings.bind(ValueType.class, new Binding(4, Policy.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object ctx) {
    // Every value is rejected: null fails after the context cast, anything else is a type mismatch.
    if (value == null) {
      EncoderContext context = (EncoderContext) ctx;
      // Raises NullPointerException, unless the cast above has already failed for a
      // non-EncoderContext ctx.
      throw null;
    }
    throw new ClassCastException();
  }
}
