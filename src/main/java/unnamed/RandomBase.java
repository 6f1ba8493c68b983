/* Base of RandomSource; randomHolder holds each thread's Random. */
package unnamed;

import java.util.Random;

/**
 * Holder makes a Random on a thread's first current() call and returns that same Random to that
 * thread after that; the constructor argument is ignored.
 */
public abstract class RandomBase {
    public static final Holder randomHolder = new Holder();

    public RandomBase(int ignored) {
    }

    public static final class Holder extends ThreadLocal<Random> {
        protected Random initialValue() {
            return new Random();
        }

        public Random current() {
            return get();
        }
    }
}
