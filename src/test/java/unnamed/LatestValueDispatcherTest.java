/*
 * Checks LatestValueDispatcher with a value in a shared AtomicReference, an executor that queues
 * tasks for the test to run by hand (and throws while the value is "reject"), and an observer that
 * records delivered values and error messages in got. update sets the value and then schedules
 * with a version.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class LatestValueDispatcherTest {
  AtomicReference value = new AtomicReference();
  ArrayDeque<Runnable> queue = new ArrayDeque<>();
  ArrayList got = new ArrayList();
  LatestValueDispatcher dispatcher = new LatestValueDispatcher(value, task -> {
    if (value.get() == "reject") {
      throw new IllegalStateException();
    }
    queue.add(task);
  }, new ValueObserver() {
    public void onNewValue(Object v) {
      got.add(v);
    }

    public void onError(Throwable error) {
      got.add(error.getMessage());
    }
  });

  void update(Object v, int version) {
    value.set(v);
    dispatcher.scheduleUpdate(version);
  }

  @Test
  public void deliversNewest() {
    update("a", 1);
    update("b", 2);
    queue.poll().run();
    update("b", 3);
    queue.poll().run();
    // Version 2 is below the 3 already scheduled, so no task is queued and c is never delivered.
    update("c", 2);
    assertTrue(queue.isEmpty());
    update(new ErrorValue(new Exception("lost")), 4);
    queue.poll().run();
    assertEquals("[b, lost]", got.toString());
  }

  @Test
  public void rejectedThenInactive() {
    // The executor throws for this value, yet the test goes on, so scheduleUpdate absorbs the
    // rejection and version 2 can still queue a task.
    update("reject", 1);
    update("a", 2);
    queue.poll().run();
    dispatcher.active.set(false);
    update("d", 3);
    assertTrue(queue.isEmpty());
    assertEquals("[a]", got.toString());
  }
}
