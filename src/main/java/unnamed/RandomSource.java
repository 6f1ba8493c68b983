/*
 * Serializable RandomBase producing non-negative ints below 2147418112 from
 * RandomBase.randomHolder's current generator.
 */
package unnamed;

import java.io.Serializable;

public final class RandomSource
extends RandomBase
implements Serializable {
    public final int nextRandomInt() {
        return RandomBase.randomHolder.current().nextInt(2147418112);
    }

    public RandomSource() {
        super(0);
    }
}
