/* The constants of an enum's values() array. */
package unnamed;

/**
 * AbstractList supplies iteration and equality from get and size; add, set and remove are not
 * overridden, so they throw UnsupportedOperationException.
 */
public final class ConstantEntriesList extends java.util.AbstractList implements ConstantEntries {
    public final Enum[] entries;

    public ConstantEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    /**
     * An index outside 0..length-1 throws ArrayIndexOutOfBoundsException.
     */
    public Object get(int index) {
        return entries[index];
    }

    public int size() {
        return entries.length;
    }
}
