/*
 * Independent checks of small helpers: how SerialExecutor batches and isolates tasks, the values
 * of fixed tables and enum entries, argument checks, the range of random values, index-based list
 * removal, how EmittingCollector resumes through a suspending step, and TreeNodeIterator walks and
 * removals on a hand-linked chain.
 */
package unnamed;

import static kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED;
import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.RejectedExecutionException;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class UtilitiesTest {
    @Test
    public void serialExecutor() {
        List<Runnable> handed = new ArrayList<>();
        List<Integer> ran = new ArrayList<>();
        var executor = new SerialExecutor(handed::add);
        executor.execute(() -> ran.add(1));
        executor.execute(() -> { throw new RuntimeException(); });
        executor.execute(() -> ran.add(3));
        // Three execute calls hand only one runnable to the underlying executor; running it runs
        // the queued tasks in order.
        assertEquals(1, handed.size());
        handed.get(0).run();
        // The throwing task does not stop task 3 from running.
        assertEquals(List.of(1, 3), ran);
        SerialExecutor rejecting = new SerialExecutor(r -> { throw new RejectedExecutionException(); });
        // When the underlying executor rejects, execute rethrows the RejectedExecutionException.
        assertThrows(RejectedExecutionException.class, () -> rejecting.execute(() -> {}));
    }

    @Test
    public void lockStateMap() {
        // Ordinals 0 to 3 all map to 0, and ordinals 4 to 8 map to 1 to 5.
        assertArrayEquals(new int[] {0, 0, 0, 0, 1, 2, 3, 4, 5}, LockStateMap.CASE_BY_ORDINAL);
    }

    @Test
    public void parallelism() {
        ParallelismChecks.checkParallelism(1);
        Exception e = assertThrows(IllegalArgumentException.class, () -> ParallelismChecks.checkParallelism(0));
        assertEquals("Expected positive parallelism level, but got 0", e.getMessage());
    }

    @Test
    public void randomSource() {
        for (int i = 0; i < 100; i++) {
            int value = new RandomSource().nextRandomInt();
            // Each of 100 draws must fall in [0, 2147418112).
            assertTrue(value >= 0 && value < 2147418112);
        }
    }

    @Test
    public void removableList() {
        List<String> backing = new ArrayList<>(List.of("a", "b", "c"));
        RemovableIndexedList list = new RemovableIndexedList() {
            public int elementCount() { return backing.size(); }
            public Object removeAt(int index) { return backing.remove(index); }
            public Object get(int index) { return backing.get(index); }
        };
        assertEquals(3, list.size());
        // remove(1) goes through removeAt and returns the removed element; size comes from
        // elementCount.
        assertEquals("b", list.remove(1));
    }

    @Test
    public void duplicatePolicy() throws Exception {
        var field = DuplicatePolicy.class.getDeclaredField("ENTRIES");
        field.setAccessible(true);
        // The private static ENTRIES list must match values() in order.
        assertEquals(List.of(DuplicatePolicy.values()), field.get(null));
    }

    @Test
    public void emitContinuation() {
        List<Object> seen = new ArrayList<>();
        Continuation[] held = new Continuation[1];
        Function2 suspending = (v, c) -> { held[0] = (Continuation) c; return getCOROUTINE_SUSPENDED(); };
        Function2 next = (v, c) -> seen.add(v) ? Unit.INSTANCE : null;
        var collector = new EmittingCollector(List.of(suspending, next));
        Continuation completion = new Continuation() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { seen.add(result); }
        };
        // The first function stores its continuation and suspends, so emit returns
        // COROUTINE_SUSPENDED.
        assertSame(getCOROUTINE_SUSPENDED(), collector.emit("x", completion));
        held[0].resumeWith(Unit.INSTANCE);
        // Resuming with Unit runs the next function with the same value "x", and then completes
        // with Unit.
        assertEquals(List.of("x", Unit.INSTANCE), seen);
        collector.emit("y", completion);
        Exception failure = new Exception();
        held[0].resumeWith(kotlin.ResultKt.createFailure(failure));
        // Resuming with a failure skips the next function ("y" never appears) and hands the same
        // exception to completion.
        assertSame(failure, ((kotlin.Result.Failure) seen.get(2)).exception);
    }

    @Test
    public void treeNodeIterator() {
        LinkedEntry[] e = new LinkedEntry[4];
        for (int i = 0; i < 4; i++) {
            e[i] = new LinkedEntry();
            // Links the four entries both ways through next and previous.
            if (i > 0) (e[i].previous = e[i - 1]).next = e[i];
        }
        List<Object> walked = new ArrayList<>();
        new TreeNodeIterator(e[0], e[3], 0).forEachRemaining(walked::add);
        // Direction 0 follows next from the start to the end inclusive; direction 1 follows
        // previous.
        new TreeNodeIterator(e[3], e[0], 1).forEachRemaining(walked::add);
        assertEquals(List.of(e[0], e[1], e[2], e[3], e[3], e[2], e[1], e[0]), walked);
        TreeNodeIterator it = new TreeNodeIterator(e[0], e[3], 0);
        it.next();
        it.removeNode(e[1]); // where it stands
        it.removeNode(e[3]); // its end
        // Removing the next node moves the iterator on to e2, and removing its end makes e2 the
        // last node returned.
        assertSame(e[2], it.next());
        assertFalse(it.hasNext());
    }
}
