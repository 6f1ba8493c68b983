/* Ring buffer: CapturedImage deque (newest first), lock, drop listener. */
package unnamed;

import java.util.ArrayDeque;

public final class ImageCollector {
    public final MultiHolder buffer = new MultiHolder(new ArrayDeque(), new Object(), new KindFunction(1));
}
