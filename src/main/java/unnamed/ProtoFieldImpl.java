/* A ProtoField made in code, for a field descriptor. */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Implements the ProtoField annotation interface as a plain object, so a tag and encoding chosen
 * at runtime can go wherever a ProtoField is expected.
 */
public final class ProtoFieldImpl implements ProtoField {
  final int tag;
  final NumberEncoding encoding;

  public ProtoFieldImpl(int tag, NumberEncoding encoding) {
    this.tag = tag;
    this.encoding = encoding;
  }

  /**
   * Reports ProtoField as its type, as every Annotation must.
   */
  public Class<? extends Annotation> annotationType() {
    return ProtoField.class;
  }

  public int tag() {
    return tag;
  }

  public NumberEncoding encoding() {
    return encoding;
  }
}
