/*
 * Walks linked entries from start to end inclusive, following next when direction is 0 and
 * previous otherwise; removeNode keeps the walk valid during removal by pulling end back toward
 * the start and skipping a removed next entry.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator
extends EntryRemovalListener
implements Iterator {
    public final int direction;
    public LinkedEntry end;
    public LinkedEntry next;

    public final LinkedEntry nextChild(LinkedEntry entry) {
        switch (this.direction) {
            case 0: {
                return entry.next;
            }
        }
        return entry.previous;
    }

    @Override
    public final void removeNode(LinkedEntry entry) {
        // Removing the last pending entry clears both, ending iteration and disabling the checks
        // below.
        if (this.end == entry && entry == this.next) {
            this.next = this.end = null;
        }
        if (this.end == entry) {
            LinkedEntry replacement;
            switch (this.direction) {
                case 0: {
                    replacement = entry.previous;
                    break;
                }
                default: {
                    replacement = entry.next;
                }
            }
            this.end = replacement;
        }
        if (this.next == entry) {
            this.next = this.next != this.end && this.end != null ? this.nextChild(this.next) : null;
        }
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        LinkedEntry entry = this.next;
        // Stops after returning end; for example with A, B, C, direction 0, start A and end C,
        // calls return A, B, C, then hasNext is false.
        this.next = entry != this.end && this.end != null ? this.nextChild(this.next) : null;
        return entry;
    }

    public TreeNodeIterator(LinkedEntry start, LinkedEntry end, int direction) {
        this.direction = direction;
        this.end = end;
        this.next = start;
    }
}
