/* A read-only list of enum constants. */
package unnamed;

public interface ConstantEntries extends java.util.List {
}
