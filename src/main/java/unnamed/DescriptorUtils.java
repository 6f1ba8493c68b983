/* Builds field descriptors: maps from an annotation type to the field's annotation. */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DescriptorUtils {
  public static HashMap protoFieldDescriptor(Class type, Annotation property) {
    return new HashMap(Map.of(type, property));
  }

  public static Map buildDescriptor(Map properties) {
    return Collections.unmodifiableMap(new HashMap(properties));
  }
}
