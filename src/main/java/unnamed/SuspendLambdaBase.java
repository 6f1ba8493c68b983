/* Base of the app's suspend lambdas. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
  public SuspendLambdaBase(int arity, Continuation completion) {
    super(arity, completion);
  }
}
