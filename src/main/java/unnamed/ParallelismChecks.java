/*
 * Rejects parallelism levels below 1, such as 0, by passing Errors.fail a message that ends with
 * the value.
 */
package unnamed;

public abstract class ParallelismChecks {

    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            Errors.fail(Common.appendNumber(parallelism,
                    "Expected positive parallelism level, but got "
            ));
        }
    }
}
