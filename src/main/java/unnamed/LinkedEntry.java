/* A doubly linked entry. */
package unnamed;

public class LinkedEntry {
    public LinkedEntry next, previous;
}
