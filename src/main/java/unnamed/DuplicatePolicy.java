/*
 * Three duplicate-handling policies, each carrying an int code from 0 to 2 in declaration order.
 */
package unnamed;

public enum DuplicatePolicy {
    NO_DUPLICATES(0),
    NORMAL(1),
    UNRESTRICTED(2);
    
    private static final ConstantEntries ENTRIES = new ConstantEntriesList(values());
    private final int intValue;

    private DuplicatePolicy(int intValue) {
        this.intValue = intValue;
    }
}
