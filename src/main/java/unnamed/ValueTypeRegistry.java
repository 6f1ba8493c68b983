/*
 * A singleton encoder whose class initialization registers five ValueType bindings with Bindings,
 * numbered 1 to 5 and all using the default policy. Its encode method never completes normally, so
 * it accepts no value of any kind.
 */
package unnamed;

public final class ValueTypeRegistry implements Encoder {
  /**
   * Static initializers run in textual order, so instance is built before the static block
   * registers the bindings.
   */
  public static final ValueTypeRegistry instance = new ValueTypeRegistry();

  static {
    Bindings.register(Bindings.bind(ValueType.class, new Binding(1, Policy.DEFAULT)));
    Bindings.register(Bindings.bind(ValueType.class, new Binding(2, Policy.DEFAULT)));
    Bindings.register(Bindings.bind(ValueType.class, new Binding(3, Policy.DEFAULT)));
    Bindings.register(Bindings.bind(ValueType.class, new Binding(4, Policy.DEFAULT)));
    Bindings.register(Bindings.bind(ValueType.class, new Binding(5, Policy.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object ctx) {
    // Every value is rejected: null fails after the context cast, anything else is a type mismatch.
    if (value == null) {
      EncoderContext context = (EncoderContext) ctx;
      // Throwing null raises a NullPointerException; the cast above throws ClassCastException
      // first when ctx is not an EncoderContext.
      throw null;
    }
    throw new ClassCastException();
  }
}
