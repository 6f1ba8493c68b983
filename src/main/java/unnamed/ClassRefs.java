/* Class references as values. */
package unnamed;

public abstract class ClassRefs {
  public static Class of(Class type) {
    return type;
  }
}
