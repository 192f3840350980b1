package app.worker.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holding the worker's lock, either calls back into the worker when its state flag is set
 * or passes the future on to the worker.
 */
public class ConstraintStopTask implements Runnable {
  public final ConstraintTrackingWorker worker;
  public final ListenableFuture innerFuture;

  public ConstraintStopTask(ConstraintTrackingWorker worker, ListenableFuture innerFuture) {
    this.worker = worker;
    this.innerFuture = innerFuture;
  }

  @Override
  public void run() {
    // The flag check and the hand-off share the worker's lock, so the flag cannot change between
    // them.
    synchronized (worker.mLock) {
      if (worker.mAreConstraintsUnmet) {
        worker.setFutureRetry();
      } else {
        worker.mFuture.setFuture(innerFuture);
      }
    }
  }
}
