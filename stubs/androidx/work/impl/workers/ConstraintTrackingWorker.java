// Stand-in for WorkManager's constraint tracking worker: only the members ConstraintStopTask
// uses.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Unlike WorkManager's, needs no context or worker parameters.
 */
public class ConstraintTrackingWorker {
  /** The result that asks WorkManager to run the work again. */
  public enum Result { RETRY }

  public final Object mLock = new Object();
  /** Set when the work's constraints are no longer met. */
  public volatile boolean mAreConstraintsUnmet;
  public final SettableFuture<Object> mFuture = new SettableFuture<>();

  /** Completes the worker's future with the retry result. */
  public void setFutureRetry() {
    mFuture.set(Result.RETRY);
  }

  public static class SettableFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
      return super.set(value);
    }

    /** Makes this future follow the given one. */
    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
      return super.setFuture(future);
    }
  }
}
