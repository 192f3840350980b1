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
    worker.h_3 = true;
    new ConstraintStopTask(worker, given).run();
    assertEquals(ConstraintTrackingWorker.Result.RETRY, worker.i_2.get());
  }

  @Test
  public void otherwiseFollowsGivenFuture() throws Exception {
    new ConstraintStopTask(worker, given).run();
    assertFalse(worker.i_2.isDone());
    given.set("done");
    assertEquals("done", worker.i_2.get());
  }
}
