/*
 * Runnable that finishes the stored MainActivity when run; MainActivity posts it to close itself
 * after a delay.
 */
package app.exit;

import evsatra.soo.eiffelTower.MainActivity;

/** Finishes the given activity when run. */
public class FinishTask implements Runnable {
  public final MainActivity activity;

  public FinishTask(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
  }
}
