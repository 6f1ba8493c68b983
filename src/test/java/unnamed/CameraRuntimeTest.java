/*
 * Runs CameraRuntime's shutdown under Robolectric and checks that it completes at once with
 * nothing to release, disables and resets an orientation tracker it created, and stays pending
 * until the last camera release; also checks CallbackAdapter kinds 0 and 3 and
 * CameraOpenCoroutine.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.SensorManager;

import java.util.concurrent.CompletionException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CameraRuntimeTest {
  CameraRuntime runtime = new CameraRuntime(RuntimeEnvironment.getApplication());

  /**
   * Each call starts a shutdown through CallbackAdapter kind 2 and returns its future.
   */
  ListenableResult shutdown() {
    return FutureAdapter.getFuture(new CallbackAdapter(runtime, 2));
  }

  @Test
  public void noCamerasNoTracker() {
    // getNow(1) would return 1 if the future were still pending, so null means it already
    // completed with null.
    assertNull(shutdown().getNow(1));
    assertTrue(runtime.deviceManager.isShutdown());
    assertFalse(runtime.orientationTracker.isInitialized());
  }

  @Test
  public void madeTrackerIsReset() {
    SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    // Adds a sensor so enable() registers a listener, which shutdown is expected to unregister.
    shadowOf(sensors).addSensor(ShadowSensor.newInstance(1));
    OrientationTracker tracker = (OrientationTracker) runtime.orientationTracker.getValue();
    tracker.listeners.add((Runnable) () -> {});
    tracker.listener.enable();
    tracker.lastRotation = 90;
    shutdown();
    assertTrue(shadowOf(sensors).getListeners().isEmpty());
    assertTrue(tracker.listeners.isEmpty());
    // With lastRotation back at -1, the next reading is reported even if it is 90 again.
    assertEquals(-1, tracker.lastRotation);
  }

  @Test
  public void doneAfterLastRelease() {
    Completer release = new Completer();
    runtime.repository.cameras.put("0", new CameraUnit());
    runtime.repository.cameras.put("1", new CameraUnit() {
      public ListenableResult release() {
        return release.future;
      }
    });
    ListenableResult first = shutdown();
    ListenableResult second = shutdown();
    // Both shutdowns clear the camera map at once but wait on camera 1's release, which is still
    // pending.
    assertTrue(runtime.repository.cameras.isEmpty());
    assertFalse(first.isDone() || second.isDone());
    // Completing that release completes both futures with null.
    release.set(null);
    assertNull(first.getNow(1));
    assertNull(second.getNow(1));
  }

  @Test
  public void jobCompletion() {
    JobHandle job = new JobHandle(), failed = new JobHandle();
    // Kind 0 completes the future when the job does: a null completion gives a null result, and an
    // exception fails it, coming out of join as the cause of a CompletionException.
    ListenableResult future = FutureAdapter.getFuture(new CallbackAdapter(job, 0));
    assertFalse(future.isDone());
    job.complete(null);
    assertNull(future.getNow(1));
    Exception cause = new Exception();
    failed.complete(cause);
    future = FutureAdapter.getFuture(new CallbackAdapter(failed, 0));
    assertSame(cause, assertThrows(CompletionException.class, future::join).getCause());
  }

  @Test
  public void applyPassesThrough() {
    Completer completer = new Completer();
    // Kind 3 hands its argument to the wrapped function and returns null; here a CompleterFunction
    // fails its completer with the exception.
    assertNull(new CallbackAdapter(new CompleterFunction(completer, 1), 3).apply(new Exception()));
    assertTrue(completer.future.isCompletedExceptionally());
    Completer seen = new Completer();
    VoidFunction function = v -> {
      seen.set(v);
      return null;
    };
    assertNull(new CallbackAdapter(function, 3).applyVoid("x"));
    assertEquals("x", seen.future.getNow(1));
  }

  @Test
  public void openCoroutine() {
    Continuation caller = new Continuation() {
      public EmptyCoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
      }

      public void resumeWith(Object result) {
      }
    };
    CameraSession session = new CameraSession();
    session.camera = "camera";
    // Invoked with a camera in the session, kind 0 clears it and returns no camera and error code
    // 13.
    CameraOpenCoroutine lambda = new CameraOpenCoroutine(session, caller, 0);
    CameraOpenResult result = (CameraOpenResult) lambda.invoke(caller);
    assertNull(session.camera);
    assertNull(result.camera);
    assertEquals(13, result.error.code);
    Exception failure = new Exception();
    assertSame(failure, assertThrows(Exception.class, () -> lambda.invokeSuspend(ResultKt.createFailure(failure))));
    OpenRequest request = new OpenRequest();
    // With the latch already opened, kind 1 finishes at once with Unit.
    request.pending.countDown();
    assertSame(Unit.INSTANCE, new CameraOpenCoroutine(request, null, 1).invoke(caller));
  }
}
