/*
 * A suspend lambda of arity one with two bodies chosen by variant. Variant 0 handles a cancelled
 * camera open on a CameraSession. Any other variant awaits an OpenRequest's pending value. invoke
 * builds a fresh copy through create and runs invokeSuspend with Unit. create casts state to the
 * type its variant needs, so state must match variant, and every failure propagates unwrapped.
 */
package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CameraOpenCoroutine extends SuspendLambdaBase implements SuspendFunction {

  public final int variant;
  public final Object state;

  public CameraOpenCoroutine(Object state, Continuation continuation, int variant) {
    // Arity 1 matches the single continuation argument that invoke receives.
    super(1, continuation);
    this.variant = variant;
    this.state = state;
  }

  @Override
  public final Object invoke(Object param) {
    switch (variant) {
      case 0 -> {
        return ((CameraOpenCoroutine) create((Continuation) param)).invokeSuspend(Unit.INSTANCE);
      }
      default -> {
        return ((CameraOpenCoroutine) create((Continuation) param)).invokeSuspend(Unit.INSTANCE);
      }
    }
  }

  @Override
  public final Continuation create(Continuation continuation) {
    switch (variant) {
      case 0 -> {
        return new CameraOpenCoroutine((CameraSession) state, continuation, 0);
      }
      default -> {
        // Any non-zero variant becomes 1 in the copy.
        return new CameraOpenCoroutine((OpenRequest) state, continuation, 1);
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object param) {
    try {
      switch (variant) {
        case 0 -> {
          // The suspension marker is discarded, so neither body returns it.
          CoroutineUtils.getCOROUTINE_SUSPENDED();
          // Rethrows a failed resume result before the body does any work.
          ResultKt.throwOnFailure(param);
          Log.d("CXCP", "tryOpenCamera: Camera open cancelled");
          CameraSession session = (CameraSession) state;
          // Clears the session's camera before reporting the cancellation.
          session.camera = null;
          // Reports error code 13 with no camera.
          return new CameraOpenResult(null, new CameraError(13), 1);
        }
        default -> {
          CoroutineUtils.getCOROUTINE_SUSPENDED();
          ResultKt.throwOnFailure(param);
          OpenRequest request = (OpenRequest) state;
          request.pending.await();
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      // Caught throwables, checked ones included, leave as they are; the return type only lets
      // this compile as a throw.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
