/* Told when an entry is removed. */
package unnamed;

public abstract class EntryRemovalListener {
    public abstract void removeNode(LinkedEntry entry);
}
