/*
 * Checks how CompletableTaskHandle runs its listeners through ExecutorCallbackDispatcher: each
 * listener goes through its executor and only for its own outcome, a canceled task reaches only
 * complete listeners, a listener added after completion runs at once, and dispatchers of kinds 0
 * and 5 copy a source task's result, exception or cancellation into a target handle.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;
import org.junit.Test;

public class ExecutorCallbackDispatcherTest {
    final ArrayList calls = new ArrayList();
    /**
     * Records "executor" before running each callback inline, so the call list shows which
     * callbacks went through an executor and in what order.
     */
    final Executor executor = r -> { calls.add("executor"); r.run(); };

    CompletableTaskHandle listened() {
        return new CompletableTaskHandle()
                .addSuccessListener(executor, r -> calls.add("success " + r))
                .addFailureListener(executor, e -> calls.add("failure " + e.getMessage()))
                .addCompleteListener(executor, t -> calls.add("complete"));
    }

    void assertCalls(Object... expected) {
        assertEquals(Arrays.asList(expected), calls);
        calls.clear();
    }

    @Test
    public void eachListenerIsCalledOnItsExecutorOnlyForItsOutcome() {
        listened().setResult("r");
        assertCalls("executor", "success r", "executor", "complete");
        listened().setException(new Exception("x"));
        assertCalls("executor", "failure x", "executor", "complete");
        CompletableTaskHandle canceled = listened();
        canceled.setCanceled();
        // Cancellation calls neither success nor failure listeners, only the complete listener.
        assertCalls("executor", "complete");

        // A dispatcher given a cancellation callback ignores a successful task and calls back only
        // for a canceled one.
        ExecutorCallbackDispatcher cancel = new ExecutorCallbackDispatcher(executor, () -> calls.add("cancel"));
        CompletableTaskHandle done = new CompletableTaskHandle();
        done.setResult("r");
        cancel.dispatchResult(done);
        assertCalls();
        cancel.dispatchResult(canceled);
        assertCalls("executor", "cancel");
    }

    @Test
    public void listenerAddedAfterCompletionIsCalledAtOnce() {
        CompletableTaskHandle task = new CompletableTaskHandle();
        task.setResult("r");
        task.addSuccessListener(executor, r -> calls.add("success " + r));
        // The task already has a result, so adding the listener dispatches through the executor
        // right away.
        assertCalls("executor", "success r");
    }

    CompletableTaskHandle relay(int kind, CompletableTaskHandle source) {
        CompletableTaskHandle target = new CompletableTaskHandle();
        new ExecutorCallbackDispatcher(executor, new Object(), target, kind).dispatchResult(source);
        return target;
    }

    @Test
    public void kinds0And5RelayTheOutcomeIntoTheirHandle() {
        Exception failure = new Exception("x");
        CompletableTaskHandle ok = new CompletableTaskHandle(), failed = new CompletableTaskHandle(),
                canceled = new CompletableTaskHandle();
        ok.setResult("r");
        failed.setException(failure);
        canceled.setCanceled();
        for (int kind : new int[] {0, 5}) {
            CompletableTaskHandle relayed = relay(kind, ok);
            assertTrue(relayed.isSuccessful());
            assertEquals("r", relayed.getResult());
            assertSame(failure, relay(kind, failed).getException());
            assertTrue(relay(kind, canceled).canceled);
        }
    }
}
