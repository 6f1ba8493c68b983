/* String helpers. */
package unnamed;

public interface Common {
    /**
     * The prefix comes first: appendNumber(3, "cam") gives "cam3".
     */
    static String appendNumber(int number, String prefix) {
        return prefix + number;
    }
}
