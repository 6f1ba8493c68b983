/* Kotlin's coroutine suspension marker. */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineUtils {
  /**
   * Compare a suspend call's return value to this object by identity to tell whether it suspended.
   */
  public static Object getCOROUTINE_SUSPENDED() {
    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
  }
}
