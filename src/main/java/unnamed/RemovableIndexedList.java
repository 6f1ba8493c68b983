/*
 * Lets subclasses back an AbstractList by implementing elementCount and removeAt; the final size
 * and remove(int) forward to them, and the int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableIndexedList extends AbstractList implements List, IndexedListMarker {
    public RemovableIndexedList() {
    }

    public RemovableIndexedList(int ignored) {
    }

    public abstract int elementCount();

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return this.elementCount();
    }

    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }
}
