/*
 * Tests ConstraintStopTask against the worker stub: when constraints are marked unmet it completes
 * the worker's future with RETRY, and otherwise it chains that future to the given one.
 */
package app.worker.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

public class ConstraintStopTaskTest {
  private final ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
  private final ConstraintTrackingWorker.SettableFuture<Object> given =
      new ConstraintTrackingWorker.SettableFuture<>();

  @Test
  public void unmetConstraintsCompleteWithRetry() throws Exception {
    worker.mAreConstraintsUnmet = true;
    new ConstraintStopTask(worker, given).run();
    assertEquals(ConstraintTrackingWorker.Result.RETRY, worker.mFuture.get());
  }

  @Test
  public void otherwiseFollowsGivenFuture() throws Exception {
    new ConstraintStopTask(worker, given).run();
    // The worker's future stays pending until the given future is set.
    assertFalse(worker.mFuture.isDone());
    given.set("done");
    assertEquals("done", worker.mFuture.get());
  }
}
