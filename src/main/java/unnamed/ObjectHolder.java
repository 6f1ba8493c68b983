/* A box for one value. */
package unnamed;

public final class ObjectHolder { public Object value; }
