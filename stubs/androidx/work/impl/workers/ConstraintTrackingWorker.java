// Stand-in for WorkManager's constraint tracking worker: only the members ConstraintStopTask
// uses.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.AbstractFuture;

public class ConstraintTrackingWorker {
  /** The result that asks WorkManager to run the work again. */
  public enum Result { RETRY }

  public final Object g = new Object();
  /** Set when the work's constraints are no longer met. */
  public volatile boolean h_3;
  public final SettableFuture<Object> i_2 = new SettableFuture<>();

  /** Completes the worker's future with the retry result. */
  public void b() {
    i_2.set(Result.RETRY);
  }

  public static class SettableFuture<V> extends AbstractFuture<V> implements d.c.c.a.a.a_2<V> {
    @Override
    public boolean set(V value) {
      return super.set(value);
    }

    /** Makes this future follow the given one. */
    public boolean l(d.c.c.a.a.a_2<? extends V> future) {
      return setFuture(future);
    }
  }
}
