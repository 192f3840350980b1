package app.worker.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Holding the worker's lock, either calls back into the worker when its state flag is set
 * or passes the future on to the worker.
 */
public class ConstraintStopTask implements Runnable {
  public final ConstraintTrackingWorker worker;
  public final d.c.c.a.a.a_2 completer;

  public ConstraintStopTask(ConstraintTrackingWorker worker, d.c.c.a.a.a_2 completer) {
    this.worker = worker;
    this.completer = completer;
  }

  @Override
  public void run() {
    // The flag check and the hand-off share the worker's lock, so the flag cannot change between
    // them.
    synchronized (worker.g) {
      if (worker.h_3) {
        worker.b();
      } else {
        worker.i_2.l(completer);
      }
    }
  }
}
